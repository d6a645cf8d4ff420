/*
 * Declares what a text style source must supply: span creation, color parsing, a count and an
 * enabled flag.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.text.style.CharacterStyle;

public interface TextStyleProvider {
    CharacterStyle createSpan(final Context p0);

    int getCount();

    Integer parseColor(final String p0);

    boolean isEnabled();
}
