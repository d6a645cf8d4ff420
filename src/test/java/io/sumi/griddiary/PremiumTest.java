/*
 * Covers premium gating and the premium screens. A free session sent from the passcode setting
 * lands on GoPremiumImplActivity, whose price texts, feature-list link and pay button are
 * exercised, and it still stays locked afterwards. A premium session sees its expiry in a dialog
 * on the Me tab, along with a three-item menu. Sessions are faked by assigning the static
 * SessionHolder2.currentUser, which the second test clears in finally so that it does not reach
 * other tests.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.PremiumFeatureListActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void premiumScreenListsFeaturesAndUnpaidStoreKeepsThemLocked() {
        // A free plan with no expiry, so premium features are refused.
        SessionHolder2.currentUser = new Login.DataBasic("u2", "free@example.org", "Free", "free", null, true);
        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        prefs.findViewById(R.id.prefPasscode).performClick();
        // For a free member the passcode setting starts the premium screen instead of the passcode
        // screen.
        Intent next = shadowOf(prefs).getNextStartedActivity();
        assertEquals(GoPremiumImplActivity.class.getName(), next.getComponent().getClassName());

        GoPremiumImplActivity premium = Robolectric.buildActivity(GoPremiumImplActivity.class, next).setup().get();
        // The idle lets the prices and the save text be filled in before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("USD 23.99", premium.getBinding().yearPrice.getText().toString());
        assertEquals(premium.getString(R.string.premium_save, 33), premium.getBinding().savePercent.getText().toString());

        Spanned description = (Spanned) premium.getBinding().goPremiumDescription.getText();
        // The first PremiumLinkSpan in the description is called directly on its view, standing in
        // for a tap on the linked words.
        description.getSpans(0, description.length(), PremiumLinkSpan.class)[0].onClick(premium.getBinding().goPremiumDescription);
        Intent features = shadowOf(premium).getNextStartedActivity();
        assertEquals(PremiumFeatureListActivity.class.getName(), features.getComponent().getClassName());
        PremiumFeatureListActivity list = Robolectric.buildActivity(PremiumFeatureListActivity.class, features).setup().get();
        RecyclerView listView = list.findViewById(R.id.featureList);
        assertTrue(list.features.contains("Passcode lock"));
        assertEquals(list.features.size(), listView.getAdapter().getItemCount());
        // A RecyclerView creates no rows until it is measured and laid out. Laying it out makes
        // getChildAt(0) the first feature's row.
        listView.measure(0, 0);
        listView.layout(0, 0, 1080, 1920);
        assertEquals(list.features.get(0), ((TextView) listView.getChildAt(0).findViewById(R.id.title)).getText().toString());

        premium.getBinding().buttonPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In the test environment the purchase flow ends with the cancelled hint.
        assertEquals(premium.getString(R.string.premium_purchase_cancelled), premium.getBinding().hintPay.getText().toString());

        prefs.findViewById(R.id.prefPasscode).performClick();
        // After the cancelled purchase the setting still leads to the premium screen.
        assertEquals(GoPremiumImplActivity.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumMemberSeesTheMembershipExpiryAndItsMenu() {
        LocalDate expiry = LocalDate.now().plusDays(30);
        // Expiry is at noon of the day thirty days ahead. The dialog is expected to show that date
        // in the long format, together with the number 30.
        SessionHolder2.currentUser = new Login.DataBasic("u3", "paid@example.org", "Paid", "premium",
                expiry.toDateTimeAtStartOfDay().plusHours(12).toString(), true);
        try {
            MainActivity main = MainTabsTest.startMain();
            Fragment me = MainTabsTest.pickTab(main, R.id.tabMe);
            me.requireView().findViewById(R.id.expireDate).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.premium_description_expire, expiry.toString(DateTimeFormat.longDate()), 30),
                    ((TextView) dialog.findViewById(R.id.lockDesc)).getText().toString());
            // For a member who is not yet expired, the renew button is hidden.
            assertEquals(View.GONE, dialog.findViewById(R.id.buttonRenew).getVisibility());

            dialog.findViewById(R.id.buttonMore).performClick();
            // The menu is the latest popup window shown, and its content view is a ListView.
            ListView menu = (ListView) shadowOf(GridDiaryApp.getInstance()).getLatestPopupWindow().getContentView();
            assertEquals(3, menu.getAdapter().getCount());
            // The first of the three items opens the premium feature list.
            menu.performItemClick(null, 0, 0);
            assertEquals(PremiumFeatureListActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            dialog.findViewById(R.id.buttonClose).performClick();
            assertTrue(!dialog.isShowing());
        } finally {
            SessionHolder2.currentUser = null;
        }
    }
}
