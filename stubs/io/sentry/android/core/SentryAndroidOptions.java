// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the options the
// Android integrations read, with the SDK's defaults. It holds only what the app's code calls; the
// rest is Sentry's Java SDK.
package io.sentry.android.core;

import io.sentry.SentryOptions;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

public class SentryAndroidOptions extends SentryOptions {
    private boolean anrEnabled = true;
    private boolean anrReportInDebug = false;
    private long anrTimeoutIntervalMillis = 5000L;
    private boolean enableNdk = true;
    private boolean enableScopeSync = true;
    private boolean enableActivityLifecycleBreadcrumbs = true;
    private boolean enableAppLifecycleBreadcrumbs = true;
    private boolean enableSystemEventBreadcrumbs = true;
    private boolean enableAppComponentBreadcrumbs = true;
    private boolean enableUserInteractionBreadcrumbs = true;
    private boolean enableNetworkEventBreadcrumbs = true;
    private boolean attachScreenshot = false;
    private boolean attachViewHierarchy = false;
    private boolean collectAdditionalContext = true;
    private boolean enableAutoActivityLifecycleTracing = true;
    private boolean enableActivityLifecycleTracingAutoFinish = true;
    private boolean enableUserInteractionTracing = false;
    private boolean enableFramesTracking = true;
    private boolean enableRootCheck = true;
    private boolean enablePerformanceV2 = false;
    private SentryFrameMetricsCollector frameMetricsCollector;

    public boolean isAnrEnabled() {
        return anrEnabled;
    }

    public void setAnrEnabled(boolean anrEnabled) {
        this.anrEnabled = anrEnabled;
    }

    public boolean isAnrReportInDebug() {
        return anrReportInDebug;
    }

    public void setAnrReportInDebug(boolean anrReportInDebug) {
        this.anrReportInDebug = anrReportInDebug;
    }

    public long getAnrTimeoutIntervalMillis() {
        return anrTimeoutIntervalMillis;
    }

    public void setAnrTimeoutIntervalMillis(long anrTimeoutIntervalMillis) {
        this.anrTimeoutIntervalMillis = anrTimeoutIntervalMillis;
    }

    public boolean isEnableNdk() {
        return enableNdk;
    }

    public void setEnableNdk(boolean enableNdk) {
        this.enableNdk = enableNdk;
    }

    public boolean isEnableScopeSync() {
        return enableScopeSync;
    }

    public void setEnableScopeSync(boolean enableScopeSync) {
        this.enableScopeSync = enableScopeSync;
    }

    public boolean isEnableActivityLifecycleBreadcrumbs() {
        return enableActivityLifecycleBreadcrumbs;
    }

    public void setEnableActivityLifecycleBreadcrumbs(boolean enableActivityLifecycleBreadcrumbs) {
        this.enableActivityLifecycleBreadcrumbs = enableActivityLifecycleBreadcrumbs;
    }

    public boolean isEnableAppLifecycleBreadcrumbs() {
        return enableAppLifecycleBreadcrumbs;
    }

    public void setEnableAppLifecycleBreadcrumbs(boolean enableAppLifecycleBreadcrumbs) {
        this.enableAppLifecycleBreadcrumbs = enableAppLifecycleBreadcrumbs;
    }

    public boolean isEnableSystemEventBreadcrumbs() {
        return enableSystemEventBreadcrumbs;
    }

    public void setEnableSystemEventBreadcrumbs(boolean enableSystemEventBreadcrumbs) {
        this.enableSystemEventBreadcrumbs = enableSystemEventBreadcrumbs;
    }

    public boolean isEnableAppComponentBreadcrumbs() {
        return enableAppComponentBreadcrumbs;
    }

    public void setEnableAppComponentBreadcrumbs(boolean enableAppComponentBreadcrumbs) {
        this.enableAppComponentBreadcrumbs = enableAppComponentBreadcrumbs;
    }

    public boolean isEnableUserInteractionBreadcrumbs() {
        return enableUserInteractionBreadcrumbs;
    }

    public void setEnableUserInteractionBreadcrumbs(boolean enableUserInteractionBreadcrumbs) {
        this.enableUserInteractionBreadcrumbs = enableUserInteractionBreadcrumbs;
    }

    public boolean isEnableNetworkEventBreadcrumbs() {
        return enableNetworkEventBreadcrumbs;
    }

    public void setEnableNetworkEventBreadcrumbs(boolean enableNetworkEventBreadcrumbs) {
        this.enableNetworkEventBreadcrumbs = enableNetworkEventBreadcrumbs;
    }

    public boolean isAttachScreenshot() {
        return attachScreenshot;
    }

    public void setAttachScreenshot(boolean attachScreenshot) {
        this.attachScreenshot = attachScreenshot;
    }

    public boolean isAttachViewHierarchy() {
        return attachViewHierarchy;
    }

    public void setAttachViewHierarchy(boolean attachViewHierarchy) {
        this.attachViewHierarchy = attachViewHierarchy;
    }

    public boolean isCollectAdditionalContext() {
        return collectAdditionalContext;
    }

    public void setCollectAdditionalContext(boolean collectAdditionalContext) {
        this.collectAdditionalContext = collectAdditionalContext;
    }

    public boolean isEnableAutoActivityLifecycleTracing() {
        return enableAutoActivityLifecycleTracing;
    }

    public void setEnableAutoActivityLifecycleTracing(boolean enableAutoActivityLifecycleTracing) {
        this.enableAutoActivityLifecycleTracing = enableAutoActivityLifecycleTracing;
    }

    public boolean isEnableActivityLifecycleTracingAutoFinish() {
        return enableActivityLifecycleTracingAutoFinish;
    }

    public void setEnableActivityLifecycleTracingAutoFinish(boolean enableActivityLifecycleTracingAutoFinish) {
        this.enableActivityLifecycleTracingAutoFinish = enableActivityLifecycleTracingAutoFinish;
    }

    public boolean isEnableUserInteractionTracing() {
        return enableUserInteractionTracing;
    }

    public void setEnableUserInteractionTracing(boolean enableUserInteractionTracing) {
        this.enableUserInteractionTracing = enableUserInteractionTracing;
    }

    public boolean isEnableFramesTracking() {
        return enableFramesTracking;
    }

    public void setEnableFramesTracking(boolean enableFramesTracking) {
        this.enableFramesTracking = enableFramesTracking;
    }

    public boolean isEnableRootCheck() {
        return enableRootCheck;
    }

    public void setEnableRootCheck(boolean enableRootCheck) {
        this.enableRootCheck = enableRootCheck;
    }

    public boolean isEnablePerformanceV2() {
        return enablePerformanceV2;
    }

    public void setEnablePerformanceV2(boolean enablePerformanceV2) {
        this.enablePerformanceV2 = enablePerformanceV2;
    }

    /** Counts slow and frozen frames for the frames tracker. */
    public SentryFrameMetricsCollector getFrameMetricsCollector() {
        return frameMetricsCollector;
    }

    public void setFrameMetricsCollector(SentryFrameMetricsCollector frameMetricsCollector) {
        this.frameMetricsCollector = frameMetricsCollector;
    }
}
