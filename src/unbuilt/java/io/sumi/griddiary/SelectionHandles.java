/*
 * Constants for selection handles: a single size of 25 used for both HANDLE_SIZE and
 * HANDLE_HEIGHT, and a preference key named SelectionHandleInfo.
 */
package io.sumi.griddiary;

public abstract class SelectionHandles {

    public static final float HANDLE_SIZE = 25;
    public static final float HANDLE_HEIGHT = HANDLE_SIZE;
    public static final PreferenceKey handleInfo = new PreferenceKey("SelectionHandleInfo");
}
