package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: an event, with an optional detail text, goes to the analytics client
 * (Firebase analytics).
 */
public final class Analytics {
    public static void logEvent(String name, String detail) {
        Bundle params = null;
        if (detail != null) {
            params = new Bundle();
            params.putString("detail", detail);
        }
        FirebaseAnalytics.getInstance(GridDiaryApp.instance).logEvent(name, params);
    }

    /**
     * A screen's event with its parameters; the second name and the properties are what another
     * analytics service took, which the app no longer has.
     */
    public static void logEvent(Context context, String name, Bundle params, String otherName, Object properties) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    public static final Analytics INSTANCE = new Analytics();

    /** An error, under its name: logged on the device. */
    public final void logError(String name, Throwable error) {
        Log.e("Analytics", name, error);
    }
}
