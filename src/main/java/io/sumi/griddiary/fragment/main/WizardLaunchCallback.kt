/*
 * Once the journal limit check allows it, starts WizardActivity from the view's context with false
 * passed to newIntent, then runs ViewUtils.afterClick on the same view.
 */
package io.sumi.griddiary.fragment.main

import android.view.View
import io.sumi.griddiary.JournalLimitDialog
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.activity.WizardActivity

/**
 * Starts the wizard activity from the given view's context.
 */
internal class WizardLaunchCallback(
        private val view: View,
        listener: LimitCheckClickListener
) : JournalLimitDialog.OnLimitCallback {

    override fun onAllowed() {
        view.context.startActivity(WizardActivity.newIntent(view.context, false))
        ViewUtils.afterClick(view)
    }
}
