package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.couchbase.models.Entry

/**
 * Edits the entry of a journal ("extras.journal") for a slot of time ("extras.slot", the slot's
 * fields as JSON). The entries part fills the screen; the main tabs open it.
 */
class EntryEditActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, journal: String, slot: Entry.Slot?): Intent =
            Intent(context, EntryEditActivity::class.java).apply {
                putExtra("extras.journal", journal)
                slot?.let { putExtra("extras.slot", Gson().toJson(it.toMap())) }
            }
    }
}
