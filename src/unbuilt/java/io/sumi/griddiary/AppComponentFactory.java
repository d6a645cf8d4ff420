/*
 * Builds one of three app-wide objects when invoke is called, chosen by the kind passed at
 * construction. Kind 0 builds the app database with two migration steps. Kind 1 builds a
 * configuration from stored credentials and publishes it in a static field. Any other kind wraps
 * the app in a module and returns a component built from it.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.couchbase.lite.Database;

import io.sumi.griddiary.database.AppDatabase;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentFactory implements Action {

    public final int kind;
    public final GridDiaryApp app;

    public AppComponentFactory(GridDiaryApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        GridDiaryApp app = this.app;
        switch (this.kind) {
            case 0:
                Database database = GridDiaryApp.database;
                Intrinsics.checkNotNullParameter(app, "");
                RoomBuilder builder = CoroutineIntercepts.databaseBuilder(app, AppDatabase.class, "grid-diary-db");
                // Migration steps are registered for schema version 1 to 2 and for 2 to 3, so both
                // must be on the builder before build is called.
                builder.addMigration(new MigrationStep(1, 2, 10));
                builder.addMigration(new MigrationStep(2, 3, 11));
                return (AppDatabase) builder.build();
            case 1:
                Database database2 = GridDiaryApp.database;
                Intrinsics.checkNotNullParameter(app, "");
                Context appContext = app.getApplicationContext();
                Locale locale = Locale.getDefault();
                Environment environment = Environment.PRODUCTION;
                ConfigBuilder configBuilder = new ConfigBuilder();
                Object obj = ViewBinder.instance;
                // Each key and secret goes through checkNotEmpty before it is placed in the
                // primary or secondary config held by the builder.
                AppDatabaseHolder.checkNotEmpty("YOUR_EVERNOTE_CONSUMER_KEY");
                AppDatabaseHolder.checkNotEmpty("");
                configBuilder.primaryConfig = new ViewBinder("YOUR_EVERNOTE_CONSUMER_KEY", "", false, 12);
                AppDatabaseHolder.checkNotEmpty("");
                AppDatabaseHolder.checkNotEmpty("");
                configBuilder.secondaryConfig = new ViewBinder("", "", false, 12);
                SharedPreferences prefs = appContext.getSharedPreferences("evernote.preferences", 0);
                ZipArchiver credentials = null;
                String authToken = prefs.getString("evernote.mAuthToken", null);
                String noteStoreUrl = prefs.getString("evernote.notestoreUrl", null);
                // TextUtils.isEmpty treats null and zero-length strings alike, so credentials are
                // restored only when both the auth token and the note-store URL are stored and
                // non-empty; otherwise credentials stays null.
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(noteStoreUrl)) {
                    prefs.getString("evernote.webApiUrlPrefix", null);
                    String host = prefs.getString("evernote.mEvernoteHost", null);
                    prefs.getInt("evernote.userId", -1);
                    prefs.getBoolean("evernote.isAppLinkedNotebook", false);
                    credentials = new ZipArchiver(15, false);
                    credentials.authToken = authToken;
                    credentials.notestoreUrl = noteStoreUrl;
                    // The host is read without a check, so it can be null even when credentials
                    // are created.
                    credentials.host = host;
                }
                configBuilder.credentials = credentials;
                configBuilder.context = appContext;
                configBuilder.locale = locale;
                configBuilder.sandbox = true;
                configBuilder.environment = environment;
                ConfigBuilder instance = configBuilder;
                // Storing the builder in the static instance field makes this same object
                // reachable elsewhere, and it is also returned to the caller.
                ConfigBuilder.instance = configBuilder;
                return instance;
            default:
                Database database3 = GridDiaryApp.database;
                Intrinsics.checkNotNullParameter(app, "");
                AppModule module = new AppModule(app);
                return new AppComponent(module);
        }
    }
}
