/*
 * Guards one premium feature. checkLimit either calls back at once or shows the premium offer.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import io.sumi.griddiary.activity.GoPremiumImplActivity
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary2.R

/**
 * The premium lock of one feature ([format]): a premium member goes on, and so does a free member
 * making a first journal; anyone else is offered premium instead.
 */
class JournalLimitDialog(private val context: Context, private val format: ExportFormat) {

    enum class ExportFormat { UNLIMITED_JOURNALS, UNLIMITED_TAGS, PDF }

    interface OnLimitCallback {
        /** Runs when the user may go on. */
        fun onAllowed()
    }

    /** Goes on through [callback] for a premium member or a free member's first journal, else offers premium. */
    fun checkLimit(callback: OnLimitCallback) {
        // && binds tighter than ||: a premium member always goes on, and a free member only for a
        // journal while none exists yet. Example: a free member with one journal is sent to the
        // offer.
        val allowed = MembershipUtils.isPremium() || format == ExportFormat.UNLIMITED_JOURNALS && journalCount() == 0
        // The callback runs on the calling thread, right away.
        if (allowed) callback.onAllowed() else show(context)
    }

    /** The journals made: the journal list's rows that a journal document starts (not only its entries). */
    private fun journalCount(): Int = JournalQuery(null, null).createQuery().run().count { (it.value as List<*>)[0] != null }

    companion object {
        /** Offers premium: the dialog leads to the premium screen. */
        @JvmStatic
        fun show(context: Context) {
            // The cancel button only closes the dialog.
            AlertDialog.Builder(context)
                .setTitle(R.string.premium_limit_title)
                .setMessage(R.string.premium_limit_message)
                .setPositiveButton(R.string.premium_limit_go) { _, _ ->
                    context.startActivity(Intent(context, GoPremiumImplActivity::class.java))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
