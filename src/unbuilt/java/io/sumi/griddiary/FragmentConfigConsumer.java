/*
 * Forwards one value to a fragment manager, and kind decides how the value is read: 0 takes a
 * Configuration, 1 an Integer trim-memory level, 2 a multi-window state, and any other kind a
 * picture-in-picture state. Each branch reaches the manager only when manager.b() returns true,
 * and each passes false as its boolean flag.
 */
package io.sumi.griddiary;

import android.content.res.Configuration;

public final class FragmentConfigConsumer implements ValueConsumer {
    public final androidx.fragment.app.finally_ fragment;
    public final int kind;

    public FragmentConfigConsumer(androidx.fragment.app.finally_ fragmentManager, int kind) {
        this.kind = kind;
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        // The cast in each branch must match the kind given to the constructor, or accept fails
        // with ClassCastException.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    PictureInPictureModeState pictureInPictureState = (PictureInPictureModeState) object;
                    androidx.fragment.app.finally_ manager = this.fragment;
                    if (manager.b()) {
                        boolean inPictureInPicture = pictureInPictureState.inPictureInPictureMode;
                        manager.public__2(inPictureInPicture, false);
                    }
                } else {
                    MultiWindowModeState multiWindowState = (MultiWindowModeState) object;
                    androidx.fragment.app.finally_ manager = this.fragment;
                    if (manager.b()) {
                        boolean inMultiWindow = multiWindowState.inMultiWindowMode;
                        manager.super__2(inMultiWindow, false);
                    }
                }
            } else {
                Integer level = (Integer) object;
                androidx.fragment.app.finally_ manager = this.fragment;
                // 80 is the trim-memory level for a complete trim
                if (manager.b() && level.intValue() == 80) {
                    // Any level other than 80 is ignored, so lesser trims never reach the manager.
                    manager.final__2(false);
                }
            }
        } else {
            Configuration configuration = (Configuration) object;
            androidx.fragment.app.finally_ manager = this.fragment;
            if (manager.b()) {
                manager.break__2(false, configuration);
            }
        }
    }
}
