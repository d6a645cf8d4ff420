/*
 * Click handler that starts the search activity through a fragment.
 */
package io.sumi.griddiary

import android.view.View
import androidx.fragment.app.Fragment
import io.sumi.griddiary.activity.SearchActivity

/** Opens the search screen. */
class SearchClickListener(private val view: View, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The intent is built from the view given at construction, not from the clicked view v.
        fragment.startActivity(SearchActivity.createIntent(view.context))
    }
}
