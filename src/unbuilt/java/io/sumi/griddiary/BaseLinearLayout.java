package io.sumi.griddiary;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Layout built with the given context and no attributes, for subclasses that work without them.
 */
public abstract class BaseLinearLayout extends LinearLayoutCompat implements ViewLayout {
    protected BaseLinearLayout(Context context) {
        super(context, null);
    }
}
