/*
 * Checks once, when the class loads, whether two classes can be loaded, and keeps the results.
 * isLibcoreOnly combines them: it is true when the first class is present and the second is
 * absent.
 */
package io.sumi.griddiary;

public abstract class TestEnvironment {
    public static final Class libcoreMemory;
    public static final boolean robolectricPresent;

    static {
        Class cls = null;
        Class cls2 = null;
        // Any Throwable, linkage errors included, is swallowed and leaves the reference null, so a
        // missing class never stops class initialisation.
        try {
            cls2 = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
        }
        libcoreMemory = cls2;
        try {
            cls = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
        }
        robolectricPresent = cls != null;
    }

    public static boolean isLibcoreOnly() {
        return libcoreMemory != null && !robolectricPresent;
    }
}
