/*
 * Resolves service URLs for an app through a GrsClientImpl shared per package and base-info code,
 * checking in order its cache, a live server fetch and a local JSON configuration. The constructor
 * picks or replaces that shared instance in GrsClientRegistry under a lock. Synchronous lookups
 * return a map or a single URL, while asynchronous ones answer through callbacks or hand work to
 * the task runner when the cache status is not 1. forceExpire and clearSp invalidate entries keyed
 * by the base info's paras key, and every call first needs the shared client to be initialized.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import io.sumi.griddiary.GrsUrlManager;
import io.sumi.griddiary.GrsKeyUtils;
import io.sumi.griddiary.GrsClientRegistry;
import io.sumi.griddiary.UrlQueryContext;
import io.sumi.griddiary.GrsCacheSet;
import io.sumi.griddiary.GrsLocalConfigReader;
import io.sumi.griddiary.GrsClientImpl;
import io.sumi.griddiary.GrsTaskRunner;
import io.sumi.griddiary.GrsKeyValueStore;
import io.sumi.griddiary.GrsCacheStatus;
import io.sumi.griddiary.GrsQueryTask;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GrsClient {
    private static final String EMPTY_STRING = "";
    /**
     * Shared implementation taken from the registry; several GrsClient objects built with the same
     * package and unique code refer to the same instance, so its caches and state are shared
     * between them.
     */
    private final GrsClientImpl grsClientGlobal;

    public GrsClient(Context context, GrsBaseInfo grsBaseInfo) {
        if (context == null || grsBaseInfo == null) {
            throw new NullPointerException("invalid init params for context is null or GrsBaseInfo" + " instance is null Object.");
        } else {
            // Holding the registry lock makes the lookup, comparison and put one atomic step, so
            // two constructors racing on the same key cannot each install their own impl.
            synchronized (GrsClientRegistry.lock) {
                int uniqueCode = grsBaseInfo.uniqueCode();
                // The registry key is the package name followed directly by the unique code, e.g.
                // package "com.example" with code 12345 gives "com.example12345".
                GrsClientImpl clientImpl = (GrsClientImpl) GrsClientRegistry.clients.get(context.getPackageName() + uniqueCode);
                if (clientImpl != null) {
                    // This temporary impl only carries a copy of the incoming base info for the
                    // comparison below and is never registered.
                    GrsClientImpl newImpl = new GrsClientImpl();
                    newImpl.owner = null;
                    try {
                        // If cloning is refused, copy() supplies the copy instead, so
                        // newImpl.baseInfo is set on both paths before the compare call.
                        newImpl.baseInfo = grsBaseInfo.clone();
                    } catch (CloneNotSupportedException e) {
                        Logger.w("c", "GrsClient catch CloneNotSupportedException", e);
                        newImpl.baseInfo = grsBaseInfo.copy();
                    }
                    // When compare reports a mismatch, the registered impl is replaced by one
                    // built from the new base info. Otherwise the existing impl is reused as is.
                    if (clientImpl != newImpl && !clientImpl.baseInfo.compare(newImpl.baseInfo)) {
                        Logger.i("GrsClientManager", "The app_name, ser_country, reg_country and issue_country " + "is equal, but other not.");
                        clientImpl = new GrsClientImpl(context, grsBaseInfo);
                        GrsClientRegistry.clients.put(context.getPackageName() + uniqueCode, clientImpl);
                    }
                } else {
                    Logger.i("GrsClientManager", "grsClientImpl == null, and new GrsClientImpl");
                    clientImpl = new GrsClientImpl(context, grsBaseInfo);
                    GrsClientRegistry.clients.put(context.getPackageName() + uniqueCode, clientImpl);
                }
                // The field is final, so a later replacement in the registry by another
                // constructor does not change which impl this object already uses.
                this.grsClientGlobal = clientImpl;
            }
        }
    }

    /**
     * Returns an empty map for bad input or an uninitialized client. The result can be null when
     * the local configuration reader finds nothing.
     */
    public Map<String, String> synGetGrsUrls(String appName) {
        if (grsClientGlobal == null) {
            return new HashMap<>();
        } else if (grsClientGlobal.baseInfo == null || appName == null) {
            Logger.w("c", "invalid para!");
            return new HashMap<>();
        } else if (!grsClientGlobal.isInitialized()) {
            return new HashMap<>();
        } else {
            GrsUrlManager urlManager = grsClientGlobal.urlManager;
            // getClass() serves only as a null check here: it throws NullPointerException if
            // urlManager is missing.
            urlManager.getClass();
            // queryUrls fills this holder, and a status of 1 together with a non-empty map is the
            // only case answered from cache without contacting the server.
            GrsCacheStatus status = new GrsCacheStatus();
            Context context = grsClientGlobal.context;
            Map<String, String> cacheUrls = urlManager.queryUrls(appName, status, context);
            if (status.status == 1 && !cacheUrls.isEmpty()) {
                Logger.i("a", "Return [%s] Urls: %s", appName, StringUtils.anonymizeMessage(new JSONObject(cacheUrls).toString()));
                return cacheUrls;
            }
            // An empty server URL means no server could be asked; that is why the "not configured
            // on the GRS server" error below is logged only when the URL is non-empty.
            String url = urlManager.getServerUrl(context, appName);
            Map<String, String> urls = GrsUrlManager.fetchUrls(url, appName);
            if (!urls.isEmpty()) {
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Current Called GRS" + " Server Return [%s] Urls: %s", appName, StringUtils.anonymizeMessage(new JSONObject(urls).toString()));
                return urls;
            }
            // If the fetch returned nothing but the cache still had entries, those cached entries
            // are returned even though their status was not 1. The local JSON file is read only
            // when the cache was empty too.
            if (cacheUrls.isEmpty()) {
                if (!TextUtils.isEmpty(url)) {
                    Logger.e("a", "The serviceName[%s] is not configured on the GRS server.", appName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Local JSON File.");
                GrsBaseInfo baseInfo = (GrsBaseInfo) urlManager.baseInfo;
                GrsCacheSet cacheSet = (GrsCacheSet) urlManager.cacheSet;
                cacheUrls = GrsLocalConfigReader.getInstance(context.getPackageName(), baseInfo).getUrls(context, cacheSet, baseInfo, appName, true);
                if (cacheUrls == null || cacheUrls.isEmpty()) {
                    Logger.e("a", "The serviceName[%s] is not configured in the JSON configuration " + "files to reveal all the details", appName);
                }
            }
            // The null guard is needed because the local reader on the branch above may return
            // null.
            Logger.i("a", "GrsClientManager.synGetGrsUrls: Return [%s] Urls: %s", appName, StringUtils.anonymizeMessage(cacheUrls != null ? new JSONObject(cacheUrls).toString() : ""));
            return cacheUrls;
        }
    }

    /**
     * Same cascade as synGetGrsUrls, but for one service key. A missing impl returns "", while bad
     * parameters or an uninitialized client return null.
     */
    public String synGetGrsUrl(String appName, String serviceName) {
        if (grsClientGlobal == null) {
            return "";
        } else if (grsClientGlobal.baseInfo == null || appName == null || serviceName == null) {
            Logger.w("c", "invalid para!");
            return null;
        } else if (!grsClientGlobal.isInitialized()) {
            return null;
        } else {
            GrsUrlManager urlManager = grsClientGlobal.urlManager;
            urlManager.getClass();
            GrsCacheStatus status = new GrsCacheStatus();
            Context context = grsClientGlobal.context;
            Map<String, String> cacheUrls = urlManager.queryUrls(appName, status, context);
            String cacheUrl = cacheUrls.get(serviceName);
            // A cached value is returned directly only when the status is 1 and the value for this
            // key is non-empty.
            boolean isHas = status.status == 1;
            if (isHas && !TextUtils.isEmpty(cacheUrl)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", appName, serviceName, StringUtils.anonymizeMessage(cacheUrl));
                return cacheUrl;
            }
            String url = urlManager.getServerUrl(context, appName);
            Map<String, String> urls = GrsUrlManager.fetchUrls(url, appName);
            String newUrl = urls.get(serviceName);
            if (!TextUtils.isEmpty(newUrl)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Current Called GRS Server,"
                        + " Return [%s][%s] Url: %s", appName, serviceName, StringUtils.anonymizeMessage(newUrl));
                return newUrl;
            }
            // A non-empty cached value, even one whose status was not 1, wins over the local file
            // once the server gave nothing for this key.
            if (TextUtils.isEmpty(cacheUrl)) {
                if (!TextUtils.isEmpty(url)) {
                    Logger.e("a", "The serviceName[%s][%s] is not configured on the GRS server.", appName, serviceName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Local JSON File.");
                GrsBaseInfo baseInfo = (GrsBaseInfo) urlManager.baseInfo;
                GrsCacheSet cacheSet = (GrsCacheSet) urlManager.cacheSet;
                cacheUrl = GrsLocalConfigReader.getInstance(context.getPackageName(), baseInfo).getUrl(context, cacheSet, baseInfo, appName, serviceName);
                if (cacheUrl == null || cacheUrl.isEmpty()) {
                    Logger.e("a", "The serviceName[%s][%s] is not configured in the JSON configuration" + " files to reveal all the details", appName, serviceName);
                }
            }
            Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", appName, serviceName, StringUtils.anonymizeMessage(cacheUrl));
            return cacheUrl;
        }
    }

    /**
     * Failure codes: -8 no shared impl, -6 missing base info or app name, -7 initialization
     * unfinished, -5 usable cache but no entries.
     */
    public void ayncGetGrsUrls(String appName, IQueryUrlsCallBack callBack) {
        if (grsClientGlobal == null) {
            callBack.onCallBackFail(-8);
        } else if (callBack == null) {
            Logger.w("c", "IQueryUrlsCallBack is must not null for process continue.");
        } else if (grsClientGlobal.baseInfo == null || appName == null) {
            callBack.onCallBackFail(-6);
        } else if (!grsClientGlobal.isInitialized()) {
            Logger.i("c", "grs init task has not completed.");
            callBack.onCallBackFail(-7);
        } else {
            GrsUrlManager urlManager = grsClientGlobal.urlManager;
            urlManager.getClass();
            GrsCacheStatus status = new GrsCacheStatus();
            Context context = grsClientGlobal.context;
            Map<String, String> cacheUrls = urlManager.queryUrls(appName, status, context);
            // When the cache status is not 1, the request goes to the task runner with a query
            // task and a second task carrying the app name, the current cached map and the
            // callback. The early return keeps this method from also invoking the callback itself.
            if (status.status != 1) {
                GrsQueryTask task = new GrsQueryTask(context, (GrsBaseInfo) urlManager.baseInfo);
                GrsQueryTask syncTask = new GrsQueryTask(3);
                syncTask.serviceName = appName;
                syncTask.urls = cacheUrls;
                syncTask.callback = callBack;
                ((GrsTaskRunner) urlManager.taskRunner).submit(task, syncTask, appName, (GrsKeyValueStore) urlManager.keyValueStore);
                return;
            }
            // A cache with status 1 but an empty map is reported as failure -5 rather than as
            // success with no entries.
            if (cacheUrls.isEmpty()) {
                Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", appName);
                callBack.onCallBackFail(-5);
                return;
            }
            Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls: %s",
                    appName,
                    StringUtils.anonymizeMessage(new JSONObject(cacheUrls).toString()));
            Logger.i("a", "ayncGetGrsUrls: %s", StringUtils.anonymizeMessage(new JSONObject(cacheUrls).toString()));
            callBack.onCallBackSuccess(cacheUrls);
        }
    }

    /**
     * Same control flow as ayncGetGrsUrls, but resolving one service key. The failure codes match
     * that method.
     */
    public void ayncGetGrsUrl(String appName, String serviceName, IQueryUrlCallBack callBack) {
        if (grsClientGlobal == null) {
            callBack.onCallBackFail(-8);
        } else if (callBack == null) {
            Logger.w("c", "IQueryUrlCallBack is must not null for process continue.");
        } else if (grsClientGlobal.baseInfo == null || appName == null || serviceName == null) {
            callBack.onCallBackFail(-6);
        } else if (!grsClientGlobal.isInitialized()) {
            Logger.i("c", "grs init task has not completed.");
            callBack.onCallBackFail(-7);
        } else {
            GrsUrlManager urlManager = grsClientGlobal.urlManager;
            urlManager.getClass();
            GrsCacheStatus status = new GrsCacheStatus();
            Context context = grsClientGlobal.context;
            Map<String, String> cacheUrls = urlManager.queryUrls(appName, status, context);
            String cacheUrl = cacheUrls.get(serviceName);
            if (status.status != 1) {
                GrsQueryTask task = new GrsQueryTask(context, (GrsBaseInfo) urlManager.baseInfo);
                // The context records the cached URL, Context, base info and cache set as well as
                // the keys, so the submitted work has everything it needs without calling back
                // into this object.
                UrlQueryContext queryContext = new UrlQueryContext();
                queryContext.serviceName = appName;
                queryContext.key = serviceName;
                queryContext.callback = callBack;
                queryContext.url = cacheUrl;
                queryContext.context = context;
                queryContext.baseInfo = (GrsBaseInfo) urlManager.baseInfo;
                queryContext.cacheSet = (GrsCacheSet) urlManager.cacheSet;
                ((GrsTaskRunner) urlManager.taskRunner).submit(task, queryContext, appName, (GrsKeyValueStore) urlManager.keyValueStore);
                return;
            }
            // With status 1, a missing or empty value for the key fails with -5 instead of
            // starting a fetch.
            if (TextUtils.isEmpty(cacheUrl)) {
                Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url is Empty", appName, serviceName);
                callBack.onCallBackFail(-5);
                return;
            }
            Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url: %s",
                    appName, serviceName,
                    StringUtils.anonymizeMessage(cacheUrl));
            callBack.onCallBackSuccess(cacheUrl);
        }
    }

    /**
     * Returns false without changes when the client is missing, uninitialized, or lacks base info
     * or context. Otherwise it invalidates the entries for the current paras key and returns true.
     */
    public boolean forceExpire() {
        if (grsClientGlobal == null || !grsClientGlobal.isInitialized() || grsClientGlobal.baseInfo == null || grsClientGlobal.context == null) {
            return false;
        } else {
            GrsBaseInfo clientGrsBaseInfo = grsClientGlobal.baseInfo;
            Context clientContext = grsClientGlobal.context;
            GrsCacheSet cacheSet = grsClientGlobal.cacheSet;
            cacheSet.getClass();
            // Both flags are true, the same arguments clearSp uses, so the two methods target
            // entries under the same key.
            String grsParasKey = clientGrsBaseInfo.getGrsParasKey(true, true, clientContext);
            String timeKey = GrsKeyUtils.concat(grsParasKey, "time");
            // Mark the stored timestamp as expired and drop the in-memory entries
            ((GrsKeyValueStore) cacheSet.keyValueStore).put(timeKey, "0");
            ((ConcurrentHashMap) cacheSet.timeCache).remove(grsParasKey + "time");
            ((ConcurrentHashMap) cacheSet.urlCache).remove(grsParasKey);
            ((GrsTaskRunner) cacheSet.taskRunner).clearCache(grsParasKey);
            return true;
        }
    }

    /**
     * Removes the stored value, its "time" entry and its "ETag" entry, then clears the task
     * runner's cache for the key. It works on the impl's own keyValueStore and taskRunner rather
     * than through cacheSet as forceExpire does.
     */
    public void clearSp() {
        if (grsClientGlobal == null) {
            return;
        }
        // Stops silently when initialization is unfinished, so nothing is removed and the caller
        // gets no signal.
        if (!grsClientGlobal.isInitialized()) {
            return;
        }
        String key = grsClientGlobal.baseInfo.getGrsParasKey(true, true,
                grsClientGlobal.context);
        grsClientGlobal.keyValueStore.remove(key);
        grsClientGlobal.keyValueStore.remove(key + "time");
        grsClientGlobal.keyValueStore.remove(key + "ETag");
        grsClientGlobal.taskRunner.clearCache(key);
    }
}
