/*
 * Handles the account screen's email menu and an upload result for that screen, all through the
 * stored AccountScreen. Resend posts an empty profile body on the io dispatcher, creates a sending
 * message view and wires completion and error callbacks to the UI scheduler; Modify opens
 * BaseEmailEditActivity. After an upload, an ok response sends the url as a Profile.AvatarEdit
 * request with success and error handlers, while a failed one hands the response to a task run on
 * the UI thread.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.view.MenuItem;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.gridkit.auth.types.Profile;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class EmailEditMenuListener implements MenuClickListener {
    public final AccountScreen activity;

    public EmailEditMenuListener(AccountScreen accountScreen) {
        this.activity = accountScreen;
    }

    /**
     * An ok response requires a non-null url; checkNotNull throws otherwise, before any request is
     * built.
     */
    public void onUploadComplete(String url, UploadResponseInfo responseInfo, JSONObject jSONObject) {
        AccountScreen accountScreen = this.activity;
        Intrinsics.checkNotNullParameter(accountScreen, "this$0");
        if (responseInfo.isOk()) {
            Intrinsics.checkNotNull(url);
            Profile.AvatarEdit.User info = new Profile.AvatarEdit.User(url);
            Profile.AvatarEdit info2 = new Profile.AvatarEdit(info);
            // The request is subscribed on Dispatchers.ioDispatcher and observed on
            // AndroidScheduler's scheduler, so the handlers below are delivered there.
            Publisher observeOn = accountScreen.getApi().request(info2).subscribeOn(Dispatchers.ioDispatcher).observeOn(AndroidScheduler.getScheduler());
            ActivityResultHandler successHandler = new ActivityResultHandler(accountScreen, 4);
            io.sentry.android.core.e consumer = new io.sentry.android.core.e(successHandler, 19);
            ActivityResultHandler errorHandler = new ActivityResultHandler(accountScreen, 5);
            observeOn.subscribe(consumer, new io.sentry.android.core.e(errorHandler, 20), CompletionActions.completion);
            return;
        }
        accountScreen.runOnUiThread(new io.sentry.KindTaskRunnable(18, accountScreen, responseInfo));
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        try {
            AccountScreen accountScreen = this.activity;
            Intrinsics.checkNotNullParameter(accountScreen, "this$0");
            int itemId = menuItem.getItemId();
            // Menu ids other than actionResend and actionModify fall through and do nothing.
            if (itemId == R.id.actionResend) {
                ProgressSneaker createMessageView = Toasts.createMessageView(R.string.message_sending, accountScreen);
                CompletableTask request = accountScreen.getApi().post(new Profile.EmptyBody()).subscribeOn(Dispatchers.ioDispatcher);
                UiScheduler scheduler = AndroidScheduler.getScheduler();
                io.sentry.KindCallbacks onComplete = new io.sentry.KindCallbacks(8, createMessageView, accountScreen);
                TaskCallback taskCallback = new TaskCallback(0, createMessageView, accountScreen);
                io.sentry.android.core.e onError = new io.sentry.android.core.e(taskCallback, 14);
                CallbackObserver observer = new CallbackObserver(onError, onComplete, 0);
                try {
                    // Wrapping observer in ScheduledObserver together with the UI scheduler ties
                    // its callbacks to that scheduler.
                    request.subscribe(new ScheduledObserver(observer, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } else if (itemId == R.id.actionModify) {
                accountScreen.startActivity(new Intent(accountScreen, BaseEmailEditActivity.class));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
