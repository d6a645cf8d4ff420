/*
 * Implements the AtomicHelper operations for FutureState and WaiterNode with sun.misc.Unsafe. The
 * static initializer obtains the Unsafe instance and looks up field offsets once, and each method
 * then reads, writes or compare-and-swaps a field at its offset. The cas methods return false when
 * the field no longer holds the expected value. getFirst and getSuccessor build on them to detach
 * a list by replacing its head with a tombstone.
 */
package io.sumi.griddiary;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    public static final long NEXT_OFFSET;
    public static final long HEAD_OFFSET;
    public static final long VALUE_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long LINK_OFFSET;
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            // Unsafe.getUnsafe rejects callers outside the boot class path with SecurityException,
            // so the instance is fetched through a privileged action instead; if that fails, class
            // initialization aborts with the action's cause.
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // A missing field throws NoSuchFieldException here and aborts class initialization;
            // UNSAFE is assigned only after all five offsets resolve.
            NEXT_OFFSET = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("default"));
            HEAD_OFFSET = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("throws"));
            VALUE_OFFSET = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("switch"));
            THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("if"));
            LINK_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("for"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override // io.sumi.griddiary.AtomicHelper
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        // Plain store at the offset, with no compare-and-swap.
        UNSAFE.putObject(waiterNode, THREAD_OFFSET, thread);
    }

    @Override // io.sumi.griddiary.AtomicHelper
    public final boolean casFirst(FutureState futureState, ListenerNode expected, ListenerNode update) {
        return UnsafeOps.compareAndSwap(UNSAFE, futureState, HEAD_OFFSET, expected, update);
    }

    @Override // io.sumi.griddiary.AtomicHelper
    public final boolean casValue(FutureState futureState, Object expected, Object update) {
        return UnsafeOps.compareAndSwap(UNSAFE, futureState, VALUE_OFFSET, expected, update);
    }

    @Override // io.sumi.griddiary.AtomicHelper
    public final boolean casSuccessor(FutureState futureState, WaiterNode expected, WaiterNode update) {
        return UnsafeOps.compareAndSwap(UNSAFE, futureState, NEXT_OFFSET, expected, update);
    }

    // Swaps in the tombstone and returns the node it replaced.
    @Override // io.sumi.griddiary.AtomicHelper
    public final ListenerNode getFirst(FutureState futureState) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        ListenerNode first;
        do {
            first = futureState.first;
        } while (tombstone != first && !casFirst(futureState, first, tombstone));
        return first;
    }

    // Swaps in the tombstone and returns the node it replaced.
    @Override // io.sumi.griddiary.AtomicHelper
    public final WaiterNode getSuccessor(FutureState futureState) {
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        WaiterNode successor;
        do {
            successor = futureState.successor;
        } while (tombstone != successor && !casSuccessor(futureState, successor, tombstone));
        return successor;
    }

    @Override // io.sumi.griddiary.AtomicHelper
    public final void putSuccessor(WaiterNode waiterNode, WaiterNode next) {
        UNSAFE.putObject(waiterNode, LINK_OFFSET, next);
    }
}
