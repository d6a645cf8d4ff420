/*
 * Base bottom sheet fragment that builds a themed edge-to-edge dialog and wraps subclass content
 * in a shared layout. Once the view exists, it adjusts the window and the sheet behavior.
 * themeSetting must be assigned before the dialog is created, since onCreateDialog reads its
 * theme. Subclasses supply a background color attribute. They may supply content, and null falls
 * back to the parent fragment's own view.
 */
package io.sumi.griddiary

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sumi.griddiary2.R

abstract class DialogHolder : BottomSheetFragment() {

    lateinit var themeSetting: ThemeColorItem

    companion object {

        @JvmStatic
        fun matchParentHeight(contentView: View) {
            val parent = contentView.parent as View
            val layoutParams = parent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams = layoutParams
        }

    }

    /**
     * Dragging is turned off only for DataRepairAlerts instances.
     */
    open val canDrag: Boolean get() = this !is DataRepairAlerts

    abstract fun getBackgroundColorAttr(): Int

    open fun createContentView(): View? {
        return null
    }
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EdgeToEdgeBottomSheetDialog(requireContext(), themeSetting.theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = createContentView()
        if (contentView != null) {
            val rootView = inflater.inflate(R.layout.bottom_sheet_base, container, false) as ViewGroup
            val baseSheetContainer: ViewGroup = rootView.findViewById(R.id.baseSheetContainer)
            baseSheetContainer.addView(contentView)
            return rootView
        } else {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Only in night mode does the navigation bar take the sheet's background color.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            dialog?.window?.navigationBarColor =
                SpanUtils.resolveColor(view.context, getBackgroundColorAttr())
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetExpandListener(view, this))

        // The behavior is read from the view's parent, so the view must already sit inside a
        // bottom sheet that carries a BottomSheetBehavior.
        with(BottomSheetBehavior.from(view.parent as View)) {
            isDraggable = canDrag
        }
    }

}
