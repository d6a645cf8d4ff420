/*
 * Click listener for the policy links on AboutActivity. It opens an in-app web page built by
 * WebIntentFactory, using a URL from the remote dictionary and a localized title, then calls
 * UiUtils.trackRandomView on the label. mode picks the link: 0 uses the privacy URL and title, and
 * any other value uses the terms.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.sumi.griddiary.activity.AboutActivity;
import io.sumi.griddiary.activity.WebActivity;
import io.sumi.griddiary.api.types.RemoteDictionary;
import io.sumi.griddiary2.R;

public final class PolicyLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity val$activity;
    public final RemoteDictionary val$dictionary;
    public final TextView val$label;

    /**
     * The last argument is the mode. The activity supplies the title string and starts the web
     * activity, while the intent is built from the clicked view's context.
     */
    public PolicyLinkClickListener(TextView textView, AboutActivity activity, RemoteDictionary remoteDictionary, int i) {
        this.mode = i;
        this.val$label = textView;
        this.val$activity = activity;
        this.val$dictionary = remoteDictionary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = WebActivity.launchMode;
                Context context = view.getContext();
                RemoteDictionary remoteDictionary = this.val$dictionary;
                Context context2 = this.val$activity;
                String url = AttrIds.toUrl(remoteDictionary.getPrivacy());
                // A null result from AttrIds.toUrl becomes an empty string, so the web activity
                // still starts, with an empty URL.
                if (url == null) {
                    url = "";
                }
                String string = context2.getString(R.string.about_privacy);
                context2.startActivity(WebIntentFactory.createIntent(context, url, string));
                UiUtils.trackRandomView(this.val$label);
                return;
            default:
                int i2 = WebActivity.launchMode;
                Context context3 = view.getContext();
                RemoteDictionary remoteDictionary2 = this.val$dictionary;
                Context context4 = this.val$activity;
                String url2 = AttrIds.toUrl(remoteDictionary2.getTerms());
                if (url2 == null) {
                    url2 = "";
                }
                String string2 = context4.getString(R.string.about_terms);
                context4.startActivity(WebIntentFactory.createIntent(context3, url2, string2));
                UiUtils.trackRandomView(this.val$label);
                return;
        }
    }
}
