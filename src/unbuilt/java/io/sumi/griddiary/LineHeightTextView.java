/*
 * Text view that, after applying a text appearance, also reads a line height from that style and
 * applies it when a theme attribute enables the feature.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.sumi.griddiary2.R;

public final class LineHeightTextView extends AppCompatTextView {

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (FeatureUtil.isEnabled(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(resId, TextAppearanceIds.LINE_HEIGHT_ATTRS);
            int lineHeight = -1;
            int ix = 0;
            Context contex = this.getContext();
            // Tries index 1 of the style attributes, then index 2, stopping at the first
            // non-negative value; -1 means not found.
            for (int[] ids = new int[]{1, 2}; ix < 2 && lineHeight < 0; ++ix) {
                lineHeight = Logger3.getLineHeight(contex, ta, ids[ix], -1);
            }

            // Recycled before setting the height, as TypedArray requires once reads are done.
            ta.recycle();
            // A style with no line height leaves the view's current one unchanged.
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }

        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
