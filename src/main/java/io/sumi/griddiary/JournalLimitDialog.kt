package io.sumi.griddiary

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.couchbase.lite.Mapper
import io.sumi.griddiary.activity.GoPremiumImplActivity
import io.sumi.griddiary2.R

/**
 * The free version's allowance: a free user keeps [FREE_JOURNALS] journal and [FREE_TAGS] tags,
 * and exports no PDF; past that the dialog offers premium instead of going on.
 */
class JournalLimitDialog(private val context: Context, private val format: ExportFormat) {

    enum class ExportFormat { UNLIMITED_JOURNALS, UNLIMITED_TAGS, PDF }

    interface OnLimitCallback {
        /** Runs when the user may go on. */
        fun onAllowed()
    }

    /** Goes on through [callback] within the allowance, else offers premium. */
    fun checkLimit(callback: OnLimitCallback) {
        if (isPremium() || withinAllowance()) callback.onAllowed() else show(context)
    }

    private fun withinAllowance(): Boolean = when (format) {
        ExportFormat.UNLIMITED_JOURNALS -> count("Journal") < FREE_JOURNALS
        ExportFormat.UNLIMITED_TAGS -> count("Tag") < FREE_TAGS
        ExportFormat.PDF -> false
    }

    private fun count(type: String): Int = GridDiaryApp.instance.database.getView("limit-$type").apply {
        setMap(Mapper { document, emitter -> if (document["type"] == type) emitter.emit(document["_id"], null) }, "1")
    }.totalRows

    companion object {
        const val FREE_JOURNALS = 1
        const val FREE_TAGS = 5

        /** Whether the signed-in user is a premium member whose membership has not expired. */
        @JvmStatic
        fun isPremium(): Boolean {
            val user = SessionHolder2.currentUser ?: return false
            val expiresAt = user.expires_at ?: return false
            return user.membership_status == "premium" && IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt)
        }

        /** Offers premium: the dialog leads to the premium screen. */
        @JvmStatic
        fun show(context: Context) {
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
