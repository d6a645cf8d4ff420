/*
 * Plain holder of two text views and one view group, all public and mutable.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewHolder2 {
    public TextView titleView;
    public TextView subtitleView;
    public ViewGroup container;
}
