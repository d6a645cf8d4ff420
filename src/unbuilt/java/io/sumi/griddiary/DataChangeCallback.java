/*
 * Declares accessors for an enabled flag, an activity and a value, plus a listener setter.
 */
package io.sumi.griddiary;

import android.app.Activity;

public interface DataChangeCallback {
    boolean isEnabled();
    void setOnChangeListener(final ServiceEntry p0);

    Activity getActivity();

    Object getValue();
}
