/*
 * Coroutine exception handler that reacts to an uncaught throwable by launching a new Task3 in the
 * captured scope. The task receives the user-cancel callback, the context, the throwable and the
 * scope.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class CoroutineErrorHandler extends CoroutineHandler implements CoroutineExceptionHandler {
    public final Context $content;
    public final SuspendFunction $onUserCanceled;
    public final CoroutineScope4 $scope;

    public CoroutineErrorHandler(CoroutineScope4 coroutineScope4, SuspendFunction function1, Context context) {
        super(ArrangementKind.KIND_4);
        this.$scope = coroutineScope4;
        this.$onUserCanceled = function1;
        this.$content = context;
    }

    @Override // io.sumi.griddiary.CoroutineExceptionHandler
    public final void handleException(Callback3 coroutineContext, Throwable th) {
        // The launch goes into the stored scope, not the coroutine context passed in, so the
        // recovery task lives as long as that scope.
        CoroutineLauncher.launch(this.$scope, null, null, new Task3(this.$onUserCanceled, this.$content, th, this.$scope, null), 3);
    }
}
