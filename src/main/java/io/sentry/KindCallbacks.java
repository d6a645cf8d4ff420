/*
 * Bundles many small callbacks in one class. Each instance keeps a kind, a target and a payload,
 * and each interface method reads them in its own way. accept fills a propagation context's
 * baggage from options and scope. create builds a Firebase component either inside a trace section
 * or as a LibraryVersion taken from the app context. run(IScope) copies scope values or binds a
 * transaction. configureOptions sets Sentry's Android options from defaults, manifest meta-data
 * and package info, then installs integrations. The remaining methods chain two consumers, parse a
 * JSON number, pad views by system insets or run a ConflictRunnable.
 */
package io.sentry;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import com.couchbase.lite.TransactionalTask;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.sentry.android.core.SentryAndroidOptions;
import io.sumi.griddiary.ConflictRunnable;
import io.sumi.griddiary.LibraryVersion;
import io.sumi.griddiary.ProviderHandle;
import io.sumi.griddiary.ProviderHandleConsumer;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance carries one behaviour chosen at construction. Each interface method casts target
 * and payload to the types its behaviour expects, so calling a method on an instance built for
 * another use fails with ClassCastException.
 */
public final class KindCallbacks implements Scope.IWithPropagationContext, ScopeCallback, NextValue, OnApplyWindowInsetsListener,
        ComponentFactory, TransactionalTask, ProviderHandleConsumer {
    /**
     * Selects the branch in methods that switch on it. Methods without a switch ignore it, and an
     * unlisted kind takes the default branch.
     */
    public final int kind;

    /**
     * Held as Object and cast to a different type in each method, with no check before the cast.
     */
    public final Object target;

    /**
     * Like target, its type depends on the method that reads it, and most branches need it
     * non-null.
     */
    public final Object payload;

    /**
     * Stores all three as given. The kind is not checked against the types of the other two.
     */
    public KindCallbacks(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }




    /**
     * Fills the trace baggage from the options and scope once. After the fill, for__2 is cleared
     * and later calls leave the values as they are.
     */
    @Override
    public void accept(PropagationContext context) {
        Baggage baggage = context.getBaggage();
        // target must be the SentryOptions. Its logger backs a new baggage, and its DSN, release
        // and environment fill the keys.
        SentryOptions options = (SentryOptions) this.target;
        // Created on first use and stored back on the context so that later calls reuse it.
        if (baggage == null) {
            baggage = new Baggage(options.getLogger());
            context.setBaggage(baggage);
        }
        if (baggage.isMutable()) {
            // payload must be the scope that supplies the trace id, the user and the replay id.
            IScope scope = (IScope) this.payload;
            PropagationContext propagationContext = scope.getPropagationContext();
            io.sentry.protocol.User user = scope.getUser();
            baggage.set("sentry-trace_id", propagationContext.getTraceId().toString());
            // The DSN string is parsed into a Dsn on every fill just to take its public key.
            baggage.set("sentry-public_key", new Dsn(options.getDsn()).getPublicKey());
            baggage.set("sentry-release", options.getRelease());
            baggage.set("sentry-environment", options.getEnvironment());
            io.sentry.protocol.SentryId emptyId = io.sentry.protocol.SentryId.EMPTY_ID;
            io.sentry.protocol.SentryId replayId = scope.getReplayId();
            // The replay id is added only when the scope holds an id other than the empty-id
            // constant.
            if (!emptyId.equals(replayId)) {
                baggage.set("sentry-replay_id", replayId.toString());
            }
            // The segment is set only when a user is present; otherwise the key is written as
            // null.
            baggage.set("sentry-user_segment", user != null ? user.getSegment() : null);
            // These keys are written as null; this fill records no transaction, sample rate or
            // sampling decision.
            baggage.set("sentry-transaction", null);
            baggage.set("sentry-sample_rate", null);
            baggage.set("sentry-sampled", null);
            // Cleared last, so an exception in any step above leaves the flag set and the next
            // call fills again.
            baggage.freeze();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 9:
                {
                    // For this kind, target holds the trace section name and payload the wrapped
                    // component.
                    String sectionName = (String) this.target;
                    Component component = (Component) this.payload;
                    // Trace sections must be balanced per thread, so endSection runs in finally
                    // even when the factory throws.
                    try {
                        Trace.beginSection(sectionName);
                        // The wrapped component's own factory does the actual creation, and its
                        // result is returned as is.
                        return component.getFactory().create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
            default:
                {
                    // value is never null, because each branch below falls back to an empty
                    // string.
                    Context context = (Context) container.get(Context.class);
                    String value;
                    // The payload's integer picks the value: 1 gives the target SDK, 2 the min
                    // SDK, 3 the device type, and anything else the installer name. A null payload
                    // throws when unboxed.
                    switch ((Integer) this.payload) {
                        case 1:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // A missing ApplicationInfo gives an empty string. A
                                // targetSdkVersion of 34 gives "34".
                                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 2:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // ApplicationInfo has minSdkVersion only from API 24, so older
                                // devices report an empty string.
                                value = applicationInfo != null && Build.VERSION.SDK_INT >= 24
                                        ? String.valueOf(applicationInfo.minSdkVersion) : "";
                                break;
                            }
                        case 3:
                            {
                                // The API level is read once, so both version checks compare the
                                // same value.
                                int sdkInt = Build.VERSION.SDK_INT;
                                // The first match wins, so a device with both tv and watch
                                // features reports "tv". Automotive is checked only on API 23+ and
                                // embedded only on API 26+, and no match gives "".
                                value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                        ? "tv"
                                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                        ? "watch"
                                        : sdkInt >= 23 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                        : sdkInt >= 26 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                                break;
                            }
                        default:
                            {
                                // Spaces and slashes in the installer name become underscores, so
                                // "a b/c" becomes "a_b_c".
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                // No recorded installer gives an empty string.
                                value = installerPackageName != null
                                        ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                                break;
                            }
                    }
                    // The name comes from target; only the value depends on the payload's kind.
                    return new LibraryVersion((String) this.target, value);
                }
        }
    }



    @Override
    public void run(IScope scope) {
        switch (kind) {
            case 1:
                {
                    // Copies the user and replay id out of the scope, so target and payload must
                    // both be AtomicReferences.
                    io.sentry.protocol.User user = scope.getUser();
                    ((AtomicReference) this.target).set(user);
                    io.sentry.protocol.SentryId replayId = scope.getReplayId();
                    ((AtomicReference) this.payload).set(replayId);
                    return;
                }
            default:
                {
                    // target is the gesture listener whose options supply the logger, and payload
                    // is the transaction to bind.
                    io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.target;
                    ExtendedTransaction transaction = (ExtendedTransaction) this.payload;
                    // getClass acts as a null check on the listener before the scope's lock is
                    // taken.
                    gestureListener.getClass();
                    // The check and the bind happen under the scope's lock, so two callers on this
                    // path cannot both see an empty slot and bind different transactions.
                    synchronized (scope) {
                        // An existing transaction is never replaced; the new one is only logged.
                        if (scope.getTransaction() == null) {
                            scope.setTransaction(transaction);
                        } else {
                            gestureListener.options.getLogger()
                                    .log(SentryLevel.DEBUG,
                                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                                    transaction.getName());
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Applies Android defaults, then manifest meta-data, then values derived from the package.
     * Manifest keys override values set in code. Derived values such as the release fill in only
     * what both left unset.
     */
    public void configureOptions(SentryOptions sentryOptions) {
        // The options must be the Android subclass. A plain SentryOptions fails the cast.
        SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
        // Availability is probed once here and passed to both integration setup calls below, so
        // both see the same answer.
        boolean isTimberAvailable = io.sentry.android.core.AndroidLogger.isClassAvailable(options, "timber.log.Timber");
        boolean isFragmentAvailable = io.sentry.android.core.AndroidLogger.isClassAvailable(options,
                "androidx.fragment.app.FragmentManager$FragmentLifecycleCallbacks")
                && io.sentry.android.core.AndroidLogger.isClassAvailable(options, "io.sentry.android.fragment.FragmentLifecycleIntegration");
        // The Timber integration counts only when both the library and Sentry's Timber integration
        // class are present.
        boolean isTimberIntegrationAvailable = isTimberAvailable
                && io.sentry.android.core.AndroidLogger.isClassAvailable(options, "io.sentry.android.timber.SentryTimberIntegration");
        boolean isReplayAvailable = io.sentry.android.core.AndroidLogger.isClassAvailable(options, "io.sentry.android.replay.ReplayIntegration");
        // target is the logger for this kind. It backs the build info provider and becomes the
        // options logger.
        io.sentry.android.core.AndroidLogger androidLogger = (io.sentry.android.core.AndroidLogger) this.target;
        // This provider is passed to the frame collector, the manifest reader, the package info
        // lookup and both integration setup calls.
        io.sentry.android.core.BuildInfoProvider buildInfo = new io.sentry.android.core.BuildInfoProvider(androidLogger);
        // A second AndroidLogger, separate from target, is created and handed to both integration
        // setup calls.
        io.sentry.android.core.AndroidLogger loadClass = new io.sentry.android.core.AndroidLogger();
        // One frames tracker instance is shared by both integration setup calls.
        ActivityFramesTracker tracker = new ActivityFramesTracker(options);
        Context context = (Context) this.payload;
        // Falls back to the given context when it has no application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        // The logger is set first so that manifest reading below logs through it.
        options.setLogger(androidLogger);
        options.setDateProvider(new io.sentry.android.core.SentryAndroidDateProvider());
        // Fixed at 4000 ms before the manifest is read, and no manifest key below changes it.
        options.setFlushTimeoutMillis(4000L);
        // The frame collector gets the application context, not the caller's context.
        options.setFrameMetricsCollector(new io.sentry.android.core.internal.util.SentryFrameMetricsCollector(applicationContext,
                androidLogger, buildInfo));
        // Read the configuration from the manifest meta-data.
        try {
            // A null bundle, meaning no meta-data, skips every manifest key and keeps the values
            // set in code.
            Bundle bundle = io.sentry.android.core.ManifestMetadataReader.getMetadata(applicationContext, options.getLogger(), buildInfo);
            ILogger logger = options.getLogger();
            if (bundle != null) {
                // Each key is read with the current option as its default, so a key absent from
                // the manifest leaves the code-set value in place.
                options.setDebug(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger, "io.sentry.debug",
                        options.isDebug()));
                // The level key is read only in debug mode. Its default is the current level in
                // lower case, and the value is upper-cased before valueOf, so "warning" becomes
                // WARNING. A name SentryLevel lacks throws IllegalArgumentException; the outer
                // catch logs it, and the keys after it are not applied.
                if (options.isDebug()) {
                    // For example, a current level of DEBUG gives the default "debug", so an
                    // absent key sets DEBUG again.
                    String levelName = options.getDiagnosticLevel().name();
                    Locale locale = Locale.ROOT;
                    String level = io.sentry.android.core.ManifestMetadataReader.readString(bundle, logger, "io.sentry.debug.level",
                            levelName.toLowerCase(locale));
                    if (level != null) {
                        options.setDiagnosticLevel(SentryLevel.valueOf(level.toUpperCase(locale)));
                    }
                }
                options.setAnrEnabled(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger, "io.sentry.anr.enable",
                        options.isAnrEnabled()));
                // The newer key wins. The older key is the fallback, and the code-set value is the
                // fallback after that.
                options.setEnableAutoSessionTracking(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.auto-session-tracking.enable",
                        io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger, "io.sentry.session-tracking.enable",
                        options.isEnableAutoSessionTracking())));
                // Read only when no sample rate was set in code. A value of -1.0 from the reader
                // means the key was absent and changes nothing.
                if (options.getSampleRate() == null) {
                    Double sampleRate = io.sentry.android.core.ManifestMetadataReader.readDouble(bundle, logger,
                            "io.sentry.sample-rate");
                    if (sampleRate.doubleValue() != -1.0) {
                        options.setSampleRate(sampleRate);
                    }
                }
                options.setAnrReportInDebug(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.anr.report-debug", options.isAnrReportInDebug()));
                options.setAnrTimeoutIntervalMillis(io.sentry.android.core.ManifestMetadataReader.readLong(bundle, logger,
                        "io.sentry.anr.timeout-interval-millis", options.getAnrTimeoutIntervalMillis()));
                // The DSN and the enabled flag are both read before either is stored, so the check
                // below sees the manifest values.
                String dsn = io.sentry.android.core.ManifestMetadataReader.readString(bundle, logger, "io.sentry.dsn",
                        options.getDsn());
                boolean enabled = io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger, "io.sentry.enabled",
                        options.isEnabled());
                // An empty DSN or enabled=false disables the SDK with only a debug log. A missing
                // DSN logs FATAL. In all three cases both values are still stored below.
                if (!enabled || dsn != null && dsn.isEmpty()) {
                    options.getLogger()
                            .log(SentryLevel.DEBUG,
                            "Sentry enabled flag set to false or DSN is empty: disabling sentry-android");
                } else if (dsn == null) {
                    options.getLogger().log(SentryLevel.FATAL, "DSN is required. Use empty string to disable SDK.");
                }
                options.setEnabled(enabled);
                // The DSN is stored even when it is empty or null, so later setup sees the same
                // value that caused the log.
                options.setDsn(dsn);
                options.setEnableNdk(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger, "io.sentry.ndk.enable",
                        options.isEnableNdk()));
                options.setEnableScopeSync(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.ndk.scope-sync.enable", options.isEnableScopeSync()));
                // A release set here blocks the package-derived release further down, which fills
                // only a null release.
                options.setRelease(io.sentry.android.core.ManifestMetadataReader.readString(bundle, logger, "io.sentry.release",
                        options.getRelease()));
                options.setEnvironment(io.sentry.android.core.ManifestMetadataReader.readString(bundle, logger,
                        "io.sentry.environment", options.getEnvironment()));
                options.setSessionTrackingIntervalMillis(io.sentry.android.core.ManifestMetadataReader.readLong(bundle, logger,
                        "io.sentry.session-tracking.timeout-interval-millis",
                        options.getSessionTrackingIntervalMillis()));
                options.setEnableActivityLifecycleBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.activity-lifecycle", options.isEnableActivityLifecycleBreadcrumbs()));
                options.setEnableAppLifecycleBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.app-lifecycle", options.isEnableAppLifecycleBreadcrumbs()));
                options.setEnableSystemEventBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.system-events", options.isEnableSystemEventBreadcrumbs()));
                options.setEnableAppComponentBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.app-components", options.isEnableAppComponentBreadcrumbs()));
                options.setEnableUserInteractionBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.user-interaction", options.isEnableUserInteractionBreadcrumbs()));
                options.setEnableNetworkEventBreadcrumbs(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.breadcrumbs.network-events", options.isEnableNetworkEventBreadcrumbs()));
                options.setEnableUncaughtExceptionHandler(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.uncaught-exception-handler.enable", options.isEnableUncaughtExceptionHandler()));
                options.setAttachThreads(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.attach-threads", options.isAttachThreads()));
                options.setAttachScreenshot(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.attach-screenshot", options.isAttachScreenshot()));
                options.setAttachViewHierarchy(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.attach-view-hierarchy", options.isAttachViewHierarchy()));
                options.setSendClientReports(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.send-client-reports", options.isSendClientReports()));
                options.setCollectAdditionalContext(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.additional-context", options.isCollectAdditionalContext()));
                // Read only when tracing was left null in code. An explicit true or false set in
                // code wins.
                if (options.getEnableTracing() == null) {
                    Boolean enableTracing;
                    // getSerializable separates an absent key from an explicit false. An absent
                    // key leaves tracing null, not false.
                    if (bundle.getSerializable("io.sentry.traces.enable") != null) {
                        boolean tracing = bundle.getBoolean("io.sentry.traces.enable", false);
                        logger.log(SentryLevel.DEBUG, "%s read: %s", "io.sentry.traces.enable", tracing);
                        enableTracing = tracing;
                    } else {
                        logger.log(SentryLevel.DEBUG, "%s used default %s", "io.sentry.traces.enable", null);
                        enableTracing = null;
                    }
                    // May store null, which leaves tracing undecided rather than off.
                    options.setEnableTracing(enableTracing);
                }
                // Uses the same rule as the event sample rate: -1.0 from the reader means the key
                // was absent.
                if (options.getTracesSampleRate() == null) {
                    Double tracesSampleRate = io.sentry.android.core.ManifestMetadataReader.readDouble(bundle, logger,
                            "io.sentry.traces.sample-rate");
                    if (tracesSampleRate.doubleValue() != -1.0) {
                        options.setTracesSampleRate(tracesSampleRate);
                    }
                }
                options.setTraceSampling(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.trace-sampling", options.isTraceSampling()));
                options.setEnableAutoActivityLifecycleTracing(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.activity.enable", options.isEnableAutoActivityLifecycleTracing()));
                options.setEnableActivityLifecycleTracingAutoFinish(io.sentry.android.core.ManifestMetadataReader.readBool(bundle,
                        logger, "io.sentry.traces.activity.auto-finish.enable",
                        options.isEnableActivityLifecycleTracingAutoFinish()));
                options.setProfilingEnabled(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.profiling.enable", options.isProfilingEnabled()));
                if (options.getProfilesSampleRate() == null) {
                    Double profilesSampleRate = io.sentry.android.core.ManifestMetadataReader.readDouble(bundle, logger,
                            "io.sentry.traces.profiling.sample-rate");
                    if (profilesSampleRate.doubleValue() != -1.0) {
                        options.setProfilesSampleRate(profilesSampleRate);
                    }
                }
                options.setEnableUserInteractionTracing(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.user-interaction.enable", options.isEnableUserInteractionTracing()));
                options.setEnableTimeToFullDisplayTracing(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.time-to-full-display.enable", options.isEnableTimeToFullDisplayTracing()));
                // -1 marks the key as absent, which keeps the current idle timeout.
                long idleTimeout = io.sentry.android.core.ManifestMetadataReader.readLong(bundle, logger,
                        "io.sentry.traces.idle-timeout", -1L);
                // An idle timeout of 3000 is applied as is. A manifest value of exactly -1 looks
                // the same as an absent key and changes nothing.
                if (idleTimeout != -1L) {
                    options.setIdleTimeout(idleTimeout);
                }
                List targets = io.sentry.android.core.ManifestMetadataReader.readList(bundle, logger,
                        "io.sentry.traces.trace-propagation-targets");
                // Presence is checked on its own, because a key that is present may still read as
                // a null list.
                boolean hasTargetsKey = bundle.containsKey("io.sentry.traces.trace-propagation-targets");
                // The older origins key is used only when the newer key is absent and produced
                // nothing.
                if (!hasTargetsKey && (targets == null || targets.isEmpty())) {
                    // With the newer key absent, an origins list such as ["api"] is used instead.
                    targets = io.sentry.android.core.ManifestMetadataReader.readList(bundle, logger,
                            "io.sentry.traces.tracing-origins");
                }
                // A key that is present but yields no list sets an empty list instead of keeping
                // the default targets.
                if ((bundle.containsKey("io.sentry.traces.trace-propagation-targets")
                        || bundle.containsKey("io.sentry.traces.tracing-origins")) && targets == null) {
                    options.setTracePropagationTargets(Collections.emptyList());
                } else if (targets != null) {
                    options.setTracePropagationTargets(targets);
                }
                // Defaults to true rather than the current option, so a value set in code becomes
                // true unless the manifest sets this key.
                options.setEnableFramesTracking(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.traces.frames-tracking", true));
                options.setProguardUuid(io.sentry.android.core.ManifestMetadataReader.readString(bundle, logger,
                        "io.sentry.proguard-uuid", options.getProguardUuid()));
                io.sentry.protocol.SdkVersion sdkVersion = options.getSdkVersion();
                // With no SDK version set, name and version start as empty strings and are then
                // taken from the manifest when present.
                if (sdkVersion == null) {
                    sdkVersion = new io.sentry.protocol.SdkVersion("", "");
                }
                // Bundle.getString keeps the current name when the key is absent or null. That
                // name is an empty string for a newly created SdkVersion.
                String sdkName = bundle.getString("io.sentry.sdk.name", sdkVersion.getName());
                SentryLevel debugLevel = SentryLevel.DEBUG;
                logger.log(debugLevel, "%s read: %s", "io.sentry.sdk.name", sdkName);
                io.sentry.util.Objects.requireNonNull(sdkName, "name is required.");
                sdkVersion.setName(sdkName);
                // The version follows the same rule as the name.
                String sdkVersionName = bundle.getString("io.sentry.sdk.version", sdkVersion.getVersion());
                logger.log(debugLevel, "%s read: %s", "io.sentry.sdk.version", sdkVersionName);
                io.sentry.util.Objects.requireNonNull(sdkVersionName, "version is required.");
                sdkVersion.setVersion(sdkVersionName);
                // A version created above is attached here, so options without one gain one only
                // when meta-data exists and every earlier key read without failing.
                options.setSdkVersion(sdkVersion);
                options.setSendDefaultPii(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.send-default-pii", options.isSendDefaultPii()));
                // Each listed name is added to a CopyOnWriteArraySet, so a name listed twice is
                // stored once.
                List integrations = io.sentry.android.core.ManifestMetadataReader.readList(bundle, logger,
                        "io.sentry.gradle-plugin-integrations");
                if (integrations != null) {
                    for (String integration : (List<String>) integrations) {
                        SentryIntegrationPackageStorage storage = SentryIntegrationPackageStorage.getInstance();
                        storage.getClass();
                        io.sentry.util.Objects.requireNonNull(integration, "integration is required.");
                        storage.addIntegration(integration);
                    }
                }
                options.setEnableRootCheck(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.enable-root-check", options.isEnableRootCheck()));
                options.setSendModules(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.send-modules", options.isSendModules()));
                options.setEnablePerformanceV2(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.performance-v2.enable", options.isEnablePerformanceV2()));
                options.setEnableAppStartProfiling(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.profiling.enable-app-start", options.isEnableAppStartProfiling()));
                options.setEnableScopePersistence(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.enable-scope-persistence", options.isEnableScopePersistence()));
                options.setEnableMetrics(io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.enable-metrics", options.isEnableMetrics()));
                // Replay rates are read only when unset in code. A value the range check rejects
                // throws; the outer catch logs it, and every key after it is skipped.
                if (options.getExperimental().getSessionReplay().getSessionSampleRate() == null) {
                    Double sessionSampleRate = io.sentry.android.core.ManifestMetadataReader.readDouble(bundle, logger,
                            "io.sentry.session-replay.session-sample-rate");
                    if (sessionSampleRate.doubleValue() != -1.0) {
                        SentryReplayOptions replayOptions = options.getExperimental().getSessionReplay();
                        replayOptions.getClass();
                        if (!io.sentry.util.SampleRateUtils.isValidSampleRate(sessionSampleRate)) {
                            throw new IllegalArgumentException("The value " + sessionSampleRate
                                    + " is not valid. Use null to disable or values >= 0.0 and <= 1.0.");
                        }
                        replayOptions.setSessionSampleRate(sessionSampleRate);
                    }
                }
                if (options.getExperimental().getSessionReplay().getErrorSampleRate() == null) {
                    Double errorSampleRate = io.sentry.android.core.ManifestMetadataReader.readDouble(bundle, logger,
                            "io.sentry.session-replay.on-error-sample-rate");
                    if (errorSampleRate.doubleValue() != -1.0) {
                        SentryReplayOptions replayOptions = options.getExperimental().getSessionReplay();
                        replayOptions.getClass();
                        if (!io.sentry.util.SampleRateUtils.isValidSampleRate(errorSampleRate)) {
                            throw new IllegalArgumentException("The value " + errorSampleRate
                                    + " is not valid. Use null to disable or values >= 0.0 and <= 1.0.");
                        }
                        replayOptions.setErrorSampleRate(errorSampleRate);
                    }
                }
                SentryReplayOptions textReplayOptions = options.getExperimental().getSessionReplay();
                // Masking defaults to on: the class name is in the set of masked classes when true
                // and out of it when false.
                if (io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.session-replay.mask-all-text", true)) {
                    textReplayOptions.getRedactClasses().add("android.widget.TextView");
                } else {
                    textReplayOptions.getRedactClasses().remove("android.widget.TextView");
                }
                // Image masking follows the same default-true rule as text masking.
                SentryReplayOptions imageReplayOptions = options.getExperimental().getSessionReplay();
                if (io.sentry.android.core.ManifestMetadataReader.readBool(bundle, logger,
                        "io.sentry.session-replay.mask-all-images", true)) {
                    imageReplayOptions.getRedactClasses().add("android.widget.ImageView");
                } else {
                    imageReplayOptions.getRedactClasses().remove("android.widget.ImageView");
                }
            }
            // Logged after the keys are applied, and also when no meta-data was found. A failure
            // above skips it.
            options.getLogger().log(SentryLevel.INFO, "Retrieving configuration from AndroidManifest.xml");
        } catch (Throwable e) {
            // Catching Throwable lets SDK setup continue after a bad manifest value. Keys applied
            // before the failure stay applied.
            options.getLogger().log(SentryLevel.ERROR, "Failed to read configuration from android manifest metadata.", e);
        }
        // The cache lives in "<cacheDir>/sentry".
        options.setCacheDirPath(new File(applicationContext.getCacheDir(), "sentry").getAbsolutePath());
        // Package info is looked up even when the manifest read failed.
        PackageInfo info = io.sentry.android.core.ManifestMetadataReader.getPackageInfo(applicationContext, 0, options.getLogger(),
                buildInfo);
        // Without package info, no release is derived and no in-app include is added.
        if (info != null) {
            if (options.getRelease() == null) {
                String versionCode = io.sentry.android.core.ManifestMetadataReader.getVersionCode(info, buildInfo);
                options.setRelease(info.packageName + "@" + info.versionName + "+" + versionCode);
            }
            String packageName = info.packageName;
            // Packages under "android." are not added as in-app code.
            if (packageName != null && !packageName.startsWith("android.")) {
                options.addInAppInclude(packageName);
            }
        }
        // A distinct id that is already set, from code or otherwise, is kept.
        if (options.getDistinctId() == null) {
            try {
                // A RuntimeException leaves the distinct id null after logging.
                options.setDistinctId(io.sentry.android.core.Installation.id(applicationContext));
            } catch (RuntimeException e) {
                options.getLogger().log(SentryLevel.ERROR, "Could not generate distinct Id.", e);
            }
        }
        // The caller's context goes to integration installation, while the options above were set
        // from the application context.
        io.sentry.android.core.AndroidOptionsInitializer.installDefaultIntegrations(context, options, buildInfo, loadClass, tracker, isFragmentAvailable,
                isTimberIntegrationAvailable, isReplayAvailable);
        int startMarker = io.sentry.android.core.SentryAndroid.startMarker;
        io.sentry.android.core.performance.AppStartMetrics appStartMetrics = io.sentry.android.core.performance.AppStartMetrics.getInstance();
        // The process start time exists only from API 24. A start already recorded as non-zero is
        // kept.
        if (options.isEnablePerformanceV2() && Build.VERSION.SDK_INT >= 24) {
            io.sentry.android.core.performance.TimeSpan appStartSpan = appStartMetrics.appStartSpan;
            if (appStartSpan.startUptimeMs == 0L) {
                appStartSpan.setStartedAt(android.os.Process.getStartUptimeMillis());
            }
        }
        if (context.getApplicationContext() instanceof Application) {
            // Foreground checks are registered only when the application context is an Application
            // instance.
            appStartMetrics.registerApplicationForegroundCheck((Application) context.getApplicationContext());
        }
        io.sentry.android.core.performance.TimeSpan sdkInitSpan = appStartMetrics.sdkInitTimeSpan;
        // 0 means not started yet. An earlier start value is never overwritten.
        if (sdkInitSpan.startUptimeMs == 0L) {
            sdkInitSpan.setStartedAt(io.sentry.android.core.SentryAndroid.sdkInitMillis);
        }
        // Runs after app start metrics are set up and after the first integration setup call.
        io.sentry.android.core.AndroidOptionsInitializer.initializeIntegrationsAndProcessors(options, context, buildInfo, loadClass, tracker);
        // Runs last, so it sees every integration both setup calls added, with the same
        // availability flags.
        io.sentry.android.core.SentryAndroid.deduplicateIntegrations(options, isFragmentAvailable, isTimberIntegrationAvailable);
    }

    /**
     * Passes the handle to target first, then to payload. If the first throws, the second is not
     * called.
     */
    @Override
    public void consume(ProviderHandle handle) {
        ((ProviderHandleConsumer) target).consume(handle);
        ((ProviderHandleConsumer) payload).consume(handle);
    }


    @Override
    public Object nextValue() throws java.io.IOException {
        // payload is the reader. value starts as the reader itself but is always replaced, unless
        // an exception escapes.
        JsonObjectReader reader = (JsonObjectReader) this.payload;
        Object value = reader;
        // getClass only null-checks target, which takes no other part in the read.
        target.getClass();
        // Tries three reads in order and returns the first that succeeds. If the third throws, its
        // exception propagates.
        try {
            // Whole numbers come back as Integer. A value too large for int falls through to
            // nextLong, and a fraction such as 1.5 reaches nextDouble.
            value = reader.nextInt();
        } catch (Exception e) {
            try {
                value = reader.nextLong();
            } catch (Exception e1) {
                value = reader.nextDouble();
            }
        }
        return value;
    }


    /**
     * Pads the top view by the system top inset and the bottom view by the bottom inset. Either
     * view may be null.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // checkNotNull guards the returned insets before any padding changes.
        Insets systemInsets = insets.getInsets(591);
        Intrinsics.checkNotNull(systemInsets);
        Intrinsics.checkNotNullParameter("on insets system: " + systemInsets, "text");
        // target is the view padded at the top, and payload is the view padded at the bottom.
        View topView = (View) this.target;
        if (topView != null) {
            int paddingLeft = topView.getPaddingLeft();
            int paddingRight = topView.getPaddingRight();
            int paddingBottom = topView.getPaddingBottom();
            // Padding is replaced, not added to, so repeated inset passes do not accumulate. The
            // other sides keep their padding.
            topView.setPadding(paddingLeft, systemInsets.top, paddingRight, paddingBottom);
        }
        View bottomView = (View) this.payload;
        if (bottomView != null) {
            // Only the bottom padding changes. With a bottom inset of 48 px it becomes 48,
            // whatever it was before.
            bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(),
                    systemInsets.bottom);
        }
        // Returned unchanged, so the insets are not consumed here.
        return insets;
    }


    /**
     * Fixes kind to 3. The target and payload types match what configureOptions casts them to.
     */
    public KindCallbacks(io.sentry.android.core.AndroidLogger target, Context payload, ConstructorMarker marker) {
        kind = 3;
        this.target = target;
        this.payload = payload;
    }

    /** The conflict merge of a row (kind 2), run by ConflictRunnable. */
    @Override
    public boolean run() {
        // A new ConflictRunnable is built from this instance's three fields on every call, and its
        // result is returned unchanged.
        return new ConflictRunnable(kind, target, payload).run();
    }
}
