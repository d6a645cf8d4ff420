/*
 * Holds a shared empty TransitionHelper and a TransitionBackend created reflectively once at class
 * load. It also provides a helper that applies one visibility value to every view in a list.
 */
package io.sumi.griddiary;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewVisibilityUtils {

    public static final TransitionHelper EMPTY = new TransitionHelper();

    public static final TransitionBackend IMPL;

    public static final void setAllVisibility(int visibility, ArrayList<View> views) {
        // A null list fails Kotlin's parameter check; an empty list does nothing.
        Intrinsics.checkNotNullParameter(views, "views");
        Iterator<View> it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(visibility);
        }
    }

    static {
        TransitionBackend backend;
        // Falls back to null when the implementation cannot be instantiated.
        try {
            backend = (TransitionBackend) PlatformTransitionBackend.class.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception unused) {
            backend = null;
        }
        IMPL = backend;
    }
}
