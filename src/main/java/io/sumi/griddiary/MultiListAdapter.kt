/*
 * Serves several unrelated lists from one RecyclerView adapter: the constructor fixes an owner
 * object and an integer kind, and every override switches on kind to cast the owner to that
 * screen's type and read its list. getItemCount sizes the list from the owner's collection,
 * onCreateViewHolder inflates the kind's row layout, and onBindViewHolder fills the row at
 * position i from the owner's data. Binding also wires click or switch listeners that receive the
 * owner, the item, the binding or this adapter. The adapter keeps no state beyond owner and kind,
 * so each row shows whatever the owner's fields hold when it is bound.
 */
package io.sumi.griddiary

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.PremiumFeatureListActivity
import io.sumi.griddiary.activity.data.DataExportActivity
import io.sumi.griddiary.activity.pref.AppearanceActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.view.JournalCoverView
import com.bumptech.glide.Glide
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity
import io.sumi.griddiary2.R
import io.sumi.griddiary2.databinding.ItemJournalSelectWidgetBinding
import io.sumi.griddiary2.databinding.ItemPremiumFeatureListBinding
import io.sumi.griddiary2.databinding.ItemReminderListBinding
import io.sumi.griddiary2.databinding.ItemThemeColorBinding

// One adapter shared by many lists; [kind] selects the owner type, layout and binding used.
class MultiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every branch reads this through a cast. If the owner's type does not match the kind's cast,
     * the first count, create or bind call fails with ClassCastException.
     */
    val owner: Any
    /**
     * Fixed at construction and never changed. The values in use are not contiguous, and a kind
     * not handled by getItemCount or onCreateViewHolder makes those methods throw
     * IllegalArgumentException.
     */
    val kind: Int

    /**
     * The inflater itself becomes the owner, paired with kind 20.
     */
    constructor(inflater: LayoutInflater) : this(inflater, 20) {
    }

    constructor(owner: Any, kind: Int) {
        this.kind = kind
        this.owner = owner
    }


    /**
     * Each kind counts the owner's list directly, except kind 0, which counts the global
     * ThemeColors list.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> ThemeColors.colors.size
            2 -> {
                val act = owner as DataExportActivity
                // Dropping the last format hides it without removing it. With 4 formats and the
                // last hidden, the count is 3, so position 3 is never bound.
                act.formats.size - if (act.isLastFormatHidden()) 1 else 0
            }
            9 -> (owner as JournalSortSheet).journals.size
            10 -> (owner as JournalWidgetConfigureActivity).items.size
            14 -> (owner as PremiumFeatureListActivity).features.size
            15 -> (owner as ReminderSettingActivity).reminders.size
            // The other kinds wait in MultiListAdapter.2.kt for their classes.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * The position i indexes the owner's list straight, so the list must not change between a
     * count and its binds unless the adapter is notified.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (kind) {
            0 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val themeColor = ThemeColors.colors[i]
                val view = itemViewHolder.itemView
                val color = ContextCompat.getColor(view.context, themeColor.colorRes)
                // A color counts as selected when its key equals the current theme name, so at
                // most the matching key shows the selected icon.
                val equals = ThemeSettings.themeName == themeColor.key
                with(ItemThemeColorBinding.bind(view)) {
                    icon.setImageResource(if (equals) R.drawable.ic_common_selected else R.drawable.ic_theme_color_normal)
                    // SRC_IN recolors the icon's opaque pixels with the theme color while keeping
                    // its shape, whichever of the two drawables was set.
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    // The listener is given the row's position and this adapter.
                    view.setOnClickListener(PositionClickListener(view, i, this@MultiListAdapter, 0))
                }
            }
            2 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val itemBinding = ExportFormatItemBinding.bind(itemViewHolder.itemView)
                val act = this.owner as DataExportActivity
                val name = act.getString(act.formats[i])
                (itemBinding.title as TextView).text = name
                ThemeUtils.setThemedImage(itemBinding.checkIcon as ImageView, R.drawable.ic_checkmark)
                // Visibility is set on every bind, so a recycled row cannot keep the check from
                // another format. Only the row whose index equals selectedFormat shows it.
                itemBinding.checkIcon.visibility = if (act.selectedFormat == i) View.VISIBLE else View.GONE
                val view = itemViewHolder.itemView
                // Unlike kind 0, this listener is given the activity, then the position.
                view.setOnClickListener(PositionClickListener(view, act, i, 2))
            }
            9 -> {
                val viewHolder = holder as ItemViewHolder4
                val owner = this.owner as JournalSortSheet
                // The unchecked cast to Journal throws ClassCastException if the sheet's list
                // holds another type.
                val item = owner.journals[i] as Journal
                val binding = JournalSortBinding.bind(viewHolder.itemView)
                (binding.title as TextView).text = item.title
                (binding.count as TextView).text = item.entryCount.toString()
                (binding.cover as JournalCoverView).let { cover ->
                    // A recycled row of a journal with no cover is cleared of the last journal's.
                    if (item.cover == null) Glide.with(cover).clear(cover) else cover.setJournal(item)
                }
                binding.root.setOnClickListener(ItemActionListener(binding.root, owner, item, binding, 7))
                binding.deleteButton.setOnClickListener(DeleteJournalClickListener(item, 1))
                // The delete button and the sort icon take opposite visibilities, so exactly one
                // of them shows, depending on whether the sheet is in editing mode.
                binding.deleteButton.visibility = if (owner.isEditing) View.VISIBLE else View.GONE
                binding.sortIcon.visibility = if (owner.isEditing) View.GONE else View.VISIBLE
            }
            10 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val owner = this.owner as JournalWidgetConfigureActivity
                val item = owner.items[i] as Journal
                val view = itemViewHolder.itemView
                with(ItemJournalSelectWidgetBinding.bind(view)) {
                    journalTitle.text = item.title
                    ThemeUtils.setThemedImage(checked, R.drawable.ic_checkmark)
                    // The checkmark marks the journal whose id equals the widget's stored
                    // preference. Every other row hides it, which also clears recycled rows.
                    checked.visibility = if (owner.widgetPref == item.id) View.VISIBLE else View.GONE
                    root.setOnClickListener(ItemActionListener(root, owner, item, this@MultiListAdapter, 8))
                }
            }
            14 -> {
                val viewHolder = holder as PremiumFeatureViewHolder
                val owner = this.owner as PremiumFeatureListActivity
                val item = owner.features[i] as String
                val itemView = viewHolder.itemView
                with(ItemPremiumFeatureListBinding.bind(itemView)) {
                    title.text = item
                    // An upcoming feature gets the hammer icon and the text1 color for both text
                    // and icon. Any other feature gets the checked icon, main text color and the
                    // app's primary color as the icon tint.
                    val fixedButton = owner.upcomingFeatures.contains(item)
                    val imageId = if (fixedButton) R.drawable.ic_feature_hammer else R.drawable.ic_feature_checked
                    val textColorId = if (fixedButton) R.color.text1 else R.color.main_text_color
                    title.setTextColor(ContextCompat.getColor(title.context, textColorId))
                    icon.setImageResource(imageId)
                    if (fixedButton)
                        icon.setColorFilter(ContextCompat.getColor(icon.context, R.color.text1))
                    else
                        icon.setColorFilter(Toasts.getPrimaryColor(owner))
                }
            }
            15 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val act = this.owner as ReminderSettingActivity
                val base = act.reminders[i] as Reminder
                val view = itemViewHolder.itemView
                val binding = ItemReminderListBinding.bind(view)
                binding.reminderTitle.text = base.title
                // The old listener is removed before isChecked is set. Otherwise, setting the
                // recycled switch to this reminder's state would fire the listener bound for the
                // previous reminder.
                binding.switchReminder.setOnCheckedChangeListener(null)
                binding.switchReminder.isChecked = base.enabled
                binding.switchReminder.setOnCheckedChangeListener(ThemeSwitchListener(3, base, act))
                binding.reminderTime.text = ReminderSettingActivity.formatTime(base.time)
                // The content area and the delete button both get a ClickListener carrying the
                // reminder and activity, told apart by the codes 24 and 25.
                binding.contentArea.setOnClickListener(ClickListener(24, binding.contentArea, base, act))
                binding.buttonDelete.setOnClickListener(ClickListener(25, binding.buttonDelete, act, base))
            }
        }

    }

    /**
     * The view type argument i is ignored: one adapter has one kind, so every row of a list uses
     * the same layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                // Inflating with attachToRoot false uses the parent only for layout params and
                // leaves adding the view to RecyclerView.
                val view = (owner as AppearanceActivity).layoutInflater.inflate(R.layout.item_theme_color, group, false)
                ItemViewHolder4(view)
            }
            2 -> {
                val view = (owner as DataExportActivity).layoutInflater.inflate(R.layout.item_export_format_list, group, false)
                ItemViewHolder4(view)
            }
            9 -> {
                // This kind inflates through the parent's context rather than an owner activity's
                // layoutInflater.
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_journal_sort, group, false)
                ItemViewHolder4(view)
            }
            10 -> {
                val view = (owner as JournalWidgetConfigureActivity).layoutInflater.inflate(R.layout.item_journal_select_widget, group, false)
                ItemViewHolder4(view)
            }
            14 -> {
                val view = (owner as PremiumFeatureListActivity).layoutInflater.inflate(R.layout.item_premium_feature_list, group, false)
                // Only kind 14 uses PremiumFeatureViewHolder, which is the type its bind branch
                // casts to.
                PremiumFeatureViewHolder(view)
            }
            15 -> {
                val view = (owner as ReminderSettingActivity).layoutInflater.inflate(R.layout.item_reminder_list, group, false)
                ItemViewHolder4(view)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }


}
