/*
 * Builds the about screen in initViews, which BasePrefActivity calls. The version line is read
 * from the package manager. Each row opens a page: the website through ClickListener, privacy and
 * terms through WebIntents with their URL and title, and the licences in LicenceListActivity.
 */
package io.sumi.griddiary.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.ClickListener;
import io.sumi.griddiary.WebIntents;
import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** About the app: its version, its website, privacy policy and terms, and the licences of the libraries it uses. */
public class AboutActivity extends BasePrefActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_about);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        // The version is null when the package manager does not know this app's own package name;
        // the line then shows an empty value rather than the text "null".
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.aboutVersion)).setText(getString(R.string.about_version, version != null ? version : ""));
        TextView website = findViewById(R.id.aboutWebsite);
        website.setOnClickListener(new ClickListener(0, website, this, getString(R.string.about_website_url)));
        findViewById(R.id.aboutPrivacy).setOnClickListener(view ->
                startActivity(WebIntents.create(view.getContext(), getString(R.string.about_privacy_url), getString(R.string.about_privacy))));
        findViewById(R.id.aboutTerms).setOnClickListener(view ->
                startActivity(WebIntents.create(view.getContext(), getString(R.string.about_terms_url), getString(R.string.about_terms))));
        findViewById(R.id.aboutLicences).setOnClickListener(view ->
                startActivity(new Intent(view.getContext(), LicenceListActivity.class)));
    }
}
