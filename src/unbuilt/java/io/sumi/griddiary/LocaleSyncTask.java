/*
 * Runs one of three locale-related jobs chosen by taskId. Task 0, on API 33 and later, copies
 * app-stored locale tags into the system per-app locale setting once. It uses the enabled state of
 * the AppLocalesMetadataHolderService component as the done flag, and it marks AppLocaleStore as
 * initialized on every API level. Task 1 hands task 2 to a one-thread executor so that task 2 runs
 * off the calling thread. Any other id runs BackgroundJobs.runAndCount with a fresh counter.
 */
package io.sumi.griddiary;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {
    /**
     * Selects the job in run(): 0, 1, or anything else.
     */
    public final int taskId;
    public final Context context;

    public LocaleSyncTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; once it is enabled below, later
                    // runs skip the migration.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocaleList localeList;
                        found: {
                            if (sdkInt >= 33) {
                                KeySet keySet = AppLocaleStore.activeStores;
                                keySet.getClass();
                                KeyIterator keyIterator = new KeyIterator(keySet);
                                // Takes locales from the first store whose weak reference is still
                                // live and whose context is non-null. If that store's locale
                                // service is null, the list stays empty and no further stores are
                                // tried.
                                while (true) {
                                    Object localeManager;
                                    if (keyIterator.hasNext()) {
                                        AppLocaleStore store = (AppLocaleStore) ((WeakReference) keyIterator.next()).get();
                                        if (store == null) {
                                            continue;
                                        }
                                        Context storeContext = ((AppHost) store).context;
                                        if (storeContext == null) {
                                            continue;
                                        }
                                        localeManager = storeContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList appLocales = LocaleManagerHelper.getAppLocales(localeManager);
                                        localeList = new AppLocaleList(new LocaleListWrapper(appLocales));
                                        break found;
                                    }
                                    break;
                                }
                                localeList = AppLocaleList.EMPTY;
                            } else {
                                localeList = AppLocaleStore.requestedLocales;
                                if (localeList == null) {
                                    localeList = AppLocaleList.EMPTY;
                                }
                            }
                        }
                        // Hand locales stored by the app over to the system when none are set there yet.
                        if (localeList.impl.isEmpty()) {
                            // Stored tags are applied only when the system reports no app locales,
                            // so a choice already made in system settings is kept.
                            String storedTags = ToastS.loadAppLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerHelper.setAppLocales(localeManager, LocaleTagsHelper.forLanguageTags(storedTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so marking the migration done does not restart
                        // the app. This runs even when nothing was copied.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path of task 0, including API levels below 33.
                AppLocaleStore.initialized = true;
                return;
            }
            case 1:
                // Core size 0 and keep-alive 0 let the single worker thread end once the task
                // finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new LocaleSyncTask(this.context, 2));
                return;
            default: {
                AsyncCounter asyncCounter = new AsyncCounter(2);
                SharedHelper sharedHelper = BackgroundJobs.defaultHelper;
                BackgroundJobs.runAndCount(this.context, asyncCounter, sharedHelper, false);
                return;
            }
        }
    }
}
