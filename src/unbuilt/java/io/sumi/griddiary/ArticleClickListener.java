/*
 * Forwards a view click to one of five static handlers on ArticleFragment, chosen by the targetId
 * fixed at construction, so one listener class can serve several views of the same fragment.
 */
package io.sumi.griddiary;

import android.view.View;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

public final class ArticleClickListener implements View.OnClickListener {
    public final ArticleFragment fragment;
    public final int targetId;

    public ArticleClickListener(ArticleFragment articleFragment, int targetId) {
        this.targetId = targetId;
        this.fragment = articleFragment;
    }

    @Override
    public final void onClick(View view) {
        // targetId values 0 to 3 each pick their own handler; any other value, negatives included,
        // goes to finally__2.
        switch (targetId) {
            case 0:
                ArticleFragment.private__2(fragment, view);
                break;
            case 1:
                ArticleFragment.package__2(fragment, view);
                break;
            case 2:
                ArticleFragment.default__2(fragment, view);
                break;
            case 3:
                ArticleFragment.throws__2(fragment, view);
                break;
            default:
                ArticleFragment.finally__2(fragment, view);
                break;
        }
    }
}
