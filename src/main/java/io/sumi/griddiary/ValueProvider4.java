/*
 * A zero-argument Kotlin lambda that returns the source's current timestamp.
 * Preconditions.checkNotNull turns a null timestamp into an exception instead of returning it.
 */
package io.sumi.griddiary;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider4 extends Lambda implements Function0 {
    public final int kind;
    public final TimestampProvider source;

    public ValueProvider4(TimestampProvider timestampProvider, int i) {
        super(0);
        this.kind = i;
        this.source = timestampProvider;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of kind does not change the result.
        switch (this.kind) {
            case 0:
                return Preconditions.checkNotNull(this.source.getTimestamp());
            default:
                return Preconditions.checkNotNull(this.source.getTimestamp());
        }
    }
}
