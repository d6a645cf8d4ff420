/*
 * Passes a TextView's direction heuristic to a StaticLayout builder and reports whether the view
 * scrolls horizontally.
 */
package io.sumi.griddiary;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextViewScrollHelper extends TextDirectionHelperImpl {
    @Override
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        // Uses the inherited helper to apply the direction.
        helper.applyDirection(builder, textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
