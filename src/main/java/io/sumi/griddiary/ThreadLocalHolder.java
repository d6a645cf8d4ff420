/*
 * Holds a constant base index of zero, set when the class is first loaded.
 */
package io.sumi.griddiary;

public abstract class ThreadLocalHolder {
    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
