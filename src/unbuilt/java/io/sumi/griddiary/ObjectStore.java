/*
 * Wraps one HashMap that is created empty in the constructor for any mode number; FACTORY is a
 * shared StoreFactory built with 1.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class ObjectStore {
    public static final StoreFactory FACTORY = new StoreFactory(1);
    public final HashMap map;

    public ObjectStore(int i) {
        switch (i) {
            case 1:
                this.map = new HashMap();
                new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
