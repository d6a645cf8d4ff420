/*
 * Prints the numeric value of one field kind. When the value is absent, or reading it throws a
 * RuntimeException, it writes the replacement character U+FFFD instead, so output never aborts on
 * a missing or bad field.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Locale;

public final class ReplacingFieldFormatter extends FieldFormatter {
    public ReplacingFieldFormatter(Kind kind, int i, boolean z) {
        super(kind, i, z);
    }

    @Override
    public final void printTo(StringBuilder stringBuilder, Pattern2 pattern2, Locale locale) throws IOException {
        if (pattern2.contains(this.kind)) {
            try {
                NumberAppender.append(stringBuilder, pattern2.getValue(this.kind));
                return;
            } catch (RuntimeException unused) {
                stringBuilder.append('\uFFFD');
                return;
            }
        }
        stringBuilder.append('\uFFFD');
    }

    @Override
    public final int estimatePrintedLength() {
        // The estimate is the configured maximum length.
        return this.maxLength;
    }

    @Override
    public final void printTo(Appendable appendable, long j, Handle handle, int i, Result result, Locale locale) throws IOException {
        try {
            NumberAppender.append(appendable, this.kind.getField(handle).get(j));
        } catch (RuntimeException unused) {
            appendable.append('\uFFFD');
        }
    }
}
