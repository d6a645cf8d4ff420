/*
 * Writes every file and folder under source into the zip at dest by recursing through add, naming
 * entries relative to source. For example, source/a/b.txt becomes a/b.txt, and the root itself
 * gets no entry.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder into one file: every file under source, stored by its path relative to source.
 */
public final class ZipArchiver {
    public final String source;
    public final String dest;

    public ZipArchiver(String source, String dest) {
        this.source = source;
        this.dest = dest;
    }

    /** True when the zip was written; false when the folder could not be read or dest written. */
    public final boolean zip() {
        File root = new File(source);
        // Try-with-resources closes the stream, finishing the zip, on success and failure alike;
        // only IOException turns into false, and other exceptions propagate.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest))) {
            add(out, root, "");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void add(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            // listFiles gives null when dir is not a readable folder, so a source that is a plain
            // file also fails.
            throw new IOException("Cannot list " + dir);
        }
        for (File child : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                // Folders get an entry ending in /, so empty folders are kept in the zip.
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                add(out, child, name + "/");
            } else {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(child)) {
                    in.transferTo(out);
                }
                out.closeEntry();
            }
        }
    }
}
