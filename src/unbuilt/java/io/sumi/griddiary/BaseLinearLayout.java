package io.sumi.griddiary;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Layout built with no context or attributes, for subclasses that work without them.
 */
public abstract class BaseLinearLayout extends LinearLayoutCompat implements ViewLayout {
    protected BaseLinearLayout() {
        super(null, null);
    }
}
