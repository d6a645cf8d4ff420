/*
 * Holds one static ComposableContent, built when the class loads from the empty preview, the fixed
 * key 357103418 and a false flag.
 */
package io.sumi.griddiary;

public abstract class ConfigDefaults {
    public static final ComposableContent defaultContent;

    static {
        PreviewComposables previewComposables = PreviewComposables.emptyPreview;
        defaultContent = new ComposableContent(357103418, previewComposables, false);
    }
}
