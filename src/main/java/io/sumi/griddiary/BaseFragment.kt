/*
 * Calls setupViews after the base onViewCreated, so it runs again each time the fragment's view is
 * recreated.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** A fragment that sets its views up once they are made. */
abstract class BaseFragment : Fragment() {

    abstract fun setupViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
