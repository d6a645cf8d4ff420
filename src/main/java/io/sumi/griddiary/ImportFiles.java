/*
 * Gives the folder an import unpacks into. The folder is not created here; callers must make it.
 */
package io.sumi.griddiary;

import java.io.File;

/** Where an import's files are unpacked: the cache's "imports" folder. */
public final class ImportFiles {
    private ImportFiles() {
    }

    public static File importsDir() {
        // Reads instance, so this works only after the application's onCreate has run.
        return new File(GridDiaryApp.getInstance().getCacheDir(), "imports").getAbsoluteFile();
    }
}
