/*
 * Mutable field holder with no methods or constructor logic. All fields are public and start at
 * Java defaults: null, false or zero.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;

public final class ViewState2 {
    public HeaderState headerState;
    public PopupContentFrameLayout listener;
    public PanelTransition transition;
    public boolean isAttached;
    public boolean isDirty;
    public View contentView;
    public boolean isEnabled;
    public int scrollPosition;
    public View footerView;
    public int kind;
    public int tabIndex;
    public boolean isSelected;
    public PR0 pendingState;
    public boolean isVisible;
    public int itemCount;
    public Bundle savedState;
}
