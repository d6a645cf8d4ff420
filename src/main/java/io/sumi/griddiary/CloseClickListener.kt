/*
 * On a tap, clears the host's revision when there is a host, drops the adapter's selection, then
 * collapses the sheet through getBehavior.
 */
package io.sumi.griddiary

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sumi.griddiary.view.revisions.GridRevisionsSheet

/** Folds the revision sheet, and the grid shows its own text again. */
class CloseClickListener(val button: View, val sheet: GridRevisionsSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.host?.setRevision(null)
        sheet.adapter.selected = null
        sheet.getBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
