/*
 * Drives the about and help screens under Robolectric and checks each tap by the intent it starts.
 * The about screen's licence row leads to a list sized from the licence_libraries array. Its
 * privacy row leads to a web screen that loads the privacy URL under a matching title, and its
 * website row to an intent carrying the URL and title extras. On the help screen, the chat row is
 * checked through the Intercom client's presented counter and the rate row through a market URI
 * built from the package name.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.AboutActivity;
import io.sumi.griddiary.activity.HelpActivity;
import io.sumi.griddiary.activity.LicenceListActivity;
import io.sumi.griddiary.activity.WebActivity;
import io.sumi.griddiary2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {

    @Test
    public void aboutOpensLicencesAndPagesAndHelpOpensChatAndStore() {
        // setup() runs create, start and resume, so the views and their click listeners exist
        // before findViewById is called.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.about_title), ((Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        about.findViewById(R.id.aboutLicences).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so each later tap
        // is read from a fresh entry; reading twice would give the next intent or null.
        Intent licences = shadowOf(about).getNextStartedActivity();
        assertEquals(LicenceListActivity.class.getName(), licences.getComponent().getClassName());
        // The captured intent is passed into a new activity, so the list is built from exactly the
        // extras the about screen sent.
        LicenceListActivity list = Robolectric.buildActivity(LicenceListActivity.class, licences).setup().get();
        assertEquals(list.getResources().getStringArray(R.array.licence_libraries).length,
                ((ListView) list.findViewById(R.id.licenceList)).getAdapter().getCount());

        about.findViewById(R.id.aboutPrivacy).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The web screen is checked by the last URL its webView was told to load, as recorded by
        // the shadow; nothing is fetched.
        assertEquals(about.getString(R.string.about_privacy_url), shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(about.getString(R.string.about_privacy), ((TextView) web.findViewById(R.id.toolbarTitle)).getText().toString());
        // The website row runs through ClickListener kind 0.
        about.findViewById(R.id.aboutWebsite).performClick();
        Intent website = shadowOf(about).getNextStartedActivity();
        assertEquals(about.getString(R.string.about_website_url), website.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals(about.getString(R.string.about_website), website.getStringExtra(WebActivity.EXTRA_TITLE));

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The count is read before the tap, so the check counts only this tap and not any earlier
        // use of the shared client.
        int chats = Intercom.client().getPresentedCount();
        help.findViewById(R.id.helpChat).performClick();
        assertEquals(chats + 1, Intercom.client().getPresentedCount());
        help.findViewById(R.id.helpRate).performClick();
        // The rate row must start an intent whose data is the market details URI for the running
        // package name.
        assertEquals("market://details?id=" + help.getPackageName(), shadowOf(help).getNextStartedActivity().getData().toString());
    }
}
