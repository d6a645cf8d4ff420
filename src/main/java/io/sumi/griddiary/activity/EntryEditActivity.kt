package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.EntryEditFragment
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R

/**
 * Edits the entry of a journal ("extras.journal") for a slot of time ("extras.slot", the slot's
 * fields as JSON; today without one): the journal's entries by day, week, month and year, on
 * EntryEditFragment.
 */
class EntryEditActivity : BaseActivity() {

    companion object {
        @JvmField
        var entryEditCode = 1161

        @JvmField
        var editRequestCode = entryEditCode

        @JvmStatic
        fun createIntent(context: Context, journal: String, slot: Entry.Slot?): Intent =
            Intent(context, EntryEditActivity::class.java).apply {
                putExtra("extras.journal", journal)
                slot?.let { putExtra("extras.slot", Gson().toJson(it.toMap())) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_edit)
        if (savedInstanceState == null) {
            val fragment = EntryEditFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        }
    }
}
