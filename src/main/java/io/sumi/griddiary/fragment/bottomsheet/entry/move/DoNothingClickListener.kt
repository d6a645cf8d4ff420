/*
 * A shared click listener that consumes taps with no effect.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import android.view.View

object DoNothingClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // do nothing
    }

}
