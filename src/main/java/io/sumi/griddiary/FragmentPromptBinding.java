/*
 * Extracts a zip stream under a folder, entry by entry, checking each target path before writing
 * it and reporting the outcome as one boolean.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unzips a stream into a folder: each entry lands at locationOrigin plus the entry's name, folders
 * made as needed. locationOrigin ends with a "/".
 */
public final class FragmentPromptBinding {
    public final InputStream stream;
    public final String locationOrigin;

    public FragmentPromptBinding(InputStream stream, String locationOrigin) {
        Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");
        this.stream = stream;
        this.locationOrigin = locationOrigin;
    }

    /**
     * True when every entry was written; false when the stream is no zip, an entry would land
     * outside locationOrigin, or a write failed.
     */
    public final boolean unzip() {
        boolean any = false;
        // Closing the ZipInputStream also closes the given stream.
        try (ZipInputStream in = new ZipInputStream(stream)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                any = true;
                File file = new File(locationOrigin + entry.getName());
                // Canonical paths resolve ".." parts before the comparison: with base /data/out,
                // entry "../x" becomes /data/x and throws.
                String base = new File(locationOrigin).getCanonicalPath();
                String path = file.getCanonicalPath();
                // The separator in the prefix keeps a sibling such as "out2" from passing as
                // inside "out".
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made here because a zip need not list a file's folder
                    // before it.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        in.transferTo(out);
                    }
                }
                in.closeEntry();
            }
        } catch (IOException e) {
            return false;
        }
        // An empty zip, or a stream with no zip entries, gives false.
        return any;
    }
}
