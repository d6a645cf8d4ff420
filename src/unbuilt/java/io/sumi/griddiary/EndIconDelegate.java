/*
 * Base class for the per-mode behaviour of an end icon in a text input layout. It caches the host,
 * its context, its input layout and its end icon button, and it offers hooks that subclasses
 * override. By default these hooks do nothing: they report mode 0, no icon resource, no listeners
 * and no consumer, and the icon is neither available nor always visible.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final EndIconLayout host;
    public final Context context;
    public final CheckableImageButton endIconView;
    public final TextInputLayout layout;

    /**
     * All four fields are read from the host once here and never change afterwards.
     */
    public EndIconDelegate(EndIconLayout endIconLayout) {
        this.layout = endIconLayout.inputLayout;
        this.host = endIconLayout;
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.endIconButton;
    }

    public void initialize() {
    }

    /**
     * Every mode is accepted unless a subclass narrows the set.
     */
    public boolean isSupportedMode(int i) {
        return true;
    }

    public TaskConsumer getEndIconConsumer() {
        return null;
    }

    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onInitializeAccessibilityNodeInfo(NodeInfoCompat accessibilityNodeInfoCompat) {
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEndIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }


    public void onEndIconVisibilityChanged(boolean z) {
    }

    public int getEndIconMode() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    /**
     * True only when the concrete subclass also implements TouchTracker.
     */
    public boolean isTouchTrackerDelegate() {
        return this instanceof TouchTracker;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public boolean isIconAvailable() {
        return false;
    }

    public void onEditTextDetached() {
    }

    public void onRestore() {
    }

    /**
     * Forwards to the host with false, because the delegate keeps no checked state of its own.
     */
    public final void setEndIconChecked() {
        this.host.updateEndIconState(false);
    }

    public boolean isEndIconAlwaysVisible() {
        return false;
    }

    public void onDetach() {
    }
}
