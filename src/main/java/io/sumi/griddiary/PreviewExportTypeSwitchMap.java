/*
 * Builds a table from PreviewExportType ordinals to the case numbers 1 to 4 used by switch
 * statements on that enum.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.PreviewExportType;

public abstract class PreviewExportTypeSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$types$PreviewExportType;

    static {
        // Sized from the enum at runtime, so any constant not listed keeps 0; each try ignores
        // NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class loading.
        int[] map = new int[PreviewExportType.values().length];
        try {
            map[PreviewExportType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreviewExportType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreviewExportType.MD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreviewExportType.PDF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$types$PreviewExportType = map;
    }
}
