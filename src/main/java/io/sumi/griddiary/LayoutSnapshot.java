/*
 * Mutable holder for two ViewGroups, a start and end index, and two flags, with no logic of its
 * own.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;

public final class LayoutSnapshot {
    public ViewGroup childGroup;
    public int endIndex;
    public ViewGroup parentGroup;
    public int startIndex;
    public boolean isDirty;
    public boolean isVisible;
}
