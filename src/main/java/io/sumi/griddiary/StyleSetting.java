/*
 * Describes the three photo-size choices for PDF export, each a stylesheet name and a string
 * resource for its label.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.List;

import io.sumi.griddiary2.R;

/**
 * The size of the photos in an exported PDF: each option but the middle one links its stylesheet
 * pdf/style/[styleName].css. The index picked is kept in "data.export.pdf.photo.size".
 */
public final class StyleSetting {
    /**
     * The order is part of the saved setting because the stored value is an index. Index 1 picks
     * medium, whose null styleName links no stylesheet.
     */
    public static final List<StyleSetting> sizeOptions = Arrays.asList(
            new StyleSetting("photo.small", R.string.pdf_photo_small),
            new StyleSetting(null, R.string.pdf_photo_medium),
            new StyleSetting("photo.large", R.string.pdf_photo_large));
    /** The default size, the middle one. */
    public static final StyleSetting INSTANCE = sizeOptions.get(1);

    public final String styleName;
    public final int title;

    public StyleSetting(String styleName, int title) {
        this.styleName = styleName;
        this.title = title;
    }
}
