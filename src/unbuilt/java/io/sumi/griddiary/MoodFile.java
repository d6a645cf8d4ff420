/*
 * Catalog entry always typed as a mood file, built from a name and a drawable path.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class MoodFile extends EmojiCatalog {
    public MoodFile(String name, DrawableResource path) {
        super(name, FileType.MOOD, path);
        Intrinsics.checkNotNullParameter(path, "path");
    }
}
