/*
 * Event value that carries one non-null Fragment. Equality and hash code come from that fragment
 * alone, so two events for the same fragment compare equal.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentShowEvent {

    public final Fragment fragment;

    public MainFragmentShowEvent(Fragment fragment) {
        // A null fragment throws here, at construction, which lets hashCode call
        // fragment.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainFragmentShowEvent)) return false;

        MainFragmentShowEvent tm = (MainFragmentShowEvent) o;

        if (!Intrinsics.areEqual(fragment, tm.fragment)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return fragment.hashCode();
    }

    @Override
    public String toString() {
        return "MainLandFragmentShowEvent(fragment=" + fragment + ")";
    }
}
