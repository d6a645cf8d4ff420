/*
 * Receives a Drawable when a load starts, fails or succeeds.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public interface ViewTarget {
    void onError(Drawable drawable);

    void onStart(Drawable drawable);

    void onSuccess(Drawable drawable);

}
