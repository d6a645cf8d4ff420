/*
 * Opens the StickerAndTagFragment sheet for a BaseEntryFragment's entry. It passes new ArrayList
 * copies of the sticker and tag lists, so the sheet holds lists separate from the fragment's own.
 */
package io.sumi.griddiary.fragment.entry

import android.view.View
import io.sumi.griddiary.fragment.bottomsheet.StickerAndTagFragment

class StickerTagClickListener(
    val action: Int,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 0 and 1 differ only in the final boolean passed to newInstance, false and true.
        // Any other code throws NullPointerException.
        if (action==0) {
            val dialog = StickerAndTagFragment.newInstance(
                (fragment as BaseEntryFragment).entryId,
                ArrayList(fragment.stickers),
                ArrayList(fragment.tags),
                false
            )
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }

        else if (action==1){
            val dialog = StickerAndTagFragment.newInstance(
                (fragment as BaseEntryFragment).entryId,
                ArrayList(fragment.stickers),
                ArrayList(fragment.tags),
                true
            )
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
         else throw NullPointerException()
    }}
