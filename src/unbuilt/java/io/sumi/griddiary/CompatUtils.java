/*
 * Static wrappers that pass straight through to Context.registerReceiver and to java.nio.file
 * calls.
 */
package io.sumi.griddiary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class CompatUtils {
    public static void registerReceiverCompat(Context context, CompatReceiver receiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void moveFile(Path source, Path target, CopyOption[] options) throws IOException {
        Files.move(source, target, options);
    }

    /**
     * The path starts at "." and appends each string in more, so {"a", "b"} gives ./a/b with the
     * file system's separator.
     */
    public static Path getPath(FileSystem fileSystem, String[] more) {
        return fileSystem.getPath(".", more);
    }

    public static void doNothing() {
    }

    /**
     * Only senders that hold the billing library broadcast permission can reach this receiver. The
     * null handler means onReceive runs on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
