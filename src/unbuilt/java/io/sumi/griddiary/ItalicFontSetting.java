/*
 * Font variation setting for the "ital" axis that carries a float value. Equality and hashing
 * depend only on that value.
 */
package io.sumi.griddiary;

public final class ItalicFontSetting implements FontVariationSetting {
    public final float value;

    public ItalicFontSetting(float f) {
        this.value = f;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ItalicFontSetting) {
            ((ItalicFontSetting) other).getClass();
            // Values are compared with ==, not Float.compare.
            if (this.value == ((ItalicFontSetting) other).value) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The constant offset is added to the float's raw bits.
        return Float.floatToIntBits(this.value) + 100522026;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FontVariation.Setting(axisName='ital', value=");
        // The builder already holds the prefix. The helper is given the value and a closing
        // parenthesis to finish the text.
        return FilePathUtils.appendFloatChar(sb, this.value, ')');
    }

    @Override
    public final String getAxisName() {
        return "ital";
    }
}
