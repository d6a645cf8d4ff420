/*
 * Coroutine body that saves the calendar widget settings held by a
 * MainCalendarWidgetSettingActivity. invoke builds a fresh job bound to the same activity through
 * create and runs invokeSuspend straight away. invokeSuspend first rethrows any failure carried in
 * its result, then hands the settings data to ColorUtils.saveSettings with the flags false and
 * true and an IndexedAction(27). Both invoke and invokeSuspend return Unit without suspending.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity;

public final class CalendarWidgetSaveJob extends SuspendFunctionRef implements Function2 {

    public final MainCalendarWidgetSettingActivity activity;

    public CalendarWidgetSaveJob(MainCalendarWidgetSettingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CalendarWidgetSaveJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, and create ignores it, so each invocation gets a new
        // job whose only state is the activity.
        CalendarWidgetSaveJob job = (CalendarWidgetSaveJob) this.create((CoroutineScope2) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(result);
        CalendarWidgetSettings settings = this.activity.settings;
        IndexedAction action = new IndexedAction(27);
        ColorUtils.saveSettings(settings.data, false, true, action);
        return UnitValue.INSTANCE;
    }

}
