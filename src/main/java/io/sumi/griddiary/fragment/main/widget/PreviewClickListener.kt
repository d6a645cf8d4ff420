/*
 * Opens the entry preview when a memory card is tapped. It copies the fragment's entryIdList at
 * click time into a new list, passes that list with this entry's id, then plays the click
 * animation on the card.
 */
package io.sumi.griddiary.fragment.main.widget

import android.view.View
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.couchbase.models.Entry

class PreviewClickListener(val listenerView: View, val entry: Entry, val fragment: MainMemoryFragment, source: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = ArrayList<String>()
        fragment.entryIdList.let {
            list.addAll(it)
        }
        fragment.startActivity(EntryPreviewActivity.createIntent(v.context, list, entry.id))
        ViewUtils.animateClick(listenerView)
    }
}
