/*
 * Click handler for the save button of a revision sheet.
 */
package io.sumi.griddiary

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sumi.griddiary.view.revisions.GridRevisionsSheet

/** Keeps the revision picked in the sheet as the grid's text, and folds the sheet. */
class SaveClickListener(val button: View, val sheet: GridRevisionsSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When no revision is picked or there is no host, nothing is kept, but the sheet still
        // collapses.
        sheet.selectedRevision?.let { sheet.host?.setRevision(it) }
        sheet.getBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
