package io.sumi.griddiary;

import android.os.Bundle;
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
}
