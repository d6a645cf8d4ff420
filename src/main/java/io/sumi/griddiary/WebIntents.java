/*
 * Builds an explicit intent for WebActivity, with the url and title as extras under its keys; the
 * caller starts it, and null values are stored as given.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

import io.sumi.griddiary.activity.WebActivity;

/** Intents that open a page in the app's web screen. */
public final class WebIntents {
    private WebIntents() {
    }

    public static Intent create(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        return intent;
    }
}
