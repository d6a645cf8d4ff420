/*
 * Shows the help screen with three actions. The help centre page opens through WebIntents, with
 * its address and title from resources. The chat button presents the Intercom messenger. Rating
 * opens this app's store page, trying the store app's link first and the web page second.
 */
package io.sumi.griddiary.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.WebIntents;
import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** Help: the help centre, a chat with support, and rating the app in the store. */
public class HelpActivity extends BasePrefActivity {

    /** The store page of this app under [base] (the store app's link or its web address). */
    public Intent buildIntent(String base) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(base + "?id=" + getPackageName()));
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_help);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        findViewById(R.id.helpCenter).setOnClickListener(view ->
                startActivity(WebIntents.create(view.getContext(), getString(R.string.help_center_url), getString(R.string.help_center))));
        findViewById(R.id.helpChat).setOnClickListener(view -> Intercom.client().present());
        findViewById(R.id.helpRate).setOnClickListener(view -> {
            try {
                // A device with no app for market links throws ActivityNotFoundException here, and
                // the same page then opens from its web address instead, e.g. ".../details?id="
                // followed by the package name.
                startActivity(buildIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildIntent("https://play.google.com/store/apps/details"));
            }
        });
    }
}
