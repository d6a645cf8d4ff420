/*
 * Finds the WizardChoiceFragment that owns the row, then updates the selection in a fixed order,
 * so the fragment's state is current before anything rebinds or reacts.
 */
package io.sumi.griddiary

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.fragment.onboarding.WizardChoiceFragment

/**
 * A wizard row picked: it becomes the step's choice, the row chosen before is redrawn unselected,
 * and the step hears of the choice.
 */
class WizardItemClickListener(
    private val row: View,
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = FragmentManager.findFragment<WizardChoiceFragment>(row)
        val previous = fragment.selectedIndex
        // Set before notifyItemChanged, so the previous row rebinds against the new index.
        fragment.selectedIndex = position
        row.isSelected = true
        // Null on the first pick, when there is no row to redraw.
        if (previous != null) {
            adapter.notifyItemChanged(previous)
        }
        fragment.onItemSelected(position)
    }
}
