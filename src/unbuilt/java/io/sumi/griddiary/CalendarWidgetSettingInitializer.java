/*
 * A two-argument suspend lambda that writes a calendar widget setting through the activity's
 * database holder. The create method makes a fresh instance bound to a new continuation. The
 * invoke method builds that instance and runs invokeSuspend at once. invokeSuspend does the
 * database work synchronously and returns Unit, never a suspension marker.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity;

public final class CalendarWidgetSettingInitializer extends SuspendFunctionRef implements Function2 {
    public final CalendarWidgetSetting settings;
    public final MainCalendarWidgetSettingActivity activity;

    public final Continuation create(Object obj, Continuation continuation) {
        MainCalendarWidgetSettingActivity activity = this.activity;
        return new CalendarWidgetSettingInitializer(continuation, settings, activity);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new copy that shares the captured settings and activity, so no
        // state carries over between invocations.
        CalendarWidgetSettingInitializer create = (CalendarWidgetSettingInitializer) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here, before the database is
        // touched.
        ResultChecks.throwOnFailure(obj);

        DatabaseHolder databaseHolder = this.activity.databaseHolder;
        // getClass() acts as a null check, so a missing holder fails with a NullPointerException.
        databaseHolder.getClass();
        CalendarWidgetSetting calendarWidgetSettings = this.settings;
        // The write runs through performBlocking on the holder's database, wrapped in a
        // WidgetSettingAction built from the holder and settings.
        SpanUtils.performBlocking(databaseHolder.database, false, true, new WidgetSettingAction(databaseHolder, calendarWidgetSettings, 0));
        return UnitValue.INSTANCE;
    }

    public CalendarWidgetSettingInitializer(Continuation continuation, CalendarWidgetSetting settings, MainCalendarWidgetSettingActivity activity) {
        super(2, continuation);
        this.activity = activity;
        this.settings = settings;
    }
}
