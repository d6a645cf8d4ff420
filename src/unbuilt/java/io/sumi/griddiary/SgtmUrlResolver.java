/*
 * Chooses where an app's measurement data is uploaded. resolveSgtmEndpoint returns getSgtmUrl's
 * default URL with code 1 unless every gate passes: the sGTM flag and per-app check, an existing
 * app and config, sampling into the rollout, manifest upload enabled, and a non-empty configured
 * upload URL. When all pass, it returns that URL with code 3, plus header values when server info
 * exists. buildConfigUri separately forms the URL for fetching an app's config.
 */
package io.sumi.griddiary;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public final class SgtmUrlResolver extends AnalyticsComponent {
    public SgtmUrlResolver(AnalyticsService analyticsService) {
        super(analyticsService);
    }

    public final UploadEndpoint resolveSgtmEndpoint(String str) {
        boolean sampled = false;
        MeasurementFlags.check();
        MeasurementManager2 manager = (MeasurementManager2) this.service;
        FlagReader recorder = manager.settingsStore;
        FlagValue booleanFlag = ConfigFlags.SGTM_FEATURE;
        // Both this feature gate and the per-app check below must pass; otherwise control falls to
        // the code-1 default at the end.
        if (recorder.isEnabled(null, booleanFlag)) {
            utils();
            if (MeasurementUtils.isSgtmEnabledFor(str)) {
                boolean fullRollout;
                logger().verbose.log("sgtm feature flag enabled.");
                AppInfo app = appStore().getApp(str);
                if (app == null) {
                    return new UploadEndpoint(getSgtmUrl(str), 1);
                }
                String samplingKey = app.getSamplingKey();
                RemoteConfig config = configStore().getConfig(str);
                if (config == null) {
                    return new UploadEndpoint(getSgtmUrl(str), 1);
                }
                // The app is fetched a second time; this copy's preview key feeds the preview
                // check.
                AppInfo currentApp = appStore().getApp(str);
                if (currentApp == null) {
                    return new UploadEndpoint(getSgtmUrl(str), 1);
                }
                // A rollout percentage of exactly 100 samples every app without hashing.
                if (config.hasSgtmConfig() && config.getSgtmConfig().getRolloutPercent() == 100) {
                    fullRollout = true;
                } else {
                    fullRollout = false;
                }
                if (fullRollout || utils().isSgtmPreviewEnabled(str, currentApp.getPreviewKey())) {
                    sampled = true;
                } else {
                    booleanFlag = ConfigFlags.SGTM_ABS_HASH;
                    if (manager.settingsStore.isEnabled(null, booleanFlag)) {
                        // Example: a sampling-key hash of -37 gives -37 % 100 = -37 and an
                        // absolute value of 37, so with a rollout of 30 this branch does not
                        // sample.
                        if (!TextUtils.isEmpty(samplingKey) && Math.abs(samplingKey.hashCode() % 100) < config.getSgtmConfig().getRolloutPercent()) {
                            sampled = true;
                        }
                    } else {
                        // Without the absolute value, the same hash of -37 stays -37, which is
                        // below 30, so the app is sampled; any negative remainder falls under a
                        // non-negative rollout. An empty sampling key is never sampled.
                        if (!TextUtils.isEmpty(samplingKey) && samplingKey.hashCode() % 100 < config.getSgtmConfig().getRolloutPercent()) {
                            sampled = true;
                        }
                    }
                }
                if (sampled) {
                    if (app.isSgtmUploadEnabled()) {
                        logger().verbose.log("sgtm upload enabled in manifest.");
                        // The upload settings come from the config keyed by the app's own id, not
                        // by str.
                        RemoteConfig uploadConfig = configStore().getConfig(app.getAppId());
                        if (uploadConfig != null) {
                            if (uploadConfig.hasSgtmConfig()) {
                                String uploadUrl = uploadConfig.getSgtmConfig().getUploadUrl();
                                if (!TextUtils.isEmpty(uploadUrl)) {
                                    String serverInfo = uploadConfig.getSgtmConfig().getServerInfo();
                                    MeasurementLog log = logger();
                                    boolean isEmpty = TextUtils.isEmpty(serverInfo);
                                    // The logged flag reads "Y" when server info is empty and "N"
                                    // otherwise.
                                    String serverInfoMissing = "N";
                                    if (isEmpty) {
                                        serverInfoMissing = "Y";
                                    }
                                    log.verbose.logWithValues(uploadUrl, "sgtm configured with upload_url, server_info", serverInfoMissing);
                                    if (TextUtils.isEmpty(serverInfo)) {
                                        return new UploadEndpoint(uploadUrl, 3);
                                    }
                                    // Server info goes in x-sgtm-server-info, and the preview key,
                                    // when non-empty, goes in x-gtm-server-preview.
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("x-sgtm-server-info", serverInfo);
                                    if (!TextUtils.isEmpty(app.getPreviewKey())) {
                                        hashMap.put("x-gtm-server-preview", app.getPreviewKey());
                                    }
                                    return new UploadEndpoint(uploadUrl, hashMap, 3);
                                }
                            }
                        }
                    }
                    // A sampled app that lacks manifest upload, a config or an upload URL still
                    // gets the default endpoint.
                    return new UploadEndpoint(getSgtmUrl(str), 1);
                }
                return new UploadEndpoint(getSgtmUrl(str), 1);
            }
        }
        return new UploadEndpoint(getSgtmUrl(str), 1);
    }

    public final String getSgtmUrl(String str) {
        String subdomain = configStore().getSubdomain(str);
        if (!TextUtils.isEmpty(subdomain)) {
            Uri parse = Uri.parse((String) ConfigFlags.UPLOAD_URL.get(null));
            Uri.Builder buildUpon = parse.buildUpon();
            // Only the authority changes: for an authority H and subdomain s, the result is s.H,
            // with the scheme and path kept.
            buildUpon.authority(subdomain + "." + parse.getAuthority());
            return buildUpon.build().toString();
        }
        return (String) ConfigFlags.UPLOAD_URL.get(null);
    }

    public static String buildConfigUri(AppInfo appInfo) {
        String id;
        Uri.Builder builder = new Uri.Builder();
        String primaryId = appInfo.getPrimaryId();
        // The secondary id is used only when the primary id is null or empty.
        if (TextUtils.isEmpty(primaryId)) {
            id = appInfo.getSecondaryId();
        } else {
            id = primaryId;
        }
        builder.scheme((String) ConfigFlags.CONFIG_SCHEME.get(null)).encodedAuthority((String) ConfigFlags.CONFIG_AUTHORITY.get(null)).path("config/app/" + id).appendQueryParameter("platform", "android").appendQueryParameter("gmp_version", "106000").appendQueryParameter("runtime_version", "0");
        return builder.build().toString();
    }
}
