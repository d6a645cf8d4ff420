/*
 * Supplies the journal title hint and top title strings from resources; title changes are ignored.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class JournalEditTitleFragment extends QuoteEditPresenter {
    /**
     * The empty body means edits to the title trigger no action here.
     */
    @Override
    public final void onTitleChanged(String str) {
    }

    @Override
    public final String getTitleHint() {
        String string = getString(R.string.journal_edit_title_hint);
        return string;
    }

    @Override
    public final String getTopTitle() {
        String string = getString(R.string.journal_edit_title_top_title);
        return string;
    }
}
