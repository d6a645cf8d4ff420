/*
 * Stores six values at construction, and nothing runs until invoke is called with its effect
 * scope. invoke then checks its inputs, creates a coroutine scope and launches a DateEffectJob on
 * it with all six values. It returns a DisposableResult.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DateStateEffect implements Element2 {
    public final DateState weekState;
    public final boolean enabled;
    public final Length model;
    public final boolean flag;
    public final DateState monthState;
    public final DateState yearState;

    public DateStateEffect(boolean enabled, Length model, boolean flag, DateState weekState, DateState monthState, DateState yearState) {
        this.enabled = enabled;
        this.model = model;
        this.flag = flag;
        this.weekState = weekState;
        this.monthState = monthState;
        this.yearState = yearState;
    }

    @Override
    public final Object invoke(Object effectScope) {
        // Each state is copied to a local and null-checked first, so a null state throws before
        // any scope is created or job is launched.
        DateState $weekState = this.weekState;
        Intrinsics.checkNotNullParameter($weekState, "$weekState");
        DateState $monthState = this.monthState;
        Intrinsics.checkNotNullParameter($monthState, "$monthState");
        DateState $yearState = this.yearState;
        Intrinsics.checkNotNullParameter($yearState, "$yearState");
        // The cast throws if the effect scope is not a Constants6, again before anything is
        // launched.
        Intrinsics.checkNotNullParameter((Constants6) effectScope, "$this$DisposableEffect");
        // A new scope is created on every run of the effect.
        CoroutineScope createScope = FlowKt.createScope(DefaultSettings.defaultSpacing);
        CoroutineLauncher.launch(createScope, null, null, new DateEffectJob(this.enabled, this.model, this.flag, $weekState, $monthState, $yearState, null), 3);
        return new DisposableResult(1);
    }
}
