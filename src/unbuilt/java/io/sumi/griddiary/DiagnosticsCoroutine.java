/*
 * Coroutine body for the diagnostics screen. invoke builds a fresh copy bound to the given
 * continuation and runs it with Unit. The body launches a DiagnosticsTask on a newly created
 * scope, then posts a DispatchRunnable for the activity to the view.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;

public final class DiagnosticsCoroutine extends SuspendFunctionRef implements Function2 {
    public final View view;
    public final DataDiagnosticsActivity activity;

    public DiagnosticsCoroutine(View view, DataDiagnosticsActivity dataDiagnosticsActivity, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.activity = dataDiagnosticsActivity;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeRef and the second a Continuation, or these
        // casts throw ClassCastException.
        return ((DiagnosticsCoroutine) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Continuation create(Object obj, Continuation continuation) {
        return new DiagnosticsCoroutine(this.view, this.activity, continuation);
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object obj) {
        // Checks the resumed value before any work is started.
        ResultUtils.throwOnFailure(obj);
        CoroutineLauncher.launch(ScopeFactory.createScope(DefaultSettings.defaultSpacing), null, null, new DiagnosticsTask(2, null), 3);
        // View.post queues the runnable on the view's message queue instead of running it during
        // this call.
        this.view.post(new DispatchRunnable(this.activity, 9));
        return UnitValue.INSTANCE;
    }
}
