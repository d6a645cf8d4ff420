/*
 * Plain holder for one tab's text, icon, custom view, description, owning TabLayout and position;
 * select only forwards to tabListener and changes no other field.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem
{

    public CharSequence text;

    public Drawable icon;

    public View customView;

    public CharSequence contentDescription;

    public TabLayout tabLayout;

    public TabSelectionListener tabListener;

    public int position;

    // Notifies the listener, if one is set
    public final void select()
    {
        if (tabListener != null) {
            tabListener.onSelected();
        }
    }
}
