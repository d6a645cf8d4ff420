/*
 * Lets Java code copy a folder tree with Kotlin's copyRecursively, rethrowing the first copy
 * error.
 */
package io.sumi.griddiary;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's File.copyRecursively as the code calls it by this name: the mask says which arguments
 * take their defaults, as in Kotlin's default-argument calls. Its default onError throws the
 * IOException on, which a Java lambda cannot pass to FilesKt.copyRecursively plainly.
 */
public final class FileOps {
    private FileOps() {
    }

    /** Copies a folder with everything in it; a failure throws. */
    public static boolean copyRecursively(File source, File target, boolean overwrite, int mask) {
        // When bit 2 of the mask is set, overwrite takes its default, false. For example, mask 2
        // with overwrite true still does not overwrite.
        return FilesKt.copyRecursively(source, target, (mask & 2) == 0 && overwrite, (file, e) -> {
            throw FileOps.<RuntimeException>sneakyThrow(e);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
