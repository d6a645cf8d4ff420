package io.sumi.griddiary;

import sun.misc.Unsafe;

public abstract class CasLoopUtil {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean retryCompareAndSwap(Unsafe unsafe, CasTarget instance, long offset, Object val1, Object val2) {
        do {
            if (UnsafeAccess.compareAndSwapObject(unsafe, instance, offset, val1, val2))
                return true;
        } while (unsafe.getObject(instance, offset) == val1);
        return false;
    }
}
