/*
 * Adapts one of four view properties, chosen by kind, to ViewBase's get, set and change-check
 * calls. Kinds 0 and 3 are boolean flags, 1 is text and 2 is the content description, and any
 * other kind behaves as 3. The constructor also fills the inherited tagKey, type, apiLevel and
 * eventType fields.
 */
package io.sumi.griddiary;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewBase {

    public final int kind;

    public ViewPropertyAdapter(int flag, Class type, int propFlags, int changeType, int kind) {
        super(0);

        this.kind = kind;
        this.tagKey = flag;
        this.type = type;
        this.apiLevel = propFlags;
        this.eventType = changeType;
    }

    @Override
    public final Object getValue(View view) {
        switch (kind) {
            case 0:
                return ViewProps.getFlag(view);
            case 1:
                return ViewProps.getText(view);
            case 2:
                return ContentDescriptions.get(view);
            default:
                return ViewProps.getFlagB(view);
        }
    }

    @Override
    public final void setValue(View view, Object value) {
        switch (kind) {
            case 0:
                ViewProps.setFlagA(view, (Boolean) value);
                return;
            case 1:
                ViewProps.setText(view, (CharSequence) value);
                return;
            case 2:
                ContentDescriptions.set(view, (CharSequence) value);
                return;
            default:
                ViewProps.setFlagB(view, (Boolean) value);
        }
    }

    @Override
    public final boolean hasChanged(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Boolean first = (Boolean) o;
                Boolean second = (Boolean) o2;
                // Null counts as false, so null against false is no change, while null against
                // true is a change.
                boolean firstValue = first != null && first;
                boolean secondValue = second != null && second;
                return firstValue != secondValue;
            }
            case 1: {
                CharSequence first = (CharSequence) o;
                CharSequence second = (CharSequence) o2;
                // TextUtils.equals compares contents and treats two nulls as equal, so a String
                // "a" and another CharSequence holding "a" count as unchanged.
                return !TextUtils.equals(first, second);
            }
            case 2: {
                CharSequence first = (CharSequence) o;
                CharSequence second = (CharSequence) o2;
                return !TextUtils.equals(first, second);
            }
            // Uses the same null-as-false rule as kind 0.
            default: {
                Boolean first = (Boolean) o;
                Boolean second = (Boolean) o2;
                boolean firstValue = first != null && first;
                boolean secondValue = second != null && second;
                return firstValue != secondValue;
            }
        }
    }
}
