/*
 * Removes one value from a shared ring buffer when disposed, but only if its slot still holds this
 * token. The check and the clear both run under the buffer's own lock, so they cannot interleave
 * with other work done under that lock.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class BufferSlotDisposable implements Token {
    public final UpstreamFlow buffer;
    public final long index;
    public final Object value;
    public final Task this$0;

    public BufferSlotDisposable(UpstreamFlow atomicOps, long j, Object obj, Task gridViewModel) {
        this.buffer = atomicOps;
        this.index = j;
        this.value = obj;
        this.this$0 = gridViewModel;
    }

    @Override
    public void dispose() {
        UpstreamFlow atomicOps = this.buffer;
        synchronized (atomicOps) {
            // Indices below the head are already consumed, so there is nothing to clear for them.
            if (this.index >= atomicOps.getHead()) {
                Object[] objArr = atomicOps.slots;
                Intrinsics.checkNotNull(objArr);
                long j = this.index;
                // Masking with length minus one maps the index into the array, for example index 9
                // in 8 slots lands in slot 1. The identity check leaves a slot alone once a newer
                // entry has taken it.
                if (objArr[((int) j) & (objArr.length - 1)] == this) {
                    AttrIds.set(objArr, j, AttrIds.EMPTY);
                    atomicOps.removeHead();
                }
            }
        }
    }
}
