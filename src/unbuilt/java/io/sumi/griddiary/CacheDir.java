/*
 * Maps a URL to a file named by FileNames.sanitize inside one fixed directory; a null path or URL
 * argument throws.
 */
package io.sumi.griddiary;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDir {
    public final File directory;

    public CacheDir(File path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.directory = path;
    }

    public final File resolve(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new File(this.directory, FileNames.sanitize(url));
    }
}
