/*
 * Runs one of many small, unrelated jobs behind a single Runnable: run() switches on the kind
 * field, and each branch casts target and argument to the types that job needs before acting on
 * them. The jobs include starting integrations under their own locks, finishing app-start timing,
 * passing scope values to a cache helper, sending an envelope to a local Spotlight endpoint,
 * driving a serial executor, returning a scan result to the calling activity, and a few UI
 * updates. Several kinds live in private helpers that only run() calls. A mismatch between kind
 * and the types of target and argument is not caught when the object is built; it shows up as a
 * ClassCastException when run() executes.
 */
package io.sentry;

// More of io.sentry.KindTaskRunnable (its kinds other than 15 and the kind-21 constructor), held until the
// classes they read are in the build; move them back into KindTaskRunnable.java then.


import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Choreographer;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.vladsch.flexmark.ast.OrderedList;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sumi.griddiary.AccountScreen;
import io.sumi.griddiary.AppEventBus;
import io.sumi.griddiary.AppLinkLifecycleTracker;
import io.sumi.griddiary.BaseEntryPagerFragment;
import io.sumi.griddiary.CollectionsUtil;
import io.sumi.griddiary.ComponentActivity;
import io.sumi.griddiary.Config;
import io.sumi.griddiary.DecodedResult;
import io.sumi.griddiary.DecoderCounters;
import io.sumi.griddiary.DeferredSet;
import io.sumi.griddiary.DragEventWrapper;
import io.sumi.griddiary.EntryListItem;
import io.sumi.griddiary.EntryPreviewFragment;
import io.sumi.griddiary.EntryPreviewIntents;
import io.sumi.griddiary.EntrySlotChangeEvent;
import io.sumi.griddiary.FrameData;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.GridDiaryDatabase;
import io.sumi.griddiary.HashUtil;
import io.sumi.griddiary.ListenableFuture;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.MainFragmentShowEvent;
import io.sumi.griddiary.MessageSender;
import io.sumi.griddiary.NavigationKt;
import io.sumi.griddiary.OnBackPressedDispatcher;
import io.sumi.griddiary.PendingUpdate;
import io.sumi.griddiary.ProviderHandle;
import io.sumi.griddiary.ProviderListener;
import io.sumi.griddiary.ResultCallback;
import io.sumi.griddiary.ResultFuture;
import io.sumi.griddiary.ResultMetadataType;
import io.sumi.griddiary.RetryResult;
import io.sumi.griddiary.ScanCaptureManager;
import io.sumi.griddiary.ScanResult;
import io.sumi.griddiary.SectionTracker;
import io.sumi.griddiary.SerialExecutor;
import io.sumi.griddiary.SingleCheckProvider;
import io.sumi.griddiary.SourceFrame;
import io.sumi.griddiary.StatusListener;
import io.sumi.griddiary.StatusPublisher;
import io.sumi.griddiary.StreamHandle;
import io.sumi.griddiary.SurfaceCallbacks;
import io.sumi.griddiary.TaskHost;
import io.sumi.griddiary.TimelineFragment2;
import io.sumi.griddiary.Toasts;
import io.sumi.griddiary.TrackedSession;
import io.sumi.griddiary.UploadResponseInfo;
import io.sumi.griddiary.ViewBinding;
import io.sumi.griddiary.ViewState;
import io.sumi.griddiary.WorkerLogging;
import io.sumi.griddiary.activity.EntryPreviewActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields kind, target and argument carry everything a run needs: target is usually the object
 * whose method or state is touched, and argument is the value handed to it. Nothing is remembered
 * between runs except what lives in those objects. Posting the same instance twice therefore
 * repeats the work unless the branch guards against that, as kind 5 does with its AtomicBoolean
 * and kind 24 does by throwing.
 */
public final class KindTaskRunnable implements Runnable {

