/*
 * Gathers an app's configuration for data collection from a context and optional AppOptions in a
 * single constructor pass.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;

public final class DataCollectionConfig {
    public final Context appContext;
    public String appId;
    public String databaseUrl;
    public boolean dataCollectionEnabled = true;
    public Boolean defaultCollectionEnabled;
    public AppOptions options;
    public String projectId;
    public long sessionTimestamp;
    public String storageBucket;
    public final Long timeoutMillis;

    public DataCollectionConfig(Context context, AppOptions appOptions, Long timeoutMillis) {
        AppDatabaseHolder.checkNotNull(context);
        // Only the application context is kept, so a short-lived context passed in is not held;
        // both it and the original must be non-null.
        Context applicationContext = context.getApplicationContext();
        AppDatabaseHolder.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timeoutMillis = timeoutMillis;
        // With null options every copied field keeps its default: strings null, sessionTimestamp
        // 0, dataCollectionEnabled true and defaultCollectionEnabled null.
        if (appOptions != null) {
            this.options = appOptions;
            this.appId = appOptions.appId;
            this.projectId = appOptions.projectId;
            this.storageBucket = appOptions.storageBucket;
            this.dataCollectionEnabled = appOptions.dataCollectionEnabled;
            this.sessionTimestamp = appOptions.sessionTimestamp;
            this.databaseUrl = appOptions.databaseUrl;
            Bundle bundle = appOptions.metadata;
            if (bundle != null) {
                // A bundle without the key yields true; with no bundle the field stays null, which
                // is distinct from an explicit false.
                this.defaultCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
