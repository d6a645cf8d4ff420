/*
 * Declares a single callback that receives a view, two strings and a SlotType.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.types.SlotType;

public interface SlotBinder {

    void bindSlot(View view, String bundle, String bundle2, SlotType slot);
}
