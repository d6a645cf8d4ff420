/*
 * Shows one indicator item for each section key of the attached pager's MainWidgetAdapter. The
 * count is zero while no pager or adapter is set. Each item draws Compose content that marks
 * whether its CountKind is the widget on the pager's current page. Clicks go to ClickHandler2 with
 * the item view, its selected flag, this adapter, its position and its widget.
 */
package io.sumi.griddiary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.sumi.griddiary2.R

class WidgetIndicatorAdapter(config : WidgetConfig) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedWidget : CountKind? = null
    var viewPager: ViewPager2? = null
    val pageChangeListener : PageChangeHandler = PageChangeHandler(this, 2)

    override fun getItemCount(): Int {
        val adapter = viewPager?.adapter as MainWidgetAdapter?
        val sections = adapter?.sectionKeys ?: emptyList()
        return sections.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BasicViewHolder

        // This cast is non-null, so binding needs viewPager and its MainWidgetAdapter to be set.
        // getItemCount keeps this true by reporting zero items when either is missing.
        val adapter = viewPager?.adapter as MainWidgetAdapter
        val widget = adapter.sectionKeys[position] as CountKind
        // Fails at once, naming the missing resource, if the inflated layout has no widgetInfo
        // view.
        val widgetInfo = ViewUtils.findViewByIdRecursive(holder.itemView, R.id.widgetInfo) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.widgetInfo)
            )
        val itemView = (holder.itemView as FrameLayout)
        // The widget shown on the pager's current page, if any
        val currentWidget = viewPager?.let { pager ->
            (pager.adapter as MainWidgetAdapter?)?.let { it.pages[pager.currentItem].kind }
        }
        // This is an identity comparison. For example, if the current page's kind is the same
        // object as sectionKeys[position], that item is drawn selected.
        val selected = currentWidget === widget
        widgetInfo.setViewCompositionStrategy(MultiRoleHelper.KIND_17)
        widgetInfo.setContent(ContentLambda(-1094888785, WidgetContent(widget, selected, 1), true))

        itemView.setOnClickListener(
            ClickHandler2(itemView, selected, this, position, widget)
        )
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_widget_indicator, parent, false)
        return BasicViewHolder(view)
    }
}
