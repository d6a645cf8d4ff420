/*
 * Exposes BottomSheetViewFactory.DEFAULT as a shared static default level.
 */
package io.sumi.griddiary;

public abstract class GlobalDefaults {
    public static final BottomSheetViewFactory defaultLevel = BottomSheetViewFactory.DEFAULT;
}
