/*
 * Static wrappers over android.system.Os that duplicate, close and reposition file descriptors;
 * dup and close declare ErrnoException, while seek passes any failure on unchecked through
 * sneakyThrow.
 */
package io.sumi.griddiary;

import android.system.ErrnoException;

import java.io.FileDescriptor;

public abstract class FileDescriptors {
    public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
        return android.system.Os.dup(fileDescriptor);
    }

    public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
        android.system.Os.close(fileDescriptor);
    }

    public static long seek(FileDescriptor fileDescriptor, long offset, int whence) {
        try {
            return android.system.Os.lseek(fileDescriptor, offset, whence);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only gives the compiler an ending for the
            // catch path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
