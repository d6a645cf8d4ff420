// Stand-in for Couchbase Lite 1.x (com.couchbase.lite.support), which no registry serves: folder helpers.
package com.couchbase.lite.support;

import java.io.File;

public final class FileDirUtils {
    private FileDirUtils() {
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            cleanDirectory(file);
        }
        return file.delete() || !file.exists();
    }

    /** Deletes everything inside a folder, keeping the folder. */
    public static boolean cleanDirectory(File dir) {
        File[] children = dir.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursive(child);
            }
        }
        return ok;
    }
}
