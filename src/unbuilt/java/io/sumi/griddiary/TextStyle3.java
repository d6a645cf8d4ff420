/*
 * Immutable text style built from an ExtraOptions, with a shared DEFAULT made from empty options.
 * The constructor copies the options but reconciles three linked values, the Boolean shadowColor
 * flag, the backgroundColor code and the fontStyle code, filling in whichever is missing from the
 * others. equals and hashCode cover the same fields and compare fontData by content. toBuilder
 * writes the reconciled values back, so building again from its result gives an equal style.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class TextStyle3 {
    public static final TextStyle3 DEFAULT;
    public final Integer backgroundColor;
    public final Integer baselineShift;
    public final Integer breakStrategy;
    public final Integer color;
    public final Integer decoration;
    public final Integer decorationStyle;
    /**
     * The array is shared by reference with the builder and with toBuilder's result, not copied.
     */
    public final byte[] fontData;
    public final CharSequence fontFamily;
    public final CharSequence fontFeatureSettings;
    public final Integer fontStyle;
    public final Integer fontWeight;
    public final Integer hyphens;
    public final CharSequence language;
    public final CharSequence letterSpacing;
    public final CharSequence lineHeight;
    public final CharSequence locale;
    public final Integer script;
    /**
     * Boolean flag reconciled with backgroundColor in the constructor: false always pairs with
     * code -1.
     */
    public final Boolean shadowColor;
    public final Integer shadowRadius;
    public final CharSequence tag;
    public final CharSequence textAlign;
    public final CharSequence textDirection;
    public final CharSequence textIndent;
    public final Integer underline;

    static {
        ExtraOptions builder = new ExtraOptions();
        DEFAULT = new TextStyle3(builder);
        IntSets.of(0, 1, 2, 3, 4);
        IntSets.of(5, 6, 8, 9, 10);
        IntSets.of(11, 12, 13, 14, 15);
        IntSets.of(16, 17, 18, 19, 20);
        IntSets.of(21, 22, 23, 24, 25);
        IntSets.of(26, 27, 28, 29, 30);
        Config.keyFor(31);
        Config.keyFor(32);
        Config.keyFor(33);
        Config.keyFor(1000);
    }

    /**
     * The flag and both codes are read into locals, so the reconciled values rather than the
     * builder's own end up in backgroundColor, shadowColor and fontStyle.
     */
    public TextStyle3(ExtraOptions builder) {
        int overflowIndex;
        Boolean underline = builder.shadowColor;
        Integer underlineVal = builder.backgroundColor;
        Integer overflowVal = builder.fontStyle;

        // Whichever of the two codes is missing is derived from the other one.
        if (underline != null) {
            // A false flag forces the code to -1, whatever the builder set.
            if (!(boolean) underline) {
                underlineVal = -1;
            } else if (underlineVal == null || underlineVal == -1) {
                // A true flag with no usable code derives one from fontStyle: 21 to 25 map to 2 to
                // 6, 1 to 19 and 31 to 35 map to 1, and anything else, null included, maps to 0.
                // Example: flag true, code null and fontStyle 23 give code 4.
                int mapped = 0;
                if (overflowVal != null) {
                    switch (overflowVal) {
                        case 21:
                            mapped = 2;
                            break;
                        case 22:
                            mapped = 3;
                            break;
                        case 23:
                            mapped = 4;
                            break;
                        case 24:
                            mapped = 5;
                            break;
                        case 25:
                            mapped = 6;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            mapped = 1;
                            break;
                        default:
                            mapped = 0;
                            break;
                    }
                }
                underlineVal = mapped;
            }
        } else if (underlineVal != null) {
            // With no flag, the code decides it: -1 means false and any other value means true.
            boolean flag = underlineVal != -1;
            underline = flag;
            // fontStyle is only filled in when the flag came out true and none was given; an
            // explicit fontStyle is kept as is.
            if (flag && overflowVal == null) {
                // Reverse mapping: 1 gives 0, 2 to 6 give 21 to 25, and any other code gives 20.
                // Example: code 4 with no flag and no fontStyle gives flag true and fontStyle 23.
                switch (underlineVal) {
                    case 1:
                        overflowIndex = 0;
                        break;
                    case 2:
                        overflowIndex = 21;
                        break;
                    case 3:
                        overflowIndex = 22;
                        break;
                    case 4:
                        overflowIndex = 23;
                        break;
                    case 5:
                        overflowIndex = 24;
                        break;
                    case 6:
                        overflowIndex = 25;
                        break;
                    default:
                        overflowIndex = 20;
                        break;
                }
                overflowVal = overflowIndex;
            }
        }

        this.fontFamily = builder.fontFamily;
        this.fontFeatureSettings = builder.fontFeatureSettings;
        this.letterSpacing = builder.letterSpacing;
        this.textIndent = builder.textIndent;
        this.lineHeight = builder.lineHeight;
        this.fontData = builder.fontData;

        this.baselineShift = builder.baselineShift;
        this.decoration = builder.decoration;
        this.color = builder.color;
        // backgroundColor, shadowColor and fontStyle take the reconciled locals, not the builder's
        // fields.
        this.backgroundColor = underlineVal;
        this.shadowColor = underline;
        // underline and fontWeight both take builder.underline, so the two always hold the same
        // value.
        this.underline = builder.underline;
        this.fontWeight = builder.underline;
        this.shadowRadius = builder.shadowRadius;
        this.breakStrategy = builder.breakStrategy;

        this.hyphens = builder.hyphens;
        this.decorationStyle = builder.decorationStyle;

        this.script = builder.script;
        this.locale = builder.locale;
        this.tag = builder.tag;
        this.language = builder.language;
        this.textAlign = builder.textAlign;
        this.textDirection = builder.textDirection;
        this.fontStyle = overflowVal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly this class; null or any other type is unequal.
        if (other == null || other.getClass() != TextStyle3.class) return false;

        TextStyle3 style = (TextStyle3) other;
        if (!Config.equal(this.fontFamily, style.fontFamily)) return false;
        if (!Config.equal(this.fontFeatureSettings, style.fontFeatureSettings)) return false;
        if (!Config.equal(this.letterSpacing, style.letterSpacing)) return false;
        if (!Config.equal(this.textIndent, style.textIndent)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(this.lineHeight, style.lineHeight)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(null, null)) return false;
        // fontData is compared by content, so two styles holding equal bytes in different arrays
        // are equal.
        if (!Arrays.equals(this.fontData, style.fontData)) return false;
        if (!Config.equal(this.baselineShift, style.baselineShift)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(this.decoration, style.decoration)) return false;
        if (!Config.equal(this.color, style.color)) return false;
        if (!Config.equal(this.backgroundColor, style.backgroundColor)) return false;
        if (!Config.equal(this.shadowColor, style.shadowColor)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(this.fontWeight, style.fontWeight)) return false;
        if (!Config.equal(this.shadowRadius, style.shadowRadius)) return false;
        if (!Config.equal(this.breakStrategy, style.breakStrategy)) return false;
        if (!Config.equal(this.hyphens, style.hyphens)) return false;
        if (!Config.equal(this.decorationStyle, style.decorationStyle)) return false;
        if (!Config.equal(this.script, style.script)) return false;
        if (!Config.equal(this.locale, style.locale)) return false;
        if (!Config.equal(this.tag, style.tag)) return false;
        if (!Config.equal(this.language, style.language)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(this.textAlign, style.textAlign)) return false;
        if (!Config.equal(null, null)) return false;
        if (!Config.equal(this.textDirection, style.textDirection)) return false;
        if (!Config.equal(this.fontStyle, style.fontStyle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // fontData's content hash goes into the array in place of the array itself, which keeps
        // hashCode consistent with the content comparison in equals.
        int result = Arrays.hashCode(this.fontData);
        Object[] values = new Object[]{this.fontFamily, this.fontFeatureSettings, this.letterSpacing, this.textIndent, null, null, this.lineHeight, null, null, null, result, this.baselineShift, null, this.decoration, this.color, this.backgroundColor, this.shadowColor, null, this.fontWeight, this.shadowRadius, this.breakStrategy, this.hyphens, this.decorationStyle, this.script, this.locale, this.tag, this.language, null, null, this.textAlign, null, this.textDirection, this.fontStyle, true};
        return Arrays.hashCode(values);
    }

    /**
     * Copies every field the constructor reads, writing fontWeight into underline. Because the
     * three codes are already reconciled, passing the result to the constructor keeps them
     * unchanged and yields a style equal to this one.
     */
    public final ExtraOptions toBuilder() {
        ExtraOptions style = new ExtraOptions();
        style.fontFamily = this.fontFamily;
        style.fontFeatureSettings = this.fontFeatureSettings;
        style.letterSpacing = this.letterSpacing;
        style.textIndent = this.textIndent;
        style.lineHeight = this.lineHeight;
        style.fontData = this.fontData;
        style.baselineShift = this.baselineShift;
        style.decoration = this.decoration;
        style.color = this.color;
        style.backgroundColor = this.backgroundColor;
        style.shadowColor = this.shadowColor;
        style.underline = this.fontWeight;
        style.shadowRadius = this.shadowRadius;
        style.breakStrategy = this.breakStrategy;
        style.hyphens = this.hyphens;
        style.decorationStyle = this.decorationStyle;
        style.script = this.script;
        style.locale = this.locale;
        style.tag = this.tag;
        style.language = this.language;
        style.textAlign = this.textAlign;
        style.textDirection = this.textDirection;
        style.fontStyle = this.fontStyle;
        return style;
    }
}
