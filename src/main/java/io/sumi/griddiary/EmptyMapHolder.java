/*
 * Holds one shared immutable empty map; defaultInstance is built once when the class loads, while
 * instance is left null here.
 */
package io.sumi.griddiary;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static volatile EmptyMapHolder instance;
    public static final EmptyMapHolder defaultInstance;
    public final Map emptyMap;

    static {
        EmptyMapHolder holder;
        holder = new EmptyMapHolder();

        defaultInstance = holder;
    }

    public EmptyMapHolder() {
        this.emptyMap = Collections.emptyMap();
    }
}
