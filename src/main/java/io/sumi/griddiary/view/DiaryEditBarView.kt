/*
 * Gives the base edit bar an EditBarController made on first request and kept for the view's life.
 */
package io.sumi.griddiary.view

import android.content.Context
import android.util.AttributeSet
import io.sumi.griddiary.EditBarController
import io.sumi.gridkit.view.editbar.EditBarView

/** The diary's edit bar, as the grid editor's layout places it. */
class DiaryEditBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    EditBarView(context, attrs, defStyle) {

    private var controller: EditBarController? = null

    /**
     * Later calls return the same controller, so its state stays with this bar.
     */
    override fun getController(): EditBarController =
        controller ?: EditBarController(this).also { controller = it }
}
