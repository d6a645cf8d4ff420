/*
 * Hosts EntryEditFragment for one journal and an optional slot. createIntent packs the journal id
 * and the slot as the Gson JSON of its map, and onCreate hands the whole intent extras to the
 * fragment as its arguments. The activity also answers the tour prompt: it either posts
 * TourStartEvent or stores -1 in the tour preference.
 */
package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.EntryEditFragment
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.IntPreference
import io.sumi.griddiary.TourStartEvent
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
        // After recreation the fragment manager restores the fragment itself; adding another here
        // would stack a second editor in the container. commitNow attaches the fragment before
        // onCreate returns.
        if (savedInstanceState == null) {
            val fragment = EntryEditFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        }
    }

    /**
     * The entry page's tour prompt ("action.tour", the page's entryId as its data): Start runs the
     * tour on that page; Skip marks the tour as finished (-1), so that no page offers it again.
     */
    override fun onButtonAlertCallback(alertId: Int, action: String, data: Any?) {
        super.onButtonAlertCallback(alertId, action, data)
        if (action == "action.tour") {
            if (alertId == 0) EventBus.getDefault().post(TourStartEvent(data as String))
            else IntPreference(this, "diary.guide.tour.start").set(-1)
        }
    }
}
