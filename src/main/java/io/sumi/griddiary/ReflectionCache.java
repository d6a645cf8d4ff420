/*
 * Static holders for a reflective Method, a boolean saying whether it was looked up, and a flag
 * that is true on API level 27 or later, read once when the class loads.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Method method;
    public static boolean checked;
    public static final boolean isApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
