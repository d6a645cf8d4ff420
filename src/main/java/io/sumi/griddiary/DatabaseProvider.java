/*
 * Opens a Couchbase Lite database whose name depends on whether a signed-in user is stored. It
 * reads a saved login from the auth preference store and parses it with Gson. It then picks either
 * a per-user database name or the shared default.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.Database;
import com.couchbase.lite.Manager;
import com.couchbase.lite.android.AndroidContext;
import com.google.gson.Gson;

import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseProvider {

    // Opens the shared database, or the per-user one when a stored login exists and defaultDatabase is false.
    public static Database openDatabase(Context context, boolean defaultDatabase) {
        Intrinsics.checkNotNullParameter(context, "context");
        String databaseName;
        Gson gson = new Gson();
        PreferenceStore3 authPreferences = new PreferenceStore3("io.sumi.griddiary.auth", 0);
        Object parsed = null;
        // Any failure reading or parsing the stored login is swallowed, leaving parsed null so the
        // shared database name is used.
        try {
            String storedLogin = authPreferences.getValueBlocking();
            if (storedLogin != null) {
                parsed = gson.fromJson(storedLogin, Login.LoginResponse.Data.class);
            }
        } catch (final Throwable th) {}

        Login.LoginResponse.Data data = (Login.LoginResponse.Data) parsed;

        if (!defaultDatabase) {
            // Example: a stored user id of 42 gives the name grid-diary2-42.
            if (data != null) databaseName = "grid-diary2-" + data.getUser().getId();

            else databaseName = "grid-diary2";
        } else databaseName = "grid-diary2";

        // The application context keeps the Manager from holding on to an activity passed in as
        // context.
        Context applicationContext = context.getApplicationContext();
        AndroidContext androidContext2 = new AndroidContext(applicationContext);
        // A new Manager is built on every call, and the returned Database comes from that Manager.
        Manager manager = new Manager(androidContext2, Manager.DEFAULT_OPTIONS);

        Database database = manager.getDatabase(databaseName);

        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");

        return database;
    }

}
