/*
 * Scale callback passed to the flick gesture listener; it keeps a reference to the fragment.
 */
package io.sumi.gridkit.fragment;

import me.saket.flick.ScaleListener;

public final class PhotoScaleListener implements ScaleListener {
    public final PhotoFragment fragment;

    public PhotoScaleListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    // Scale changes need no handling here.
    public void onScale(float scale) {
    }
}
