/*
 * Creates the one shared instance during class initialization and publishes it through INSTANCE.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}
