/*
 * Checks that a screen event and a custom event both reach Firebase Analytics. The client's
 * logEvent is replaced by a Robolectric shadow that appends "name detail" strings to a static
 * list, and instrumentedPackages lets that shadow apply to the Firebase class. Tapping export on
 * the data screen is expected to log viewExport with no detail, and Analytics.logEvent is expected
 * to pass its second argument as the detail param.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary2.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.ClientRecord.class, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsTest {
    /** Records what reaches the analytics client, which sends nothing from here. */
    @Implements(FirebaseAnalytics.class)
    public static class ClientRecord {
        /**
         * The assertion compares the whole list, so any other event logged during the test makes
         * it fail.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            // A null bundle is recorded as the text null, which is what the screen event is
            // expected to produce.
            events.add(name + " " + (params == null ? null : params.getString("detail")));
        }
    }

    @Test
    public void screenEventAndEventWithDetailReachTheAnalyticsClient() {
        DataActivity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        data.findViewById(R.id.buttonExport).performClick();
        Analytics.logEvent("QUERY_PLAY_SKU_FAIL", "unable to query sku details 3");
        assertEquals(List.of("viewExport null", "QUERY_PLAY_SKU_FAIL unable to query sku details 3"),
                ClientRecord.events);
    }
}
