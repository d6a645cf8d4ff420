/*
 * Holds a default mode of zero. Loading the class also reads the linear interpolator and creates a
 * main-looper Handler with a callback.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class UiConstants {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        LinearInterpolator interpolator = AnimationInterpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(0));
    }
}
