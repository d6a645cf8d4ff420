/*
 * A no-argument function object: each invoke looks up the behaviour attached to the sheet's root
 * view and sets it collapsed, so calling it again also folds an opened sheet.
 */
package io.sumi.griddiary

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sumi.griddiary.view.revisions.GridRevisionsSheet

/** Makes the revision sheet's bottom-sheet behaviour, starting collapsed to its handle. */
class BehaviorInitializer(val sheet: GridRevisionsSheet) : () -> BottomSheetBehavior<ConstraintLayout> {
    override fun invoke(): BottomSheetBehavior<ConstraintLayout> =
        BottomSheetBehavior.from(sheet.binding.root).apply { state = BottomSheetBehavior.STATE_COLLAPSED }
}
