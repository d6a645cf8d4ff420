/*
 * Two modes that say whether an initial refresh is launched or skipped.
 */
package io.sumi.griddiary;

public enum RefreshMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
