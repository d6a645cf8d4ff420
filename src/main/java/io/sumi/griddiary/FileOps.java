package io.sumi.griddiary;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers of Kotlin's kotlin.io the code calls by this name: the mask says which arguments
 * take their defaults, as in Kotlin's default-argument calls.
 */
public final class FileOps {
    private FileOps() {
    }

    /** Copies a folder with everything in it; a failure throws. */
    public static boolean copyRecursively(File source, File target, boolean overwrite, int mask) {
        return FilesKt.copyRecursively(source, target, (mask & 2) == 0 && overwrite, (file, e) -> {
            throw FileOps.<RuntimeException>sneakyThrow(e);
        });
    }

    public static File copyFile(File source, File target, boolean overwrite, int mask) {
        return FilesKt.copyTo(source, target, (mask & 2) == 0 && overwrite, 8192);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
