/*
 * Accessibility delegate that, after the default node setup, marks the node as labeled by the host
 * input layout's edit text, and leaves the label unset when there is no edit text.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByDelegate extends View.AccessibilityDelegate {
    public final LabelHost host;

    public LabeledByDelegate(LabelHost labelHost) {
        host = labelHost;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = host.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
