/*
 * Captures the shared SpanHelper at class initialization, creating and registering one in
 * SpanUtils under the SpanUtils class lock when none exists yet.
 */
package io.sumi.griddiary;

public abstract class SharedInstanceHolder {
    public static final SpanHelper instance;

    static {
        SpanHelper shared;
        // Creates the shared instance on first use.
        synchronized (SpanUtils.class) {
            if (SpanUtils.instance == null) {
                SpanUtils.setInstance(new SpanHelper());
            }
            shared = SpanUtils.instance;
        }
        // The value is read once; later replacements of SpanUtils.instance are not seen through
        // this field.
        instance = shared;
    }
}
