/*
 * Builds a table, once at class load, that turns a proxy type's ordinal into a small case number
 * for switch statements. DIRECT maps to 1, HTTP maps to 2, and every other type stays 0.
 */
package io.sumi.griddiary;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // The table is sized from the runtime enum, so each ordinal has a slot.
        int[] is = new int[Proxy.Type.values().length];
        // A NoSuchFieldError here leaves that slot at 0, so a switch falls to its default case.
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
