package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import io.sumi.griddiary.BaseActivity

/**
 * Shows saved entries one at a time, starting from the picked one ("extras.entry.id.list",
 * "extras.item.index"). The entries part fills the screen; the main tabs open it.
 */
class EntryPreviewActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, ids: ArrayList<String>, id: String): Intent =
            Intent(context, EntryPreviewActivity::class.java)
                .putStringArrayListExtra("extras.entry.id.list", ids)
                .putExtra("extras.item.index", ids.indexOf(id))
    }
}
