/*
 * Runs one export pass for DataExportActivity as a coroutine body: invoke builds a fresh instance
 * for the given continuation through create and runs invokeSuspend at once. The bundle is built
 * synchronously, and the result goes back through the activity's handler.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataExportActivity;

public final class DataExportCoroutine extends SuspendFunctionRef implements Function2 {
    public final DataExportActivity activity;

    public DataExportCoroutine(DataExportActivity dataExportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = dataExportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataExportCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DataExportCoroutine) create((CoroutineScope2) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExportBundle build;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any export work starts.
        ResultUtils.throwOnFailure(obj);
        try {
            int i = DataExportActivity.counter;
            build = this.activity.getPresenter().getExporter().getBuilder().build();
            this.activity.getHandler().post(new ExportPostTask(16, this.activity, build));
        } catch (Throwable unused) {
            int i2 = DataExportActivity.counter;
            this.activity.getPresenter().reset();
            this.activity.getHandler().post(new ErrorPostTask(this.activity, 1));
        }
        return UnitValue.INSTANCE;
    }
}
