/*
 * Picks the first screen at launch. An empty database shows the onboarding pager and leaves this
 * activity open. Otherwise the main screen starts and this activity finishes. When the intent
 * brings a slot whose journal can be found, the entry editor is stacked over the main screen.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.JournalSorting
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.OnboardingPagerAdapter
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary2.R

/**
 * The launcher: Android starts the app here. On the first run (nothing saved yet) it shows the
 * onboarding pages; otherwise it hands on to the main screen. The today widget's tap brings the
 * day's slot ("extras.slot", as JSON): that day's entry opens over the main screen.
 */
class LaunchActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the app again from its launcher in a new task, as the sign-out does
         * after it opens the database anew: the open screens read the database that was closed, so
         * they go, and the main screen opens on the one open now.
         */
        @JvmStatic
        fun restartApp(activity: Activity) = activity.startActivity(Intent(activity, LaunchActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GridDiaryApp.instance.database.documentCount <= 0) {
            setContentView(R.layout.activity_onboarding)
            findViewById<ViewPager>(R.id.onboardingPager)!!.adapter =
                OnboardingPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            return
        }
        val main = Intent(this, MainActivity::class.java)
        // The slot arrives as JSON, and Gson turns it into a map that Entry.Slot.fromRow reads. If
        // no journal is found, the result stays null and only the main screen opens.
        val entry = intent.getStringExtra("extras.slot")
            ?.let { Entry.Slot.fromRow(Gson().fromJson(it, Map::class.java) as Map<String, Any?>) }
            ?.let { slot -> journalOf(slot)?.let { EntryEditActivity.createIntent(this, it, slot) } }
        // startActivities puts the main screen under the entry editor, so going back from the
        // entry lands on the main screen.
        if (entry != null) startActivities(arrayOf(main, entry)) else startActivity(main)
        finish()
    }

    /** The journal of the slot's entry, else the first of the journal list. */
    private fun journalOf(slot: Entry.Slot): String? {
        val database = GridDiaryApp.instance.database
        // Takes the journal of the first row of the slot's query that yields one. If none does, it
        // loads every journal the JournalQuery lists, sorts them with JournalSorting and returns
        // the first id, or null when there are no journals.
        return EntryQueryBuilder(database).buildSlotQuery(slot, null).run()
            .firstNotNullOfOrNull { row -> row.document?.properties?.let(Entry::fromRow)?.journal }
            ?: ArrayList(JournalQuery(null, null).createQuery().run()
                .mapNotNull { row -> database.getExistingDocument(row.key as String)?.let { Journal.fromRow(it.properties) } })
                .also { JournalSorting.sortJournals(it) }.firstOrNull()?.id
    }
}