    /**
     * Runs for kind 17. It first waits on the DecoderCounters monitor, then sends one message
     * through the session's sender. The message wraps the sender's own context handle and is
     * paired with the fixed value 1013 and a ResultCallback built with 18, both passed on as they
     * stand.
     */
    private final void case__2() {
        ViewBinding owner = (ViewBinding) this.target;
        DecoderCounters lock = (DecoderCounters) this.argument;
        // getClass serves only as a null check, so a null target fails here with
        // NullPointerException before the lock is touched.
        owner.getClass();
        // The empty synchronized block waits for any thread holding lock to release it. It also
        // makes that thread's writes made under lock visible here before the send.
        synchronized (lock) {}
        // owner.callbacks must hold a SurfaceCallbacks whose session is already set; otherwise the
        // cast or the field read below throws.
        SurfaceCallbacks callbacks = (SurfaceCallbacks) owner.callbacks;
        int configValue = Config.value;
        MessageSender sender = callbacks.session.sender;
        // The send runs after the synchronized block has ended, so the DecoderCounters monitor is
        // not held while sending.
        sender.send(sender.wrap((StreamHandle) sender.context.handle), 1013, new ResultCallback(18));
    }

    /**
     * Runs for kind 24. It publishes a ProviderHandle into a SingleCheckProvider once and hands it
     * to the listener that was registered before the handle arrived.
     */
    private final void else__2() {
        SingleCheckProvider checkProvider = (SingleCheckProvider) this.target;
        ProviderHandle handle = (ProviderHandle) this.argument;
        // A second provide() is rejected, because provider no longer holds NOT_PROVIDED after the
        // first.
        if (checkProvider.provider != SingleCheckProvider.NOT_PROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderListener listener;
        // Listener and provider are swapped inside one block, so other code synchronized on the
        // same provider sees either both old values or both new ones.
        synchronized (checkProvider) {
            // A listener must already be registered when this kind runs. If it is null, the
            // onProvided call below throws NullPointerException, and by then the handle has
            // already been stored.
            listener = checkProvider.listener;
            checkProvider.listener = null;
            checkProvider.provider = handle;
        }
        // The listener is taken and cleared under the lock but called after the lock is released,
        // so listener code never runs while the provider's monitor is held.
        listener.onProvided(handle);
    }

    /**
     * Runs for kind 5. It closes out app-start timing by stopping the SDK-init and app-start
     * spans, then removes the activity lifecycle callbacks held by the performance provider.
     */
    private final void for__2() {
        io.sentry.android.core.t callbacks = (io.sentry.android.core.t) this.target;
        AtomicBoolean done = (AtomicBoolean) this.argument;
        // Only the target is null-checked here. The AtomicBoolean is dereferenced next, so a null
        // argument also throws before any span is touched.
        callbacks.getClass();
        // compareAndSet lets the body run at most once per AtomicBoolean, even if this task is
        // posted again.
        if (done.compareAndSet(false, true)) {
            SentryPerformanceProvider provider = callbacks.extends__2;
            // Holding the provider's monitor keeps the two span stops and the unregistration
            // together, relative to any other code that locks the same provider.
            synchronized (provider) {
                io.sentry.android.core.performance.AppStartMetrics metrics = io.sentry.android.core.performance.AppStartMetrics.getInstance();
                // The SDK-init span is stopped first and the app-start span second, on the metrics
                // object returned by getInstance.
                metrics.sdkInitTimeSpan.stop();
                metrics.appStartSpan.stop();
                Application application = provider.throws__2;
                // Unregistering is skipped when either the application or the registered callbacks
                // are null.
                if (application != null) {
                    io.sentry.android.core.t registeredCallbacks = provider.default__2;
                    if (registeredCallbacks != null) {
                        application.unregisterActivityLifecycleCallbacks(registeredCallbacks);
                    }
                }
            }
        }
    }

    /**
     * Runs for kind 25. It feeds one provider into a DeferredSet: the provider is queued if the
     * set's values list does not exist yet, and resolved at once if it does.
     */
    private final void goto__2() {
        DeferredSet set = (DeferredSet) this.target;
        ProviderHandle handle = (ProviderHandle) this.argument;
        // The null check and the add share the set's monitor. Another thread that sets values
        // under the same lock therefore cannot change which list this provider lands in between
        // the check and the add.
        synchronized (set) {
            // Until the values are resolved, providers are only queued
            if (set.values == null) {
                set.pending.add(handle);
            } else {
                // Once values exist, handle.get() is called right away while the set's lock is
                // held.
                set.values.add(handle.get());
            }
        }
    }

    /**
     * Runs for kind 4. It passes options to the phone-state integration's if__2, guarded by that
     * integration's finally__2 flag.
     */
    private final void if__2() {
        PhoneStateBreadcrumbsIntegration integration = (PhoneStateBreadcrumbsIntegration) this.target;
        SentryOptions options = (SentryOptions) this.argument;
        // The call runs only while finally__2 is false. The flag is read under the package__2
        // lock, so the check and the call do not interleave with other code holding that lock.
        synchronized (integration.package__2) {
            if (!integration.finally__2) {
                integration.if__2(options);
            }
        }
    }

    /**
     * Runs for kind 6. It starts the system-events receiver with the given options unless isClosed
     * is already set.
     */
    private final void new__2() {
        SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) this.target;
        SentryOptions options = (SentryOptions) this.argument;
        // Same rule as the other breadcrumb integrations: the flag is checked and the receiver is
        // started under startLock, and options must be SentryAndroidOptions or the cast throws.
        synchronized (integration.startLock) {
            if (!integration.isClosed) {
                integration.startSystemEventsReceiver((SentryAndroidOptions) options);
            }
        }
    }

