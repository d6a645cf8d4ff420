/*
 * Abstract options base that passes 0 to CodedBase and fixes DEFAULT_FLAGS at 0.
 */
package io.sumi.griddiary;

public abstract class BaseOptions extends CodedBase implements OptionsInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseOptions() {
        super(0);
    }
}
