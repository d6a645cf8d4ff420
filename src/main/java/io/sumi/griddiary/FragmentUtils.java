/*
 * Helpers for walking nested fragments.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;

/** Helpers over nested fragments. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The outermost fragment that fragment is nested in (fragment itself when it has no parent). */
    public static Fragment findHostFragment(Fragment fragment) {
        Fragment host = fragment;
        // Climbs parent by parent until a fragment with no parent; a top-level fragment returns
        // itself.
        while (host.getParentFragment() != null) {
            host = host.getParentFragment();
        }
        return host;
    }
}