    /**
     * Runs for kind 27. It completes the worker's outer future in one of two ways: with a retry
     * result, or by chaining it to innerFuture.
     */
    private final void this__2() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        ListenableFuture innerFuture = (ListenableFuture) this.argument;
        // A null worker throws NullPointerException naming this$0 before its lock is taken.
        Intrinsics.checkNotNullParameter(worker, "this$0");
        synchronized (worker.throws__2) {
            // When worker.default__2 is true, the outer future completes with a retry result and
            // innerFuture is never attached. The check and either completion happen under
            // worker.throws__2.
            if (worker.default__2) {
                ResultFuture future = worker.extends__2;
                // Fails with NullPointerException, labelled future, if extends__2 is null, before
                // a retry result is set on it.
                Intrinsics.checkNotNullExpressionValue(future, "future");
                String tag = WorkerLogging.TAG;
                future.set(new RetryResult());
            } else {
                // setFuture makes the outer future follow innerFuture's outcome, rather than being
                // given a value directly here.
                worker.extends__2.setFuture(innerFuture);
            }
        }
    }

    /**
     * Runs for kind 7. It hands options to the temperature-sensor integration's if__2 unless its
     * finally__2 flag is set.
     */
    private final void try__2() {
        TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) this.target;
        SentryOptions options = (SentryOptions) this.argument;
        // The flag is checked and registration is done under the same package__2 lock, so a run
        // that starts after finally__2 is set does nothing.
        synchronized (integration.package__2) {
            if (!integration.finally__2) {
                integration.if__2(options);
            }
        }
    }

    /**
     * Every branch returns right after its work, so exactly one job runs per call. Any kind value
     * without its own case falls through to the default paragraph renderer.
     */
    @Override
    public final void run() {
        // Both locals are used only by kind 22. imagePath stays null unless the scan snapshot is
        // stored, and segmentIndex numbers the byte-segment extras starting at 0.
        String imagePath = null;
        int segmentIndex = 0;
        switch (this.kind) {
            case 0:
                {
                    a1 value = (a1) this.argument;
                    ((super_) this.target).catch__2(value);
                    return;
                }
            case 1:
                {
                    // The shutdown timeout is read from the target's options when this task runs,
                    // not when it was created, so the setting's current value is what gets passed
                    // on.
                    long shutdownTimeoutMillis = ((strictfp_) this.target).if__2.getShutdownTimeoutMillis();
                    ((f) this.argument).for__2(shutdownTimeoutMillis);
                    return;
                }
            case 2:
                {
                    // Kind 2 serializes one envelope with the options' serializer into a gzip
                    // stream on an HTTP connection, then logs the reply code. Failures are
                    // reported through integration.throws__2 at ERROR level.
                    B0 envelope = (B0) this.argument;
                    SpotlightIntegration integration = (SpotlightIntegration) this.target;
                    Exception e;
                    HttpURLConnection connection;
                    // Two exits share the cleanup below. Success breaks out of l1. Any failure
                    // while getting, writing or closing the stream is stored in failure and breaks
                    // out of l2, so it is logged before the same cleanup runs.
                    l1: {
                        Throwable failure;
                        l2: {
                            OutputStream outputStream;
                            try {
                                // The options are read into a local for the null check, but the
                                // URL choice and the serializer lookup below read
                                // integration.switch__2 again.
                                SentryOptions options = integration.switch__2;
                                if (options == null) {
                                    throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                                }
                                // An explicit Spotlight URL wins. Otherwise a default stream
                                // endpoint on port 8969 is used, and the flag in
                                // io.sentry.util.case_ picks which of two hosts it points at.
                                connection = SpotlightIntegration.goto__2(options.getSpotlightConnectionUrl() != null
                                        ? integration.switch__2.getSpotlightConnectionUrl()
                                        : io.sentry.util.case_.if__2 ? "http://10.0.2.2:8969/stream"
                                        : "http://localhost:8969/stream");
                                try {
                                    // Getting the output stream is the first step that touches the
                                    // connection's body. A failure here skips serialization and
                                    // goes straight to the failure logging and cleanup.
                                    outputStream = connection.getOutputStream();
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break l2;
                                }
                            } catch (Exception e2) {
                                // This is reached only when the options check or opening the
                                // connection throws, so there is no connection to hand on and
                                // nothing else runs.
                                e = e2;
                                integration.throws__2.try__2(SentryLevel.ERROR,
                                        "An exception occurred while creating the connection to spotlight.", e);
                                return;
                            }
                            // The try-with-resources closes the gzip wrapper whether or not the
                            // write succeeds. Closing it finishes the compressed data and also
                            // closes outputStream underneath.
                            try (OutputStream stream = new GZIPOutputStream(outputStream)) {
                                // The envelope is serialized directly into the compressing stream
                                // rather than into a separate buffer first.
                                integration.switch__2.getSerializer().if__2(envelope, stream);
                            } catch (Throwable e2) {
                                Throwable writeError = e2;
                                // On a write failure the raw stream is closed here and any close
                                // error is attached as suppressed, so the original write error is
                                // the one that gets logged.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable e4) {
                                        try {
                                            writeError.addSuppressed(e4);
                                        } catch (Throwable e5) {
                                            failure = e5;
                                            break l2;
                                        }
                                    }
                                }
                                try {
                                    // Throwing writeError and catching it at once only moves it
                                    // into failure, so the shared logging path below handles it.
                                    throw writeError;
                                } catch (Throwable e4) {
                                    failure = e4;
                                    break l2;
                                }
                            }
                            // outputStream is closed once more after the gzip wrapper. An
                            // exception here is treated like a write failure.
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break l2;
                                }
                            }
                            try {
                                // getResponseCode waits for the server's reply. The code is only
                                // logged and never checked, so any status counts as sent.
                                int responseCode = connection.getResponseCode();
                                integration.throws__2.class__2(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                                break l1;
                            } catch (Exception e2) {
                                e = e2;
                                integration.throws__2.try__2(SentryLevel.ERROR,
                                        "An exception occurred while creating the connection to spotlight.", e);
                                return;
                            }
                        }
                        // Even after a failure the response code is still read and logged. If
                        // logging the failure itself throws, the connection is handed to
                        // SpotlightIntegration.if__2 before that throwable is rethrown.
                        try {
                            try {
                                // The stored failure is attached to the ERROR log so its stack
                                // trace travels with the message.
                                integration.throws__2.try__2(SentryLevel.ERROR,
                                        "An exception occurred while submitting the envelope to the Sentry server.", failure);
                            } catch (Throwable e2) {
                                int responseCode = connection.getResponseCode();
                                integration.throws__2.class__2(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                                SpotlightIntegration.if__2(connection);
                                throw e2;
                            }
                            int responseCode = connection.getResponseCode();
                            integration.throws__2.class__2(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        } catch (Exception e2) {
                            e = e2;
                            integration.throws__2.try__2(SentryLevel.ERROR,
                                    "An exception occurred while creating the connection to spotlight.", e);
                            return;
                        }
                    }
                    // Every path that opened a connection ends by passing it to
                    // SpotlightIntegration.if__2. An exception there is logged under the same
                    // connection-error message.
                    try {
                        SpotlightIntegration.if__2(connection);
                        return;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    integration.throws__2.try__2(SentryLevel.ERROR,
                            "An exception occurred while creating the connection to spotlight.", e);
                    return;
                }
            case 3:
                {
                    AnrIntegration integration = (AnrIntegration) this.target;
                    // The argument must be SentryAndroidOptions, not just SentryOptions; otherwise
                    // this cast throws before the lock is taken.
                    SentryAndroidOptions options = (SentryAndroidOptions) this.argument;
                    // Registration is skipped once integration.throws__2 is true. The flag is read
                    // under default__2, the same lock held during the call.
                    synchronized (integration.default__2) {
                        if (!integration.throws__2) {
                            integration.if__2(options);
                        }
                    }
                    return;
                }
            case 4:
                if__2();
                return;
            case 5:
                for__2();
                return;
            case 6:
                new__2();
                return;
            case 7:
                try__2();
                return;
            case 8:
                {
                    // Choreographer.getInstance returns the instance of the calling thread, so the
                    // Choreographer stored depends on the thread that runs this task.
                    io.sentry.android.core.internal.util.SentryFrameMetricsCollector collector = (io.sentry.android.core.internal.util.SentryFrameMetricsCollector) this.target;
                    // A null collector throws here, outside the try below, so that case is not
                    // logged.
                    collector.getClass();
                    try {
                        // Choreographer.getInstance throws on a thread without a Looper. The error
                        // is only logged and choreographer stays unset, so, as the message says,
                        // slow and frozen frames go unreported.
                        collector.choreographer = Choreographer.getInstance();
                    } catch (Throwable e) {
                        SentryLevel level = SentryLevel.ERROR;
                        ((io.sentry.android.core.AndroidLogger) this.argument)
                                .try__2(level,
                                "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                                e);
                    }
                    return;
                }
            case 9:
                {
                    // Only the options come from the target. The transaction name is the value
                    // passed on, and a null name takes the call that has no value parameter.
                    SentryAndroidOptions options = ((io.sentry.cache.goto_) this.target).if__2;
                    String transaction = (String) this.argument;
                    // A null transaction goes to io.sentry.cache.if_.if__2 and a non-null one to
                    // new__2. Both address transaction.json under .scope-cache.
                    if (transaction == null) {
                        io.sentry.cache.if_.if__2(options, ".scope-cache", "transaction.json");
                    } else {
                        io.sentry.cache.if_.new__2(options, transaction, ".scope-cache", "transaction.json");
                    }
                    return;
                }
            case 10:
                // Kind 10 passes the options, the argument cast to k1, the .scope-cache folder and
                // breadcrumbs.json straight to io.sentry.cache.if_.new__2.
                io.sentry.cache.if_.new__2(((io.sentry.cache.goto_) this.target).if__2, (k1) this.argument,
                        ".scope-cache", "breadcrumbs.json");
                return;
            case 11:
                {
                    Runnable task = (Runnable) this.argument;
                    io.sentry.cache.goto_ observer = (io.sentry.cache.goto_) this.target;
                    // This null check sits outside the try, so a null observer throws without
                    // being logged and without the task being run.
                    observer.getClass();
                    // Any throwable from the task is logged and swallowed, so it never leaves this
                    // run.
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // The logger is looked up through the observer's options only when the
                        // task fails.
                        observer.if__2.getLogger().try__2(SentryLevel.ERROR, "Serialization task failed", e);
                    }
                    return;
                }
            case 12:
                // Kind 12 passes contexts.json with the same .scope-cache folder as kinds 9 and
                // 10, so all three address files in one folder.
                io.sentry.cache.if_.new__2(((io.sentry.cache.goto_) this.target).if__2,
                        (io.sentry.protocol.new_) this.argument, ".scope-cache", "contexts.json");
                return;
            case 13:
                // Kind 13 hands the session and the LongSparseArray to SectionTracker.finish; the
                // casts throw if either has another type.
                SectionTracker.finish((TrackedSession) this.target, (LongSparseArray) this.argument);
                return;
            case 14:
                {
                    Runnable task = (Runnable) this.argument;
                    SerialExecutor executor = (SerialExecutor) this.target;
                    // A null executor throws here, before the try, so the task is not run and
                    // scheduleNext is not called.
                    executor.getClass();
                    // scheduleNext runs in finally so a throwing task does not stall the queue.
                    // The task's exception still propagates afterwards.
                    try {
                        task.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 16:
                // Kind 16 hands the binding and the callback object to the static if__2 on
                // ArticleFragment$renderContent$1$2.
                ArticleFragment$renderContent$1$2.if__2((IntercomFragmentHelpCenterArticleBinding) this.target,
                        (ArticleFragment$renderContent$1$2) this.argument);
                return;
            case 17:
                case__2();
                return;
            case 18:
                {
                    AccountScreen screen = (AccountScreen) this.target;
                    // Both checks run before the toast. A null screen or a null error text throws
                    // NullPointerException, and no toast is shown.
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    String error = ((UploadResponseInfo) this.argument).error;
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    // The screen is passed as the owner of the toast, and the text is the upload's
                    // error field as it was received.
                    Toasts.show(screen, error);
                    return;
                }
            case 19:
                {
                    BaseEntryPagerFragment fragment = (BaseEntryPagerFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    EntrySlotChangeEvent event = (EntrySlotChangeEvent) this.argument;
                    Intrinsics.checkNotNullParameter(event, "$event");
                    // The event's slot is mapped through positionOf first, so the pager scrolls to
                    // wherever that slot currently sits.
                    fragment.getPager().scrollTo(fragment.positionOf(event.slot), false);
                    return;
                }
            case 20:
                {
                    TimelineFragment2 item = (EntryListItem) this.target;
                    String text = (String) this.argument;
                    // The argument must be a String. It replaces the current value held in
                    // item.text.
                    item.text.setValue(text);
                    return;
                }
            case 21:
                {
                    ViewState viewState = ((TaskHost) this.target).viewState;
                    // PendingUpdate is created on first use and kept in viewState, so later runs
                    // reuse the same instance.
                    if (viewState.pendingUpdate == null) {
                        viewState.pendingUpdate = new PendingUpdate();
                    }
                    // apply is called on every run of this kind, whether the PendingUpdate was
                    // just created or reused.
                    viewState.pendingUpdate.apply();
                    return;
                }
            case 22:
                {
                    // Returns the scan result, optionally with a stored snapshot of the scanned frame
                    ScanCaptureManager manager = (ScanCaptureManager) ((DragEventWrapper) this.target).handler;
                    boolean returnImagePath = manager.returnImagePath;
                    ScanResult result = (ScanResult) this.argument;
                    Activity activity = manager.activity;
                    // When returnImagePath is false, none of the image work runs and imagePath
                    // stays null, so no image-path extra is added.
                    if (returnImagePath) {
                        SourceFrame frame = result.frame;
                        FrameData frameData = frame.data;
                        int width = frameData.width;
                        int height = frameData.height;
                        // The rectangle spans the whole frame, for example 0,0 to 1280,720, so
                        // nothing is cropped before JPEG compression.
                        Rect rect = new Rect(0, 0, width, height);
                        int imageWidth = frameData.width;
                        int imageHeight = frameData.height;
                        byte[] frameBytes = frameData.bytes;
                        int format = frame.format;
                        // Passing null strides lets YuvImage work out the row strides from the
                        // format and the width.
                        YuvImage image = new YuvImage(frameBytes, format, imageWidth, imageHeight, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The raw frame is first compressed to JPEG at quality 90 so BitmapFactory
                        // can decode it. YuvImage accepts only the YUV formats it supports, and
                        // format is taken from the frame as is.
                        image.compressToJpeg(rect, 90, stream);
                        byte[] jpegBytes = stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves each side, so a 1280x720 frame becomes a 640x360
                        // bitmap before rotation and storage.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                        int rotation = frame.rotation;
                        // Rotation is applied after downsampling, so a 90-degree turn of a 640x360
                        // bitmap yields 360x640. A rotation of 0 keeps the decoded bitmap.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            // Filtering is off, so the rotated copy is made without smoothing, and
                            // it replaces the decoded bitmap.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                    false);
                        }
                        try {
                            // Each call makes a new temporary file in the cache directory. If
                            // creating or writing it fails, only a warning is logged and the
                            // result is still returned, just without SCAN_RESULT_IMAGE_PATH.
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream fileStream = new FileOutputStream(file);
                            // The stored file is written at JPEG quality 100. The frame is
                            // therefore JPEG-encoded twice: at 90 for decoding and at 100 for
                            // saving.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                            fileStream.close();
                            imagePath = file.getAbsolutePath();
                        } catch (IOException e) {
                            Log.w("Hx", "Unable to create temporary file and store bitmap! " + e);
                        }
                    }
                    // The reply intent carries this scan action string and the flag value 524288,
                    // both as they stand.
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    // The decoded text is always added under SCAN_RESULT, whether or not an image
                    // was stored.
                    intent.putExtra("SCAN_RESULT", result.decoded.text);
                    DecodedResult decoded = result.decoded;
                    // The barcode format is sent as its toString text rather than as the enum
                    // value.
                    intent.putExtra("SCAN_RESULT_FORMAT", decoded.format.toString());
                    byte[] rawBytes = decoded.rawBytes;
                    // An empty byte array is treated like none, and no SCAN_RESULT_BYTES extra is
                    // added.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    // Without a metadata map, the reply holds only the text, the format, and the
                    // optional raw bytes and image path.
                    Map metadata = decoded.metadata;
                    if (metadata != null) {
                        ResultMetadataType extensionKey = ResultMetadataType.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(extensionKey)) {
                            // The extension is passed as text via toString, whatever type is
                            // stored in the metadata.
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                        }
                        // A stored orientation must be a Number; otherwise the cast throws. It is
                        // sent as an int, so a stored 90 arrives as 90.
                        Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                        if (orientation != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                        }
                        // The error-correction level must be stored as a String; any other type
                        // makes this cast throw ClassCastException.
                        String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        // Each segment must be a byte array, because the loop below casts the
                        // Iterable's elements to byte[].
                        Iterable segments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                        if (segments != null) {
                            // Segments become numbered extras starting at 0. For example, two
                            // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                            // SCAN_RESULT_BYTE_SEGMENTS_1.
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                                segmentIndex++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }
                    // -1 is Activity.RESULT_OK. The result must be set before finish so the caller
                    // receives this intent.
                    activity.setResult(-1, intent);
                    // finish runs whether or not the image was stored, so the scan screen always
                    // closes once the result is set.
                    manager.finish();
                    return;
                }
            case 23:
                // Kind 23 passes the activity and its back-press dispatcher to the static accessor
                // on ComponentActivity.
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target,
                        (OnBackPressedDispatcher) this.argument);
                return;
            case 24:
                else__2();
                return;
            case 25:
                goto__2();
                return;
            case 26:
                {
                    List listeners = (List) this.target;
                    // Both parameters are checked before any listener runs, so a null list or a
                    // null publisher notifies no one.
                    Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                    StatusPublisher publisher = (StatusPublisher) this.argument;
                    Intrinsics.checkNotNullParameter(publisher, "this$0");
                    // Listeners are called in list order, each with publisher.status as read at
                    // that call.
                    for (StatusListener listener : (List<StatusListener>) listeners) {
                        listener.onStatusChanged(publisher.status);
                    }
                    return;
                }
            case 27:
                this__2();
                return;
            case 28:
                // Kind 28 renders an ordered list through CoreNodeRenderer.try__2, using the
                // renderer context held in target.
                CoreNodeRenderer.try__2((NodeRendererContext) this.target, (OrderedList) this.argument);
                return;
            default:
                // Every kind without its own case lands here, so such a runnable must pair a
                // NodeRendererContext with a Paragraph.
                CoreNodeRenderer.this__2((NodeRendererContext) this.target, (Paragraph) this.argument);
                return;
        }
    }

    /**
     * This constructor always selects kind 21, and the int argument is not used.
     */
    public KindTaskRunnable(TaskHost host, int ignored, CharSequence text) {
        kind = 21;
        // Kind 21 reads host to reach host.viewState, where the PendingUpdate is created or
        // reused.
        this.target = host;
        this.argument = text;
    }
}
