/*
 * Runs one of many unrelated small actions, chosen by taskId, with target and argument cast to
 * whatever each case needs. The cases cover flexmark rendering helpers, crash reporting of
 * non-fatal errors, delivery of results and errors to callbacks, thread setup around a wrapped
 * runnable, export status, date-format error text, handler posting, fragment operation states,
 * completing a result from a Callable, saving and sharing, serial queueing and entry-fragment
 * actions. The constructor shown fixes taskId 20. Work runs on whichever thread calls run, so the
 * cases that touch views need the main thread.
 */
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.ViewGroup;


import com.google.android.material.textfield.TextInputLayout;
import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.BulletList;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

import io.sumi.griddiary.activity.DiaryGalleryActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;
import io.sumi.griddiary2.R;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

    /**
     * Always builds a task 20. The provider is not stored, because case 20 calls the static
     * ViewRectProvider.applyRect with just the view and the rect.
     */
    public ExportPostTask(ViewRectProvider viewRectProvider, View anchorView, Rect anchorRect) {
        this.taskId = 20;
        // target holds the view and argument holds the rect, the order in which case 20 casts them
        // back; swapping them would throw ClassCastException.
        this.target = anchorView;
        this.argument = anchorRect;
    }

            // Cases 0 to 3 forward to static CoreNodeRenderer helpers with the target and argument
            // cast as shown.
            case 0:
                CoreNodeRenderer.if__2((HtmlWriter) this.target, (String) this.argument);
                return;
            case 1:
                CoreNodeRenderer.break__2((NodeRendererContext) this.target, (BulletList) this.argument);
                return;
            case 2:
                CoreNodeRenderer.for__2((NodeRendererContext) this.target, (BlockQuote) this.argument);
                return;
            case 3:
                CoreNodeRenderer.else__2((NodeRendererContext) this.target, (Heading) this.argument);
                return;
            /**
             * target must be a CrashController and argument the flag key; the flag is written as
             * Boolean.FALSE.
             */
            case 4:
                ((CrashController) this.target).setFlag((String) this.argument, Boolean.FALSE);
                return;
            case 5: {
                // Writes the argument Throwable as a non-fatal event. Case 17 queues this task
                // with an error.
                CrashController controller = ((CrashHolder) this.target).controller;
                // The recorded thread is the one running this task, not necessarily the one that
                // threw.
                Thread thread = Thread.currentThread();
                // The clock is read when the task runs, so the event's timestamp is the run time,
                // not the time the Throwable was created.
                long currentTimeMillis = System.currentTimeMillis();
                // A null crashHandler counts as not handling an exception, so the event is still
                // written.
                CrashHandler crashHandler = controller.crashHandler;
                // Non-fatal events are skipped while an uncaught exception is being handled.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // Whole seconds, truncated: 1700000123456 ms becomes 1700000123.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    // With no open session the event is dropped after a warning; it is not kept
                    // for later.
                    if (sessionId == null) {
                        // The warning carries no throwable, so the dropped event's Throwable is
                        // not logged either.
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        SessionReportWriter sessionWriter = controller.sessionWriter;
                        String logMessage = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so this is logged only when verbose logging is
                        // enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", logMessage, null);
                        }
                        // The event is written under the session id checked just above, with the
                        // type string "error".
                        sessionWriter.persistEvent((Throwable) this.argument, thread, sessionId, "error",
                                timestampSeconds, false);
                    }
                }
                return;
            }
            case 6: {
                // Cases 6 to 8 report to the host's callback. A null target or argument fails its
                // parameter check before the callback runs.
                TouchEventDispatcherWrapper host = (TouchEventDispatcherWrapper) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Holder5 response = (Holder5) this.argument;
                Intrinsics.checkNotNullParameter(response, "$response");
                host.getCallback().onResult(response);
                return;
            }
            case 7: {
                TouchEventDispatcherWrapper host = (TouchEventDispatcherWrapper) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                UserData exception = (UserData) this.argument;
                Intrinsics.checkNotNullParameter(exception, "$exception");
                // Passes the wrapped exception, not the UserData holder. Case 12 does the same.
                host.getCallback().onError(exception.exception);
                return;
            }
            case 8: {
                TouchEventDispatcherWrapper host = (TouchEventDispatcherWrapper) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The argument itself is passed to onError, with no unwrapping as in case 7.
                InitializationExceptionHandler e = (InitializationExceptionHandler) this.argument;
                Intrinsics.checkNotNullParameter(e, "$e");
                host.getCallback().onError(e);
                return;
            }
            case 9: {
                OnBindView callback = (OnBindView) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The argument stays typed as Object and is passed to onError unchanged; only the
                // non-null check is made.
                Object exception = this.argument;
                Intrinsics.checkNotNullParameter(exception, "$exception");
                callback.onError(exception);
                return;
            }
            case 10: {
                UserMessage message = (UserMessage) this.target;
                Intrinsics.checkNotNullParameter(message, "this$0");
                AccountDeletionFlow e = (AccountDeletionFlow) this.argument;
                Intrinsics.checkNotNullParameter(e, "$e");
                OnBindView callback = message.callback;
                // An unset callback ends in an exception rather than being skipped silently.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onError(e);
                return;
            }
            case 11: {
                UserMessage message = (UserMessage) this.target;
                Intrinsics.checkNotNullParameter(message, "this$0");
                // Unlike the error path, the result is not null-checked before it is delivered.
                ClipboardHelper result = (ClipboardHelper) this.argument;
                OnBindView callback = message.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onResult(result);
                return;
            }
            case 12: {
                OnBindView callback = (OnBindView) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                UserData clearException = (UserData) this.argument;
                Intrinsics.checkNotNullParameter(clearException, "$clearException");
                callback.onError(clearException.exception);
                return;
            }
            case 13: {
                OnBindView callback = (OnBindView) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The cast is to Exception, so a Throwable that is not an Exception throws
                // ClassCastException here.
                Throwable e = (Exception) this.argument;
                Intrinsics.checkNotNullParameter(e, "$e");
                // Only the message is passed on; e's cause and stack trace are not.
                callback.onError(new MessageException(e.getMessage()));
                return;
            }
            case 14: {
                NamedThreadFactory2 factory = (NamedThreadFactory2) this.target;
                // Priority and StrictMode policy apply to the current thread, so they must be set
                // before the wrapped runnable runs. A null policy leaves the thread's current
                // policy in place.
                android.os.Process.setThreadPriority(factory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 15: {
                DataExportActivity activity = (DataExportActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Throwable error = (Throwable) this.argument;
                Intrinsics.checkNotNullParameter(error, "$error");
                // The progress UI is dismissed before the message is shown.
                activity.dismissProgress();
                // Only a null message falls back; an empty message is shown as empty text.
                String message = error.getMessage();
                // An error without a message falls back to the generic export-failure string.
                if (message == null) {
                    message = activity.getString(R.string.data_export_fail);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                UiUtils.showMessage(activity, message);
                return;
            }
            /**
             * The status view is updated with no thread switch, so this task must run on the main
             * thread.
             */
            case 16:
                ((DataExportActivity) this.target).getStatusView().setText(((ExportBundle) this.argument).progressText);
                return;
            case 18: {
                DateFormatWatcher watcher = (DateFormatWatcher) this.target;
                TextInputLayout textInputLayout = watcher.textInputLayout;
                Context context = textInputLayout.getContext();
                // The argument is the expected pattern text; for example, "dd MMM yyyy" has both
                // spaces replaced, so the line cannot break between "dd", "MMM" and "yyyy".
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become no-break spaces (U+00A0), so the expected format and the example
                // are not split across lines.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        ((String) this.argument).replace(' ', '\u00a0'));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Today's date is read each time the error is built, so the example follows the
                // current day.
                Date date = new Date(UtcDates.getTodayCalendar().getTimeInMillis());
                // The error text has three lines: the invalid-format notice, the expected format,
                // and today's date written in that format.
                textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n"
                        + String.format(example, watcher.dateFormat.format(date).replace(' ', '\u00a0')));
                // The error is read back from errorLayout and copied into errorState before
                // listeners are notified.
                CharSequence error = watcher.errorLayout.getError();
                watcher.errorState.error = error;
                watcher.changeListener.notifyChanged();
                return;
            }
            case 19: {
                MultiRoleHelper helper = (MultiRoleHelper) this.argument;
                // target must be a HandlerOwnerRef whose owner is a HandlerOwner, and the
                // dispatcher's handler field must hold a Handler or null.
                HandlerDispatcher dispatcher = ((HandlerOwner) ((HandlerOwnerRef) this.target).owner).dispatcher;
                Handler handler = (Handler) dispatcher.handler;
                // Without a handler nothing is posted and the helper is dropped.
                if (handler != null) {
                    // The helper is not processed here; the DispatchRunnable carrying it runs
                    // later on the handler's thread.
                    handler.post(new DispatchRunnable(dispatcher, helper, 2));
                }
                return;
            }
            case 20:
                ViewRectProvider.applyRect((Rect) this.argument, (View) this.target);
                return;
            case 21: {
                androidx.fragment.app.goto_ controller = (androidx.fragment.app.goto_) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ViewGroup container = (ViewGroup) this.argument;
                Intrinsics.checkNotNullParameter(container, "$container");
                // Operations whose fragment has no view yet are skipped.
                Iterator iterator = controller.new__2.iterator();
                while (iterator.hasNext()) {
                    androidx.fragment.app.protected_ operation = ((OperationHolder) iterator.next()).operation;
                    View view = operation.new__2.getView();
                    if (view != null) {
                        OperationStates.applyState(operation.if__2, view, container);
                    }
                }
                return;
            }
            case 22: {
                Callable callable = (Callable) this.target;
                // argument must be a ControllerInstance whose message is a CompletableResult. The
                // callable runs on this task's thread, so a slow call holds that thread until the
                // result is set.
                SettableResult result = (CompletableResult) ((ControllerInstance) this.argument).message;
                try {
                    // Either the value or the exception completes the result. Only Exception is
                    // caught; an Error propagates out of run().
                    result.set(callable.call());
                } catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 23: {
                androidx.fragment.app.return_ activity = (androidx.fragment.app.return_) this.target;
                Entry entry = (Entry) this.argument;
                // The share task and its ExportCallback, built with code 11, both receive the same
                // activity; only the callback receives the entry.
                new ShareTask(activity, ExportTarget.EVERNOTE, null).execute(new ExportCallback(11, activity, entry));
                return;
            }
            case 24: {
                EntryAction event = (EntryAction) this.target;
                Intrinsics.checkNotNullParameter(event, "$event");
                BaseEntryFragment fragment = (DiaryEntryFragment) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Branches on the enum ordinal. 0 deactivates, 1 activates, 3 refreshes, 4 starts
                // a drag, and 10 and 11 post slot events; other values do nothing. Reordering
                // EntryAction constants changes this mapping.
                int ordinal = event.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 10) {
                                    if (ordinal == 11) {
                                        // With no slot, no event is posted.
                                        Entry.Slot slot = fragment.slot;
                                        if (slot != null) {
                                            Events.getBus().post(new SlotSecondaryEvent(slot));
                                        }
                                    }
                                } else {
                                    Entry.Slot slot = fragment.slot;
                                    if (slot != null) {
                                        Events.getBus().post(new SlotPrimaryEvent(slot));
                                    }
                                }
                            } else {
                                // dragging and the drag state are set before itemTouchHelper is
                                // checked, so a missing helper throws with the fragment already
                                // marked as dragging.
                                fragment.dragging = true;
                                EntryFragmentHelper.updateDragState(fragment, true);
                                TouchHelper itemTouchHelper = fragment.itemTouchHelper;
                                if (itemTouchHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
                                    throw null;
                                }
                                itemTouchHelper.startDrag(fragment.currentViewHolder());
                            }
                        } else {
                            EntryFragmentHelper.refresh(fragment);
                        }
                    } else {
                        fragment.setActive(true);
                    }
                } else {
                    fragment.setActive(false);
                }
                return;
            }
            case 25: {
                DiaryGalleryActivity activity = (DiaryGalleryActivity) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // Without permission the bitmap is not saved. Only the request is made, so the
                // save must be triggered again.
                if (UiUtils.needsStoragePermission(activity)) {
                    UiUtils.requestStoragePermission(activity);
                } else {
                    try {
                        // The file name is the app name, a dash, then the DateStamp text.
                        String fileName = activity.getString(com.couchbase.lite.R.string.app_name) + "-"
                                + new DateStamp().text;
                        ImageSaver.saveToGallery(activity, bitmap, fileName);
                        // Reached only if saveToGallery returned without throwing; any failure
                        // skips the success bar and goes to the catch.
                        MessageBar messageBar = ClipboardHelper.makeMessageBar(activity);
                        String string = activity.getString(R.string.message_saved);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        messageBar.message = string;
                        messageBar.showSuccess();
                    } catch (Throwable e) {
                        MessageBar messageBar = ClipboardHelper.makeMessageBar(activity);
                        String text = activity.getString(R.string.message_save_fail) + ": " + e.getMessage();
                        Checks.checkNotNullValue(text, "message");
                        messageBar.message = text;
                        messageBar.showError();
                    }
                }
                return;
            }
            case 26: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // A full queue is an error, not a silent drop. scheduleNext() runs only after a
                // successful enqueue.
                if (!executor.queue.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                executor.scheduleNext();
                return;
            }
            case 28: {
                EntryEditFragment fragment = (EntryEditFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Identifier event = (Identifier) this.argument;
                Intrinsics.checkNotNullParameter(event, "$event");
                fragment.selectJournal(event.id, true);
                return;
            }
            // Every other taskId lands here, including negative values and those above 28.
            default: {
                // target must be an EntryMoveOverviewFragment and argument a ChannelHolder; for
                // any unlisted taskId these casts are what fail first.
                EntryMoveOverviewFragment fragment = (EntryMoveOverviewFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChannelHolder model = (ChannelHolder) this.argument;
                Intrinsics.checkNotNullParameter(model, "$model");
                // Only an explicit TRUE selects "copy to"; false or null shows "move to".
                String string = fragment.getString(Intrinsics.areEqual(model.copyFlag.current(), Boolean.TRUE)
                        ? R.string.button_copy_to : R.string.button_move_to);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                fragment.updateTitle(string);
                return;
            }
