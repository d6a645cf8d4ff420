/*
 * Packs one pointer's raw X and Y coordinates from a MotionEvent into a single long via
 * AppDatabaseHolder.packFloats.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;

public final class TouchPointPacker {
    public static final TouchPointPacker INSTANCE = new TouchPointPacker();

    public final long packPointer(MotionEvent event, int pointerIndex) {
        return AppDatabaseHolder.packFloats(event.getRawX(pointerIndex), event.getRawY(pointerIndex));
    }
}
