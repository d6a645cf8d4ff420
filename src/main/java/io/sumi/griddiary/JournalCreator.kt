/*
 * Passed to the premium lock and starts the journal editor only once the lock allows it.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.activity.JournalEditActivity

/** Opens the journal screen for a new journal, once the premium lock lets the user make one. */
class JournalCreator(private val view: View) : JournalLimitDialog.OnLimitCallback {
    override fun onAllowed() {
        // The null journal id opens the editor for a new journal.
        view.context.startActivity(JournalEditActivity.newIntent(view.context, null))
    }
}
