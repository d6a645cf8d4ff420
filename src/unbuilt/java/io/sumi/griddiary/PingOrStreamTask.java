/*
 * Background task that writes one frame through a SPDY connection's frame writer. Mode 0 sends a
 * window update built from value1 and value2, and any other mode sends a ping carrying value1 and
 * value2. The task name is formatted from the given array using either a ping pattern or a stream
 * pattern.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class PingOrStreamTask extends RunnableTask {
    public final SpdyConnection connection;
    public final int value1;
    public final int value2;
    public final int mode;

    public PingOrStreamTask(final SpdyConnection connection, final Object[] array, final int value1, final int value2, final int mode) {
        // Only mode 1 gets the ping name, so any other nonzero mode runs a ping while being named
        // as a stream task.
        super(mode == 1 ? "OkHttp %s ping %08x%08x" : "OkHttp %s stream %d", array);
        this.mode = mode;
        this.connection = connection;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.frameWriter.writeWindowUpdate(this.value1, this.value2);
                    return;
                }
                catch (IOException ex) {
                    return;
                }
            }
            default: {
                try {
                    // The ping write holds the frame writer's monitor, so it cannot interleave
                    // with other code that synchronizes on the same writer. The window update
                    // write takes no lock here.
                    synchronized (this.connection.frameWriter) {
                        this.connection.frameWriter.writePing(this.value1, this.value2);
                    }
                }
                catch (IOException ex2) {}
            }
        }
    }
}
