/*
 * Recycles PooledState objects through a four-slot pool, locked on the pool array. acquire empties
 * and returns the first filled slot, or builds a new state when all four are empty. release
 * snapshots the state's list, clears the list, both maps and the builder, and resets counter and
 * flag. It then stores the state in the first free slot, or drops it when the pool is full.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;

public final class BufferPool {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final PooledState[] pool = new PooledState[4];
    public static PooledState acquire() {
        synchronized (pool) {
            for (int i = 0; i < 4; i++) {
                PooledState[] slots = pool;
                PooledState state = slots[i];
                if (state != null) {
                    slots[i] = null;
                    return state;
                }
            }
        }
        return new PooledState();
    }
    public static ArrayList release(PooledState state) {
        // The copy is taken before clearing, so the caller keeps the collected items while the
        // state itself may be handed to the next acquire.
        ArrayList arrayList = new ArrayList((ArrayList) state.list);
        ((ArrayList) state.list).clear();
        ((HashMap) state.map1).clear();
        ((HashMap) state.map2).clear();
        StringBuilder sb = (StringBuilder) state.builder;
        sb.setLength(0);
        state.counter = null;
        state.flag = false;
        synchronized (pool) {
            for (int i = 0; i < 4; i++) {
                PooledState[] slots = pool;
                if (slots[i] == null) {
                    slots[i] = state;
                    break;
                }
            }
        }
        return arrayList;
    }
}
