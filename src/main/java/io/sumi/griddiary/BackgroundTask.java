package io.sumi.griddiary;

public abstract class BackgroundTask implements Runnable {
    @Override
    public final void run() {
        // 10 is the Android background thread priority.
        android.os.Process.setThreadPriority(10);
        runInBackground();
    }

    public abstract void runInBackground();
}
