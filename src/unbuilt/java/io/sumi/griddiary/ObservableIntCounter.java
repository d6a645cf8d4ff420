/*
 * Int counter built on UpstreamFlow's ring buffer: getValue reads one buffered element, and
 * increment adds a delta to that same element and stores the sum through setValue. Both run under
 * the object's monitor, so increment's read-modify-write cannot interleave with other synchronized
 * access.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableIntCounter extends UpstreamFlow implements ValueSource {
    @Override
    public final Object getValue() {
        Integer num;
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // The slot is first + (count() + last - first) - 1, wrapped by masking with length -
            // 1; for example length 8, first 6 and count() + last of 9 gives 8, masked to slot 0.
            num = ((Number) objArr[(objArr.length - 1) & ((int) ((this.first + ((int) ((this.count() + this.last) - this.first))) - 1))]).intValue();
        }
        return num;
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            int iIntValue = ((Number) objArr[(objArr.length - 1) & ((int) ((this.first + ((int) ((this.count() + this.last) - this.first))) - 1))]).intValue();
            this.setValue(iIntValue + i);
        }
    }

    public ObservableIntCounter(int i, int i2, OverflowPolicy overflowPolicy) {
        super(i, i2, overflowPolicy);
    }
}
