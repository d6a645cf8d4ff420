/*
 * Puts a query-mode timeline fragment into the searchResults container and hands the search box's
 * submitted text to it through applySearch. The fragment is looked up by container id on each use
 * rather than kept in a field, so a fragment restored by the fragment manager is found as well.
 */
package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.fragment.main.MainTimelineFragment
import io.sumi.griddiary2.R

/** Finds entries by the text of their grids: a search box over a timeline of what it finds. */
class SearchActivity : BaseActivity() {

    private val results: MainTimelineFragment?
        get() = supportFragmentManager.findFragmentById(R.id.searchResults) as? MainTimelineFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Only on a fresh start: after a restore the fragment manager brings the results fragment
        // back itself, and another replace would swap in a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.searchResults, MainTimelineFragment.newQueryInstance())
                .commitNow()
        }
        val box = findViewById<EditText>(R.id.searchBox)
        // The event is null when the keyboard sends an IME action, so the Enter check is
        // null-safe; returning false for any other action leaves it to the default handling.
        box.setOnEditorActionListener { view, actionId, event ->
            val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (submitted) search(view.text.toString())
            submitted
        }
    }

    /** Shows the entries whose grids hold [text]. */
    fun search(text: String) {
        // Does nothing when no results fragment is found in the container.
        results?.applySearch(text)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
