/*
 * Serves two menu actions of JournalEditActivity from one listener class, choosing the behaviour
 * by the action code fixed at construction. Code 0 opens a JournalEditTitleFragment dialog seeded
 * with the activity's current title text. Every other code exports the activity's originalJournal
 * as a zip through JournalZipExporter. The listener holds only the activity and the code, and
 * reads the activity's state at click time rather than when it is built.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

public final class JournalMenuClickListener implements View.OnClickListener {
    public final int action;
    public final JournalEditActivity activity;

    public JournalMenuClickListener(JournalEditActivity journalEditActivity, int action) {
        this.action = action;
        this.activity = journalEditActivity;
    }

    @Override
    public final void onClick(View v) {
        JournalEditActivity journalEditActivity = this.activity;
        JournalEditTitleFragment journalEditTitleFragment;

        Integer[] actions;
        int i = this.action;
        switch (i) {
            case 0: {
                actions = JournalEditActivity.PRESET_VALUES;
                Intrinsics.checkNotNullParameter(journalEditActivity, "this$0");
                final String title = journalEditActivity.getTitleInput().getText().toString();
                Intrinsics.checkNotNullParameter(title, "title");
                journalEditTitleFragment = new JournalEditTitleFragment();
                Bundle bundle = new Bundle();
                // The fragment receives the current title text in its arguments bundle under the
                // key extras.title; reading it back is left to the fragment.
                bundle.putString("extras.title", title);
                journalEditTitleFragment.setArguments(bundle);
                // The fragment's own tag is passed as the transaction tag; for a fragment not yet
                // added, getTag returns null.
                journalEditTitleFragment.show(journalEditActivity.getSupportFragmentManager(), journalEditTitleFragment.getTag());
                return;
            }
            default: {
                actions = JournalEditActivity.PRESET_VALUES;
                Intrinsics.checkNotNullParameter(journalEditActivity, "this$0");
                JournalZipExporter exporter = new JournalZipExporter(journalEditActivity);
                Journal originalJournal = journalEditActivity.originalJournal;
                // An unset originalJournal fails through Intrinsics.throwUninitializedPropertyAccessException. The
                // following throw null only ends the branch.
                if (originalJournal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                    throw null;
                }
                // Only the journal id is supplied; the mask 6 sets bits 1 and 2, telling the
                // Kotlin $default helper to use default values for the two null arguments.
                JournalZipExporter.exportZip$default(exporter, originalJournal.getId(), null, null, 6);
            }
        }

    }
}
