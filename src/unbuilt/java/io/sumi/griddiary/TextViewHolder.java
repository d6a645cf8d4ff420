/*
 * View holder that keeps its AppCompatTextView and routes text size changes to that view through a
 * static accessor, passing the unit type and the size unchanged.
 */
package io.sumi.griddiary;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder extends BaseViewHolder {
    public final AppCompatTextView textView;

    public TextViewHolder(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override
    public final void setTextSize(int type, float size) {
        AppCompatTextView.access$1201(this.textView, type, size);
    }
}
