/*
 * Draws one dot per distinct card kind in the journal tab's pager, reading the kinds from the
 * pager's adapter on every call instead of storing them. Dot clicks post a kind's ordinal on the
 * default EventBus, and select takes an ordinal too, so dots are matched by ordinal, not by list
 * index.
 */
package io.sumi.griddiary

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

/** The dots under the journal tab's cards, one per kind of card the pager holds; a dot shows its card. */
class MainWidgetIndicatorAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selected = 0

    /**
     * Empty, and so no dots, when the fragment has no view or the pager's adapter is of another
     * type.
     */
    private val kinds: List<MainWidgetSettings.Kind>
        get() = (fragment.view?.findViewById<ViewPager2>(R.id.mainWidgetPager)?.adapter as? MainWidgetPagerAdapter)
            ?.items?.map { it.kind }?.distinct().orEmpty()

    /** Marks the dot of the card kind at [position]. */
    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = kinds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(fragment.layoutInflater.inflate(R.layout.item_main_widget_indicator, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val kind = kinds[position]
        // With only CALENDAR and QUOTE shown, select(2) marks the second dot.
        holder.itemView.isSelected = kind.ordinal == selected
        holder.itemView.setOnClickListener { EventBus.getDefault().post(MainWidgetCurrentChangeEvent(kind.ordinal)) }
    }
}
