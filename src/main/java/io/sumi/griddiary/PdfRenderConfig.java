/*
 * theme and style are checked for null when built, failing with the names pdfStyle and imageSize,
 * yet they are stored typed as Object, so readers must cast them back.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/** How a PDF page is styled: its theme, a page break after each entry, the photos' size. */
public final class PdfRenderConfig {
    public final Object theme;
    public final boolean pageBreak;
    public final Object style;

    public PdfRenderConfig(PdfTheme theme, boolean pageBreak, StyleSetting style) {
        Intrinsics.checkNotNullParameter(theme, "pdfStyle");
        Intrinsics.checkNotNullParameter(style, "imageSize");
        this.theme = theme;
        this.pageBreak = pageBreak;
        this.style = style;
    }
}
