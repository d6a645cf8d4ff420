/*
 * A clickable text span whose tap action is chosen by a spanType fixed at construction. Types 0
 * and 1 are built with a LoginActivity; a tap resolves the privacy or terms address from
 * AppConfig, opens it in a web screen titled with the matching string, then passes the view to
 * UiUtils.trackRandomView. Type 2 is built with a LinkSpanHost, and a tap only dereferences that
 * host.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.activity.WebActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class LegalLinkSpan extends ClickableSpan {
    // 0: privacy link, 1: terms link, 2: no action
    public final int spanType;
    /**
     * Holds a LoginActivity for types 0 and 1 and a LinkSpanHost for type 2, and onClick casts it
     * to match. A LoginActivity built with any other int reaches the default branch, which casts
     * it to LinkSpanHost.
     */
    public final Object host;

    public LegalLinkSpan(LoginActivity activity, int i) {
        this.spanType = i;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.spanType;
        Object obj = this.host;
        String str = "";
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                int i2 = WebActivity.mode;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String privacy = LinkResolver.resolve(AppConfig.get().getPrivacy());
                // A null resolved address falls back to the empty string, so the web screen still
                // starts.
                if (privacy != null) {
                    str = privacy;
                }
                String string = ((LoginActivity) obj).getString(R.string.sign_up_privacy);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ((LoginActivity) obj).startActivity(WebIntentFactory.create(context, str, string));
                UiUtils.trackRandomView(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                int i3 = WebActivity.mode;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String terms = LinkResolver.resolve(AppConfig.get().getTerms());
                if (terms != null) {
                    str = terms;
                }
                String string2 = ((LoginActivity) obj).getString(R.string.sign_up_terms);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ((LoginActivity) obj).startActivity(WebIntentFactory.create(context2, str, string2));
                UiUtils.trackRandomView(view);
                return;
            default:
                ((LinkSpanHost) obj).getClass();
                return;
        }
    }

    public LegalLinkSpan(LinkSpanHost linkSpanHost) {
        this.spanType = 2;
        this.host = linkSpanHost;
    }
}
