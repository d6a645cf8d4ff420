/*
 * Handles a PagingEvent in a suspend lambda that only logs it; it never suspends. create binds the
 * event to a new instance, and invoke builds one and runs its body at once with Unit as the input.
 */
package io.sumi.griddiary;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendConsumer extends SuspendFunctionRef implements BinaryFunction {
    public Object L$0;

    public SuspendConsumer(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        SuspendConsumer pagingDataAdapter$SuspendConsumer = new SuspendConsumer(2, continuation);
        pagingDataAdapter$SuspendConsumer.L$0 = obj;
        return pagingDataAdapter$SuspendConsumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendConsumer SuspendConsumer = (SuspendConsumer) create((PagingEvent) obj,
                (ContinuationHandle) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        SuspendConsumer.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before the event is read.
        ResultChecks.throwOnFailure(obj);
        PagingEvent event = (PagingEvent) this.L$0;
        // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging is
        // enabled for the tag.
        if (Log.isLoggable("Paging", 2)) {
            String str = "Sent " + event;
            Intrinsics.checkNotNullParameter(str, "message");
            Log.v("Paging", str, null);
        }
        return UnitValue.INSTANCE;
    }
}
