/*
 * Turns Android's ad-services MeasurementManager callback calls into suspending calls. A working
 * method wraps the caller's continuation in a cancellable continuation and hands the manager a
 * ResultCallback bound to it. It then returns either the suspended marker, which leaves the
 * callback to resume the caller later, or a result that is already there. The manager is looked up
 * once in the constructor and shared by every call.
 */
package io.sumi.griddiary;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementRegistrar {
    public final MeasurementManager manager;

    public MeasurementRegistrar(Context context) {
        // Throws at once if the context is null or the system service lookup returns null, so the
        // manager field is never null.
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        this.manager = measurementManager;
    }

    // Always ends by throwing after the continuation is set up.
    public Object deleteRegistrations(R82 deletionRequest, Continuation<? super UnitValue> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        // Cancellability is set up before the manager call, so a cancelled caller is tied to this
        // continuation from the start.
        cancellableContinuationImpl.initCancellability();
        Suspension.suspendDelete();
        throw null;
    }

    // Always ends by throwing after the continuation is set up.
    public Object registerWebSource(S82 webSourceParams, Continuation<? super UnitValue> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        Suspension.suspendWebSource();
        throw null;
    }

    /**
     * Completes with the Integer status that the manager reports through the callback.
     */
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        MeasurementManager measurementManager = this.manager;
        // The adapter is the executor on which the manager runs the callback.
        ExecutorAdapter executorAdapter = new ExecutorAdapter(2);
        measurementManager.getMeasurementApiStatus(executorAdapter, new ResultCallback(cancellableContinuationImpl));
        // This holds the status if the callback has already resumed the continuation, or
        // COROUTINE_SUSPENDED if the answer is still pending; both are returned as they are.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Always ends by throwing after the continuation is set up.
    public Object registerWebTrigger(jW webTriggerParams, Continuation<? super UnitValue> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        Suspension.suspendWebTrigger();
        throw null;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super UnitValue> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        // Following the Android API, the input event marks a click, and null marks a view.
        this.manager.registerSource(uri, inputEvent, new ExecutorAdapter(2), new ResultCallback(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // A pending answer makes the caller suspend; an answer that has already arrived is
        // replaced by Unit, so the callback's value never reaches the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super UnitValue> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineIntercepts.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        this.manager.registerTrigger(uri, new ExecutorAdapter(2), new ResultCallback(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // Same pattern as registerSource: only the suspended marker is passed through, and any
        // completed result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
