/*
 * One-method contract that builds a LeadingMarginSpan from a TextView and a string.
 */
package io.sumi.griddiary;

import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

public interface MarginSpanFactory {
    LeadingMarginSpan createMarginSpan(TextView textView, String str);
}
