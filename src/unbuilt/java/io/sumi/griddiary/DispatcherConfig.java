/*
 * Callable whose result depends on the kind given at construction.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DispatcherConfig implements Callable {
    public final int kind;

    @Override
    public final Object call() {
        // Kinds 0 and any unlisted value build a new object on each call, while kinds 1 to 4
        // return the same shared INSTANCE every time.
        switch (this.kind) {
            case 0:
                return new ArrayList(16);
            case 1:
                return DefaultFactoryA.INSTANCE;
            case 2:
                return DefaultFactoryB.INSTANCE;
            case 3:
                return DefaultFactoryC.INSTANCE;
            case 4:
                return NoOpHolder.INSTANCE;
            default:
                // The fallback builds a "internal.platform" method object with a single
                // "getVersion" entry in its function map.
                NativeFunction nativeFunction = new ReflectiveMethod("internal.platform", 4);
                nativeFunction.functions.put("getVersion", new ReflectiveMethod("getVersion", 0));
                return nativeFunction;
        }
    }

    public DispatcherConfig(int kind) {
        this.kind = kind;
    }
}
