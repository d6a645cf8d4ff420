/*
 * Process-wide measurement host. getInstance creates one instance under a class lock. Its
 * constructor copies the configuration, sets up a shared application-level registry, builds each
 * helper component with itself as host, hooks activity lifecycle callbacks and finally queues an
 * InitTask on the logger component. Components are reached through getters, several of which throw
 * IllegalStateException when a component is null or not yet initialized. getConsentState walks a
 * fixed order of stored flags and startup extras to a numeric state, while
 * isMeasurementExplicitlyDisabled computes a network-and-credentials check and caches it for a
 * short time.
 */
package io.sumi.griddiary;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementManager2 implements ComponentHost {
    /**
     * Volatile, so the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile MeasurementManager2 instance;
    public final McHelper clock;
    public CredentialsStore credentialsStore;
    public StorageComponent storageComponent;
    public BundleHelper bundleHelper;
    public final String appId;
    public final String apiKey;
    public final String origin;
    public final long startTime;
    public final String appInstanceId;
    /**
     * Set true in the constructor; when false, getConsentState returns 8 before it consults stored
     * preferences.
     */
    public volatile boolean enabled;
    public final SettingsStore settingsStore;
    public final Context context;
    public final PreferencesStore preferences;
    /**
     * Taken from the startup extras only when the value is a Boolean; otherwise it stays null and
     * getConsentState skips it.
     */
    public Boolean measurementEnabledSetting;
    public final TimeSource timeSource;
    public ProxyComponent proxyComponent;
    public final AppHelper appHelper;
    public Boolean measurementDeactivatedSetting;
    public final ValidationHelper validator;
    public final ComponentBridge bridge;
    public final SyncHelper syncHelper;
    public final EventLogger eventLogger;
    public final EventHelper eventHelper;
    public final LifecycleHelper lifecycleHelper;
    public boolean ready;
    public int stopCount;
    public final LoggerComponent logger;
    /**
     * Cache for isMeasurementExplicitlyDisabled. lastCheckTime holds the elapsedRealtime of the
     * last computation, and a lastCheckTime of 0 forces a fresh check.
     */
    public Boolean collectionAllowed;
    public long lastCheckTime;
    public int startCount;
    public final AtomicInteger activeCount;
    public final NetworkHelper networkHelper;
    /**
     * Volatile because a later getInstance call can overwrite it from another thread after
     * construction.
     */
    public volatile Boolean dataCollectionDefault;
    public final boolean testMode;

    /**
     * Used for components that must be both created and initialized; the message names the
     * component's class, showing which one was reached too early.
     */
    public static void requireComponent(HostedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /**
     * Checks existence only, for components whose getter does not need initialization.
     */
    public static void requireCreated(BaseComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Requires ready to be true, otherwise it throws. The result is true when both permissions are
     * held, a connectivity or cached-settings test passes, and the credentials check below does
     * not reject. The answer is stored in collectionAllowed.
     */
    public final boolean isMeasurementExplicitlyDisabled() {
        if (!this.ready) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        LoggerComponent loggerComponent = this.logger;
        requireComponent(loggerComponent);
        loggerComponent.ensureInitialized();
        Boolean cached = this.collectionAllowed;
        // A positive result is reused; a negative one only for up to one second.
        if (cached != null && lastCheckTime != 0L) {
            if (cached) {
                return this.collectionAllowed;
            }
            // Example: a false result computed at elapsed time 5000 is returned again for a call
            // at 5800, but a call at 6200 recomputes it.
            if (Math.abs(SystemClock.elapsedRealtime() - lastCheckTime) <= 1000L) {
                return this.collectionAllowed;
            }
        }
        lastCheckTime = SystemClock.elapsedRealtime();
        ValidationHelper validatorRef = this.validator;
        requireCreated(validatorRef);
        boolean allowed;
        // Without both permissions the result is false and no network check runs.
        if (validatorRef.hasPermission("android.permission.INTERNET") && validatorRef.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            Context ctx = this.context;
            // Short-circuits: a connected network ends the test; otherwise cached settings
            // suffice; otherwise both static checks must pass.
            allowed = NetworkStatus.networkInfo(ctx).isConnected() || this.settingsStore.hasCachedSettings() || (ValidationHelper.isInternetPermitted(ctx) && ValidationHelper.isNetworkConnected(ctx));
        } else {
            allowed = false;
        }
        this.collectionAllowed = allowed;
        // A positive network result is then narrowed by the credentials. getCredentials throws if
        // the credentials store is not initialized, and the store is loaded before its
        // appInstanceId is read.
        if (allowed) {
            String s = getCredentials().getAppInstanceId();
            CredentialsStore creds = getCredentials();
            creds.load();
            boolean result = true;
            // Only a mismatch combined with an empty loaded appInstanceId turns the result false;
            // a match, or a mismatch with a non-empty id, keeps it true.
            if (!validatorRef.matchesCredentials(s, creds.appInstanceId)) {
                CredentialsStore creds2 = getCredentials();
                creds2.load();
                if (TextUtils.isEmpty(creds2.appInstanceId)) {
                    result = false;
                }
            }
            this.collectionAllowed = result;
        }
        return this.collectionAllowed;
    }

    /**
     * ready starts false here, so isMeasurementExplicitlyDisabled throws while it stays false.
     */
    public MeasurementManager2(MeasurementConfig nnSettings) {
        this.ready = false;
        this.activeCount = new AtomicInteger(0);
        Context ctx = nnSettings.context;
        this.timeSource = new TimeSource(6);
        // Publishes this instance's time source through a static holder; every construction
        // overwrites the previous one.
        TimeSourceHolder.current = this.timeSource;
        this.context = ctx;
        this.appId = nnSettings.appId;
        this.appInstanceId = nnSettings.appInstanceId;
        this.apiKey = nnSettings.apiKey;
        this.testMode = nnSettings.testMode;
        this.dataCollectionDefault = nnSettings.dataCollectionDefault;
        this.origin = nnSettings.origin;
        this.enabled = true;
        InitParams params = nnSettings.params;
        if (params != null) {
            BaseBundle extras = params.extras;
            if (extras != null) {
                Object consentSetting = extras.get("measurementEnabled");
                if (consentSetting instanceof Boolean) {
                    this.measurementEnabledSetting = (Boolean) consentSetting;
                }
                Object deactivatedSetting = params.extras.get("measurementDeactivated");
                if (deactivatedSetting instanceof Boolean) {
                    this.measurementDeactivatedSetting = (Boolean) deactivatedSetting;
                }
            }
        }
        // Double-checked creation of the shared registry entry; the nested synchronized block on
        // the same lock re-enters without blocking. A null ctx skips this step entirely.
        if (SharedRegistry.sharedInstance == null && ctx != null) {
            Object oz = SharedRegistry.lock;
            synchronized (oz) {
                if (SharedRegistry.sharedInstance == null) {
                    synchronized (oz) {
                        SharedContext shared = SharedRegistry.sharedInstance;
                        Context applicationContext = ctx.getApplicationContext();
                        // Falls back to the given context when it has no separate application
                        // context.
                        if (applicationContext == null) {
                            applicationContext = ctx;
                        }
                        // An entry built for another application context is replaced after the
                        // three related caches are cleared; instanceCount counts each build.
                        if (shared == null || shared.context != applicationContext) {
                            if (shared != null) {
                                FlagCache.reset();
                                ValueCache.clear();
                                ConfigCache.release();
                            }
                            ComponentBuilder builder = new ComponentBuilder();
                            builder.context = applicationContext;
                            ComponentSupplier appComponent = ParametricCurve.build(builder);
                            SharedRegistry.sharedInstance = new SharedContext(applicationContext, appComponent);
                            SharedRegistry.instanceCount.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.clock = McHelper.KIND_4;
        Long startTimeOverride = nnSettings.startTime;
        // Example: a config startTime of 1000 is kept as is; with none, the current wall-clock
        // time in milliseconds is used.
        this.startTime = (startTimeOverride != null ? startTimeOverride.longValue() : System.currentTimeMillis());
        // Components are built in a fixed order. Each gets this as host and is set up before its
        // field is assigned. A field not yet assigned is null, so its getter throws Component not
        // created if reached earlier.
        SettingsStore settings = new SettingsStore(this);
        settings.factory = new SettingsDefaults(6);
        this.settingsStore = settings;
        PreferencesStore prefs = new PreferencesStore(this);
        prefs.setUp();
        this.preferences = prefs;
        AppHelper helper = new AppHelper(this);
        helper.setUp();
        this.appHelper = helper;
        ValidationHelper validation = new ValidationHelper(this);
        validation.setUp();
        this.validator = validation;
        this.bridge = new ComponentBridge(new HostCallback(this, 4));
        this.syncHelper = new SyncHelper(this);
        EventLogger events = new EventLogger(this);
        events.initialize();
        this.eventLogger = events;
        LifecycleHelper lifecycle = new LifecycleHelper(this);
        lifecycle.initialize();
        this.lifecycleHelper = lifecycle;
        EventHelper eventsHelper = new EventHelper(this);
        eventsHelper.initialize();
        this.eventHelper = eventsHelper;
        NetworkHelper network = new NetworkHelper(this);
        network.setUp();
        this.networkHelper = network;
        LoggerComponent loggerComponent = new LoggerComponent(this);
        loggerComponent.setUp();
        this.logger = loggerComponent;
        InitParams params2 = nnSettings.params;
        // A nonzero timeout in the params stops the activity lifecycle callback below from being
        // registered.
        boolean timeoutOverride = (params2 != null && params2.timeout != 0L);
        if (ctx.getApplicationContext() instanceof Application) {
            LifecycleHelper lifecycleRef = this.lifecycleHelper;
            requireInitialized(lifecycleRef);
            MeasurementManager2 mng = (MeasurementManager2) lifecycleRef.owner;
            if (mng.context.getApplicationContext() instanceof Application) {
                Application app = (Application) mng.context.getApplicationContext();
                // The callback object is created once per LifecycleHelper and reused.
                if (lifecycleRef.activityCallback == null) {
                    lifecycleRef.activityCallback = new ActivityCallbacks(lifecycleRef, 1);
                }
                if (!timeoutOverride) {
                    // Unregistering first keeps the same callback from being registered twice with
                    // the Application.
                    app.unregisterActivityLifecycleCallbacks(lifecycleRef.activityCallback);
                    app.registerActivityLifecycleCallbacks(lifecycleRef.activityCallback);
                    lifecycleRef.getLoggerHelper().info.log("Registered activity lifecycle callback");
                }
            }
        } else {
            // Without an Application there are no lifecycle callbacks; the situation is only
            // logged.
            requireComponent(this.appHelper);
            this.appHelper.logger.log("Application context is not an Application");
        }
        // Queued last, after every final field is assigned.
        this.logger.submit(new InitTask(this, nnSettings, false, 25));
    }

    public static void requireInitialized(ScopedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /**
     * Params that lack either of the two ids are replaced by a copy that keeps appId, timeout,
     * appInstanceId, apiKey and extras, with the other fields null. The context and its
     * application context must be non-null. Only the first call builds the instance; later calls
     * ignore params except for a dataCollectionDefaultEnabled extra, which overwrites
     * dataCollectionDefault.
     */
    public static MeasurementManager2 getInstance(Context context, InitParams params, Long deferredStartTime) {
        InitParams params2 = params;
        if (params2 != null) {
            if (params2.firebaseId == null || params2.measurementId == null) {
                params2 = new InitParams(params2.appId, params2.timeout, params2.appInstanceId, params2.apiKey, null, null, params2.extras, null);
            }
        }
        BaseLaunchActivity.checkNotNull(context);
        BaseLaunchActivity.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (MeasurementManager2.class) {
                if (instance == null) {
                    MeasurementConfig config = new MeasurementConfig(context, params2, deferredStartTime);
                    instance = new MeasurementManager2(config);
                }
            }
        } else if (!(params2 == null || params2.extras == null || !params2.extras.containsKey("dataCollectionDefaultEnabled"))) {
            BaseLaunchActivity.checkNotNull(instance);
            instance.dataCollectionDefault = params2.extras.getBoolean("dataCollectionDefaultEnabled");
        }
        BaseLaunchActivity.checkNotNull(instance);
        return instance;
    }

    /**
     * Returns 0 when collection is permitted, or a nonzero code for the first source that vetoes
     * it, checked in this order: settings deactivated flag 1, deactivated extra 2, enabled false
     * 8, stored measurement_enabled false 3, settings enabled flag false 4, enabled extra false 5,
     * data collection default false 7. The first of the last four sources that holds a value
     * decides, so a stored measurement_enabled true returns 0 even if the settings enabled flag is
     * false.
     */
    public final int getConsentState() {
        Boolean storedSetting = null;
        LoggerComponent loggerComponent = this.logger;
        requireComponent(loggerComponent);
        loggerComponent.ensureInitialized();
        Boolean bool = this.settingsStore.getBooleanFlag("firebase_analytics_collection_deactivated");
        if (bool != null && bool.booleanValue()) {
            return 1;
        }
        Boolean bool2 = this.measurementDeactivatedSetting;
        if (bool2 != null && bool2.booleanValue()) {
            return 2;
        }
        LoggerComponent loggerComponent2 = this.logger;
        requireComponent(loggerComponent2);
        loggerComponent2.ensureInitialized();
        if (!this.enabled) {
            return 8;
        }
        PreferencesStore prefs = this.preferences;
        requireCreated(prefs);
        prefs.ensureInitialized();
        // The default true in getBoolean is never used, since the key is known to be present.
        if (prefs.getPrefs().contains("measurement_enabled")) {
            storedSetting = Boolean.valueOf(prefs.getPrefs().getBoolean("measurement_enabled", true));
        }
        if (storedSetting != null) {
            return storedSetting.booleanValue() ? 0 : 3;
        }
        Boolean bool3 = this.settingsStore.getBooleanFlag("firebase_analytics_collection_enabled");
        if (bool3 != null) {
            return bool3.booleanValue() ? 0 : 4;
        }
        Boolean bool4 = this.measurementEnabledSetting;
        if (bool4 != null) {
            return bool4.booleanValue() ? 0 : 5;
        }
        Boolean bool5 = this.dataCollectionDefault;
        if (bool5 != null) {
            return !bool5.booleanValue() ? 7 : 0;
        }
        // With none of the sources set, collection is permitted.
        return 0;
    }

    @Override // io.sumi.griddiary.ComponentHost
    public final LoggerComponent getLogger() {
        LoggerComponent loggerComponent = this.logger;
        requireComponent(loggerComponent);
        return loggerComponent;
    }

    /**
     * Checks only that the helper exists, not that it is initialized.
     */
    public final SyncHelper getSyncHelper() {
        SyncHelper helper = this.syncHelper;
        if (helper != null) {
            return helper;
        }
        throw new IllegalStateException("Component not created");
    }

    public final BundleHelper getBundleHelper() {
        requireComponent(this.bundleHelper);
        return this.bundleHelper;
    }

    @Override // io.sumi.griddiary.ComponentHost
    public final AppHelper getAppHelper() {
        AppHelper appHelperComponent = this.appHelper;
        requireComponent(appHelperComponent);
        return appHelperComponent;
    }

    @Override // io.sumi.griddiary.ComponentHost
    public final Context getContext() {
        return this.context;
    }

    public final ComponentBridge getBridge() {
        return this.bridge;
    }

    public final ProxyComponent getProxyComponent() {
        requireInitialized(this.proxyComponent);
        return this.proxyComponent;
    }

    @Override // io.sumi.griddiary.ComponentHost
    public final TimeSource getTimeSource() {
        return this.timeSource;
    }

    /**
     * Throws IllegalStateException when the validator was not created; otherwise it does nothing.
     */
    public final void validateInterface() {
        requireCreated(this.validator);
    }

    public final CredentialsStore getCredentials() {
        requireInitialized(this.credentialsStore);
        return this.credentialsStore;
    }

    /**
     * True exactly when getConsentState is 0, that is, when no source vetoes collection.
     */
    public final boolean isCollectionDisabled() {
        return getConsentState() == 0;
    }

    @Override // io.sumi.griddiary.ComponentHost
    public final McHelper getClock() {
        return this.clock;
    }

    public final StorageComponent getStorage() {
        requireInitialized(this.storageComponent);
        return this.storageComponent;
    }
}
