/*
 * Derives attachment ids from imported file paths.
 */
package io.sumi.griddiary;

/** Names of imported media files. */
public final class MediaFiles {
    private MediaFiles() {
    }

    /** The id an imported file's attachment gets: its name without folders and extension. */
    public static String attachmentName(String file) {
        String name = file.substring(file.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // So "photos/a.b.jpg" gives "a.b", while ".hidden" keeps its leading dot.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
