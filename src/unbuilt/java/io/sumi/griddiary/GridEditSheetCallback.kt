/*
 * Reacts to bottom-sheet state changes and slides for one of two sheet kinds fixed at
 * construction. The delete-dialog kind acts only when the state is 5, and then cancels its dialog.
 * The edit kind makes the host activity's editor either focusable with the keyboard shown or
 * unfocusable with it hidden. It also refreshes the adapter and resets the peek height. onSlide
 * sizes the edit bar and fades the revision area from the slide offset. Both methods cast owner
 * according to kind, so an owner of the wrong type fails with ClassCastException.
 */
package io.sumi.griddiary

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.view.DiaryEditBarView
import io.sumi.griddiary2.R
import kotlin.math.max

/**
 * [BottomSheetCallbackBase] shared by two sheets, selected by [kind]:
 *
 * 1. [KIND_DELETE_DIALOG]: [owner] is a `DialogHandle`, cancelled once the sheet reaches state 5.
 * 2. Any other kind: [owner] is an `EditSheetController`; the callback toggles the IME of the
 *    hosting `GridEditActivity`, resizes its edit bar and fades the revision area.
 */
class GridEditSheetCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : BottomSheetCallbackBase() {

    private companion object {
        /**
         * Any kind value other than 0 selects the edit-sheet path, so no second constant is
         * needed.
         */
        private const val KIND_DELETE_DIALOG = 0
    }

    override fun onStateChanged(view: View, state: Int) {
        when (kind) {
            KIND_DELETE_DIALOG -> {
                if (state == 5) {
                    (owner as DialogHandle).cancel()
                }
            }
            else -> {
                // States 1 and 2 return before any keyboard, adapter or peek-height work, so only
                // the other states change the editor.
                if (state == 1 || state == 2) {
                    return
                }
                val controller = owner as EditSheetController
                val adapter = controller.adapter
                // State 4 makes the editor focusable and shows the keyboard. Every other state
                // that reaches this point hides the keyboard and removes focusability, and
                // sheetInputActive records which branch ran.
                if (state == 4) {
                    controller.sheetState.sheetInputActive = true
                    controller.host?.let { host ->
                        val activity = host as GridEditActivity
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        activity.ignoreFocus = false
                        activity.editorView().isClickable = true
                        activity.editorView().isFocusable = true
                        activity.editorView().isFocusableInTouchMode = true
                        activity.editorView().requestFocus()
                        imm.showSoftInput(activity.editorView(), 1)
                        // pendingRefresh is used up once: a queued refresh runs instead of
                        // hideContent, and the flag is cleared first so the next state 4 does not
                        // repeat it.
                        if (activity.pendingRefresh) {
                            activity.pendingRefresh = false
                            activity.refresh()
                        } else {
                            activity.hideContent()
                        }
                    }
                    // Clearing the selection and then notifying the whole adapter redraws every
                    // item without a selection.
                    adapter.selectedItem = null
                    adapter.notifyDataSetChanged()
                    Toasts.styleButton(controller.tooltip.contentView as AppCompatButton)
                } else {
                    controller.sheetState.sheetInputActive = false
                    controller.host?.let { host ->
                        val activity = host as GridEditActivity
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // When nothing holds focus, a new View is created so that windowToken is
                        // read from a non-null object.
                        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                        activity.editorView().isFocusable = false
                        activity.editorView().isFocusableInTouchMode = false
                    }
                    adapter.notifyDataSetChanged()
                }
                // States 3 and 6 shrink the peek height to the minimum dimension and fade the
                // revision area in. States 4 and 5 restore initialPeekHeight, if set, and fade it
                // out. Other states change neither.
                when (state) {
                    3, 6 -> {
                        controller.sheetState.peekHeight = controller.context.resources
                            .getDimensionPixelSize(R.dimen.bottom_sheet_minHeight)
                        controller.animateRevisionArea(view, 0f, 1f)
                    }
                    4, 5 -> {
                        controller.initialPeekHeight?.let { controller.sheetState.peekHeight = it.toInt() }
                        controller.animateRevisionArea(view, 1f, 0f)
                    }
                }
            }
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        when (kind) {
            KIND_DELETE_DIALOG -> Unit
            else -> {
                val c = owner as EditSheetController
                c.host?.let { host ->
                    val activity = host as GridEditActivity
                    // The edit bar follows the sheet, but never shrinks below 48
                    val params = (activity.binding.editBar as DiaryEditBarView).layoutParams
                    // Example: a 1000 px sheet at offset 0.3 gives 300 px, while at offset 0.02
                    // the 20 px result is raised to dp(48).
                    params.height = max((view.height * slideOffset).toInt(), Toasts.dp(48))
                    (activity.binding.editBar as DiaryEditBarView).layoutParams = params
                }
                // Alpha follows the offset directly, fully transparent at 0 and opaque at 1.
                view.findViewById<View>(R.id.revisionArea).alpha = slideOffset
                // Every slide resets the peek height to the same minimum that states 3 and 6 set.
                c.sheetState.peekHeight = c.context.resources
                    .getDimensionPixelSize(R.dimen.bottom_sheet_minHeight)
            }
        }
    }
}
