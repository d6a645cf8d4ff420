/*
 * Hosts MainTimelineFragment for the entries that match EntryParams passed as JSON. createIntent
 * writes the extras and onCreate reads them.
 */
package io.sumi.griddiary.activity.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.fragment.main.MainTimelineFragment
import io.sumi.griddiary2.R

/** A timeline of the entries that a filter picks ("extras.filter", the params as JSON). */
class TimelineActivity : BaseActivity() {

    /** The entries this timeline shows. */
    val filter: EntryParams?
        get() = intent.getStringExtra(EXTRA_FILTER)?.let { Gson().fromJson(it, EntryParams::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, MainTimelineFragment.newInstance(filter))
                .commit()
        }
    }

    companion object {
        const val EXTRA_FILTER = "extras.filter"
        const val EXTRA_TITLE = "extras.title"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, params: EntryParams, title: String? = null): Intent =
            Intent(context, TimelineActivity::class.java)
                .putExtra(EXTRA_FILTER, Gson().toJson(params))
                .putExtra(EXTRA_TITLE, title)
    }
}
