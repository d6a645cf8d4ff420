/*
 * Immutable holder for one string, with value equality on that text and the string form
 * "Value(text=...)".
 */
package io.sumi.griddiary;

public final class TextValue2 {
    public final String text;

    public TextValue2(String str) {
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue2)) {
            return false;
        }
        return ObjectUtils.areEqual(this.text, ((TextValue2) obj).text);
    }

    @Override
    public int hashCode() {
        // text must be non-null for hashing, because text.hashCode() is called directly while
        // equals accepts null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return FilePathUtils.appendTwo(new StringBuilder("Value(text="), this.text, ")");
    }
}
