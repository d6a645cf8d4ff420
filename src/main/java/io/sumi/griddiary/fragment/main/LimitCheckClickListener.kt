/*
 * A click runs the unlimited-journals limit check with the anchor's context, not the clicked
 * view's, and WizardLaunchCallback opens the wizard when allowed.
 */
package io.sumi.griddiary.fragment.main

import android.view.View
import io.sumi.griddiary.JournalLimitDialog

/**
 * Runs the unlimited journals check before opening the wizard.
 */
internal class LimitCheckClickListener(
        private val anchor: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        JournalLimitDialog(
                anchor.context, JournalLimitDialog.ExportFormat.UNLIMITED_JOURNALS)
                .checkLimit(WizardLaunchCallback(anchor, this))
    }
}
