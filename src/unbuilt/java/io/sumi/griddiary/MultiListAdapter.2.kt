/*
 * Drives many different RecyclerViews through one adapter class, with the integer kind choosing,
 * for each list, where the item count comes from, which layout and holder class onCreateViewHolder
 * inflates, and how onBindViewHolder fills a row. The owner supplies the rows' data, for several
 * kinds the LayoutInflater, and the state that decides selection marks; clicks go back to it
 * through listener objects built afresh during each bind. The three overrides must agree on kind:
 * bind casts the holder to the class created for that kind and reads positions that the count
 * bounds. Owners need to notify the adapter after changing their lists, because listeners capture
 * positions when a row is bound.
 */
package io.sumi.griddiary

import android.graphics.PorterDuff
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.JournalCoversActivity
import io.sumi.griddiary.activity.PremiumFeatureListActivity
import io.sumi.griddiary.activity.data.DataExportActivity
import io.sumi.griddiary.activity.data.DataSnapshotsActivity
import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity
import io.sumi.griddiary.activity.main.MainMemoryWidgetSettingActivity
import io.sumi.griddiary.activity.pref.AppearanceActivity
import io.sumi.griddiary.activity.pref.PDFStyleActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.api.types.JournalCover
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveJournalFragment
import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterJournalFragment
import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterYearFragment
import io.sumi.griddiary.view.JournalCoverView
import io.sumi.griddiary2.R
import io.sumi.griddiary2.databinding.ItemCoverListBinding
import io.sumi.griddiary2.databinding.ItemDataRepairAlertMessageBinding
import io.sumi.griddiary2.databinding.ItemJournalSelectBinding
import io.sumi.griddiary2.databinding.ItemJournalSelectWidgetBinding
import io.sumi.griddiary2.databinding.ItemMainCalendarWidgetSettingBinding
import io.sumi.griddiary2.databinding.ItemPremiumFeatureListBinding
import io.sumi.griddiary2.databinding.ItemReminderListBinding
import io.sumi.griddiary2.databinding.ItemTagListBinding
import io.sumi.griddiary2.databinding.ItemTagSortBinding
import io.sumi.griddiary2.databinding.ItemThemeColorBinding
import io.sumi.griddiary2.databinding.ItemTodoListBinding
import io.sumi.griddiary2.databinding.ItemYearFilterBinding

// One adapter shared by many lists; [kind] selects the owner type, layout and binding used.
class MultiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Any because each kind casts it to a different class. As a val, its cast target
     * stays fixed for the adapter's lifetime; kind 20 stores a LayoutInflater here.
     */
    val owner: Any
    /**
     * Kinds with no branch of their own, such as 2, 9, 10, 14, 15, zero or any negative value,
     * fall to the else paths in all three overrides just like values above 20, and then need a
     * WizardChoiceFragment owner.
     */
    val kind: Int

    /**
     * The inflater doubles as the owner for the weekday header (kind 20). onCreateViewHolder casts
     * owner back to LayoutInflater for that kind.
     */
    constructor(inflater: LayoutInflater) : this(inflater, 20) {
    }

    /**
     * owner must be of the type that kind expects in all three overrides. A mismatch is not caught
     * here; it fails with a ClassCastException on the first count, create or bind.
     */
    constructor(owner: Any, kind: Int) {
        this.kind = kind
        this.owner = owner
    }


    /**
     * Kinds 0, 7 and 13 count a shared catalogue rather than owner data. Any kind above 20 falls
     * to the wizard branch.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            // Each branch reads the owner's collection size on every call and caches nothing, so
            // the count matches the list as it stands when RecyclerView asks; a change without a
            // notify can leave bound rows and count out of step.
            1 -> (owner as TodoList).items.size
            3 -> (owner as DataRepairAlerts).messages.value.size
            4 -> (owner as DataSnapshotsActivity).snapshots.size
            5 -> (owner as EntryMoveJournalFragment).journals.size
            6 -> (owner as JournalCoversActivity).covers.size
            // The counts for kinds 7 and 13 come from FilterCatalog.filters and
            // ThemeSetting.entries, so owner is not cast here, but the bind branches for those
            // kinds still cast it, to JournalFilterClickListener and PDFStyleActivity.
            7 -> FilterCatalog.filters.size
            8 -> (owner as JournalFragment).journals.size
            11 -> (owner as MainCalendarWidgetSettingActivity).items.size
            12 -> (owner as MainMemoryWidgetSettingActivity).options.size
            13 -> ThemeSetting.entries.size
            16 -> (owner as BaseListFragment<*>).items.size
            17 -> (owner as TagListFragment2).items.size
            18 -> (owner as TimelineFilterJournalFragment).journals.size
            19 -> (owner as TimelineFilterYearFragment).years.size
            // The weekday header always has exactly 7 cells.
            20 -> 7
            else -> (owner as WizardChoiceFragment).getChoices().size
        }
    }

    /**
     * Each branch casts holder to the class created for the same kind in onCreateViewHolder.
     * Holders are recycled, so every visible state and listener a branch touches is set again on
     * each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (kind) {
            1 -> {
                val viewHolder = holder as ItemViewHolder4
                val owner = this.owner as TodoList
                // Every element of items is cast to JournalSlotItem, so for kind 1 a list holding
                // any other type throws when that row is bound.
                val item = owner.items[i] as JournalSlotItem
                val view = viewHolder.itemView
                with(ItemTodoListBinding.bind(view)) {
                    iconAdd.visibility = if (owner is TodoAddFragment) View.VISIBLE else View.GONE
                    todoContent.text = item.plainText()
                    // The checkbox drawable follows isChecked on each bind, so a recycled row that
                    // showed a checked item is reset for an unchecked one.
                    todoStatus.setImageResource(if (item.isChecked()) R.drawable.ic_checkbox_gray_checked else R.drawable.ic_checkbox_gray_normal)
                    // The position is captured at bind time. Any change to items must be followed
                    // by a notify, so that listeners are rebuilt with the new positions.
                    root.setOnClickListener(PositionClickListener(root, owner, i, 1))
                }
            }
            3 -> {
                val itemViewHolder = holder as ItemViewHolder4
                with(ItemDataRepairAlertMessageBinding.bind(itemViewHolder.itemView)) {
                    // messages.value is read on each bind, so the count and the bind see the same
                    // list only if it does not change between them.
                    alertMessage.text = (this@MultiListAdapter.owner as DataRepairAlerts).messages.value[i]
                }
            }
            4 -> {
                val act = this.owner as DataSnapshotsActivity
                val itemViewHolder = holder as ItemViewHolder4
                val snapshot = act.snapshots[i]
                val view = itemViewHolder.itemView
                // The backup manager comes from a static call on DataSnapshotsActivity rather than
                // from the owner instance. The snapshot's metadata is read again on every bind,
                // including each time a row scrolls back into view.
                val bm = DataSnapshotsActivity.backupManager()
                val metadata = bm.readMetadata(snapshot)
                // A snapshot without readable metadata shows only a placeholder title. The
                // subtitle is cleared and the click listener removed.
                if (metadata != null) {
                    // The title is the creation date converted to local time and formatted with
                    // DateUtils.forStyle(1, 1); the subtitle is the size formatted for the view's
                    // context, followed by " (Tablet)" when deviceName is "Tablet", or by nothing
                    // when deviceName is null.
                    with(SnapshotActionsBinding.bind(view)) {
                        (title as TextView).text = Length.fromDate(metadata.creationDate).toLocal().format(DateUtils.forStyle(1, 1))
                        (subtitle as TextView).text = StringUtils2.concat(Formatter.formatFileSize(view.context, metadata.fileSize),
                                metadata.deviceName?.let { " ($it)" }.orEmpty())
                        // The listener receives the parsed metadata as well as the index, so it
                        // does not need to read the snapshot again.
                        view.setOnClickListener(FilterSelectListener(view, this@MultiListAdapter, metadata, i, act, 0))
                    }
                } else
                    with(SnapshotActionsBinding.bind(view)) {
                        (title as TextView).text = "Bad snapshot"
                        (subtitle as TextView).text = ""
                        view.setOnClickListener(null)
                    }
            }
            5 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val owner = this.owner as EntryMoveJournalFragment
                // A detached fragment has no activity, so the bind returns early and the recycled
                // row keeps whatever it showed before.
                val activity = owner.activity ?: return
                // The view model is scoped to the activity, so the selected journal id is shared
                // with whatever else uses that activity's ChannelHolder.
                val journalSelectViewModel = ViewModelProvider(activity)[ChannelHolder::class.java]
                val journal = owner.journals[i] as Journal
                val itemView = itemViewHolder.itemView
                // Kinds 5 and 18 inflate the same layout and bind it through TabItemViewHolder, so
                // both branches fill the same cover, title and check icon views, and a layout
                // change affects both.
                val binding = TabItemViewHolder.bind(itemView)
                (binding.cover as JournalCoverView).setJournal(journal)
                with(binding.title as TextView) {
                    text = journal.title
                }
                // The ids are compared by content, not identity.
                val isSelected = journalSelectViewModel.selectedJournalId.value.contentEquals(journal.id)
                binding.checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
                // isSelected is passed in as computed during this bind, so if selectedJournalId
                // changes and this row is not rebound, its listener still acts on the old state.
                binding.root.setOnClickListener(JournalItemClickListener(binding.root, journalSelectViewModel,
                        isSelected, journal, this, i, owner))
            }
            6 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val owner = this.owner as JournalCoversActivity
                val cover = owner.covers[i] as JournalCover
                val itemView = itemViewHolder.itemView
                val binding = ItemCoverListBinding.bind(itemView)
                binding.coverTitle.text = Toasts.getLocalizedTitle(itemViewHolder.itemView.context, cover.title)
                // A new layout manager and inner adapter replace whatever a previous row left on
                // this recycled holder, so the nested list always shows the covers for index i.
                binding.coverImages.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // Each cover group gets a new horizontal inner adapter, keyed by this row's index.
                binding.coverImages.adapter = JournalCoversAdapter(owner, i)
                val spaceInPixel = owner.resources.getDimensionPixelSize(R.dimen.journal_cover_item_space)
                // Item decorations stay on a recycled inner RecyclerView, so the count check adds
                // the spacing only once; without it every rebind would stack another spaceInPixel
                // gap between covers.
                if (binding.coverImages.itemDecorationCount == 0)
                    binding.coverImages.addItemDecoration(SpaceItemDecoration(spaceInPixel, 0))
            }
            7 -> {
                val itemViewHolder = holder as JournalFilterViewHolder
                // Filter data comes from FilterCatalog by position. owner serves only as the
                // JournalFilterClickListener handed to the row's listener, along with the filter,
                // the position and this adapter.
                val filter = FilterCatalog.filters[i]
                with(JournalFilterItemBinding.bind(itemViewHolder.itemView)) {
                    (title as TextView).setText(filter.title)
                    (icon as ImageView).setImageResource(filter.icon)
                    // A filter whose status is true shows the check mark and any other shows the
                    // add icon; the image is set on every bind.
                    Toasts.setThemedImage(status as ImageView, if (filter.status) R.drawable.ic_checkmark else R.drawable.ic_list_add)
                    root.setOnClickListener(FilterSelectListener(root, filter,
                            owner as JournalFilterClickListener, i, this@MultiListAdapter, 1))
                }
            }
            8 -> {
                val itemViewHolder = holder as JournalSelectViewHolder
                val owner = this.owner as JournalFragment
                val item = owner.journals[i] as Journal
                val itemView = itemViewHolder.itemView
                with(ItemJournalSelectBinding.bind(itemView)) {
                    titleItem.text = item.title
                    journalCoverView.setJournal(item)
                    // The row listener is rebuilt on every bind with the current journal and
                    // fragment, so a recycled row never forwards a click for the journal it showed
                    // before.
                    root.setOnClickListener(TransientClickListener(14, root, item, owner))
                }
            }
            11 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val act = this.owner as MainCalendarWidgetSettingActivity
                val item = act.items[i] as MainCalendarWidgetItem
                val view = itemViewHolder.itemView
                val binding = ItemMainCalendarWidgetSettingBinding.bind(view)
                binding.mainTitle.text = item.title
                binding.subTitle.text = item.subtitle
                // The matching selected item, if any, goes to the listener, so a click can remove
                // that existing selection instead of adding a duplicate.
                val exItem = act.selectedItems.firstOrNull { e -> item.key == e.key }
                // A row counts as selected exactly when some entry of selectedItems has the same
                // key, and only the first match is passed on. For example, with selected keys a
                // and c, the row keyed c is checked and the row keyed b is not.
                val isSelected = exItem != null
                // The check image is set every time and then shown or hidden, so the status view
                // never keeps the previous row's visibility.
                Toasts.setThemedImage(binding.status, R.drawable.ic_checkmark)
                if (isSelected)
                    Toasts.show(binding.status) else Toasts.hide(binding.status)
                (view as ConstraintLayout).setOnClickListener(JournalItemClickListener(view, isSelected, act, exItem, item,
                            this, i))
            }
            12 -> {
                val binding = ExportFormatItemBinding.bind(holder.itemView)
                val act = this.owner as MainMemoryWidgetSettingActivity
                val res = act.options[i]
                // options holds string resource ids, each resolved to its text through the
                // activity on every bind.
                val name = act.getString(res)
                (binding.title as TextView).text = name
                Toasts.setThemedImage(binding.checkIcon as ImageView, R.drawable.ic_checkmark)
                // Only the row whose position equals selectedOption shows a check; a
                // selectedOption outside the options range marks none, for example 5 with three
                // options.
                binding.checkIcon.visibility = if (act.selectedOption == i) View.VISIBLE else View.GONE
                val layout = binding.root as ConstraintLayout
                layout.setOnClickListener(PositionClickListener(layout, act, i, 5))
            }
            13 -> {
                val theme = holder as ItemViewHolder4
                // The holder's itemView is the ConstraintLayout root that onCreateViewHolder bound
                // and wrapped, so binding it again finds the same WebView.
                val itemBinding = WebViewBinding.bind(theme.itemView)
                val hs = ThemeSetting.entries[i]
                // setPadding takes pixels, so the current theme gets a 10 px frame and the other
                // themes get none.
                val dp = if (ThemeSetting.current() == hs) 10 else 0
                (itemBinding.root as ConstraintLayout).setPadding(dp, dp, dp, dp)
                // A fresh default WebViewClient is set on each bind, so pages the WebView
                // navigates to load inside it rather than being handed to another app.
                val wvClient = WebViewClient()
                val webView = itemBinding.webView as WebView
                webView.webViewClient = wvClient
                // owner is cast to PDFStyleActivity only here, to read sampleContent, which is
                // read anew on each bind.
                val pdfStyleActivity = owner as PDFStyleActivity
                // The sample content is parsed and rendered again on every bind, each time in the
                // style of this row's theme.
                val rsLegacy = PdfExport.parseContent(pdfStyleActivity.sampleContent.value)
                // renderHtml gets this row's theme with the same flag and
                // ItemWidthSetting.SMALL_WIDTH for every row, so the previews differ only by
                // theme.
                val html = PdfExport.renderHtml(rsLegacy, PdfRenderConfig(hs, true,
                        ItemWidthSetting.SMALL_WIDTH))
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                // The WebView handles its own touches, so selection is caught by a touch listener
                // on the WebView rather than by a click on the row.
                webView.setOnTouchListener(ThemeClickListener(this, hs))
            }
            16 -> {
                val itemViewHolder = holder as TagViewHolder
                val itemView = itemViewHolder.itemView
                val binding = ItemTagListBinding.bind(itemView)
                val owner = this.owner as BaseListFragment<*>
                val item = owner.items[i] as Tag
                binding.title.text = item.title
                Toasts.setThemedImage(binding.checked, R.drawable.ic_checkmark)
                // The result of onItemSelected decides whether the check mark shows for this row.
                val verify = owner.onItemSelected(i)
                binding.checked.visibility = if (verify) View.VISIBLE else View.GONE
                val view = itemView as LinearLayout
                // The listener receives the owner, the position and the code 6; kinds 1 and 12 use
                // the same listener class with codes 1 and 5.
                view.setOnClickListener(PositionClickListener(view, owner, i, 6))
            }
            17 -> {
                val viewHolder = holder as ListItemViewHolder
                val owner = this.owner as TagListFragment2
                val item = owner.items[i] as Tag
                val binding = ItemTagSortBinding.bind(viewHolder.itemView)
                binding.title.text = item.title
                binding.count.text = item.entryCount.toString()
                val layout = binding.getRoot() as LinearLayout
                // The row and the remove button get separate listeners. The row's is built with
                // owner and item, and the button's with the item only, so a removal does not
                // depend on the row position.
                layout.setOnClickListener(IndexedClickListener(9, owner, item))
                binding.buttonRemove.setOnClickListener(ClickDispatcher6(item, 27))
                // As with journals, remove and next are toggled together on edit mode.
                binding.buttonRemove.visibility = if (owner.editMode) View.VISIBLE else View.GONE
                binding.nextIcon.visibility = if (owner.editMode) View.GONE else View.VISIBLE
            }
            18 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val owner = this.owner as TimelineFilterJournalFragment
                // Unlike kind 5, which reaches its view model through the activity, this branch
                // only checks that the fragment is attached and then asks the fragment for its
                // view model; a detached fragment leaves the recycled row as it was.
                if (owner.activity == null) return
                val journalSelectViewModel = owner.viewModel()
                val journal = owner.journals[i] as Journal
                val itemView = itemViewHolder.itemView
                val binding = TabItemViewHolder.bind(itemView)
                (binding.cover as JournalCoverView).setJournal(journal)
                with(binding.title as TextView) {
                    text = journal.title
                }
                // As in kind 5, ids are compared by content, here against the fragment's view
                // model, and the selection state is fixed into the listener at bind time.
                val isSelected = journalSelectViewModel.selectedJournalId.value.contentEquals(journal.id)
                binding.checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener(TimelineJournalClickListener(binding.root, owner, isSelected,
                        journal, this, i))
            }
            19 -> {
                val itemViewHolder = holder as ItemViewHolder4
                val owner = this.owner as TimelineFilterYearFragment
                if (owner.activity == null) return
                // viewModel() is only reached once the attachment check has passed.
                val viewModel = owner.viewModel()
                // Every element of years is cast to Int, so the list must hold integers only; the
                // title is the number's decimal string.
                val year = owner.years[i] as Int
                val itemView = itemViewHolder.itemView
                val binding = ItemYearFilterBinding.bind(itemView)
                binding.title.text = year.toString()
                val filteredYear = viewModel.selectedYear.value
                // A null year means no year filter, so no row is marked.
                val isSelected = filteredYear != null && filteredYear == year
                Toasts.setThemedImage(binding.status, if (isSelected) R.drawable.ic_checkmark else R.drawable.ic_list_add)
                binding.status.visibility = if (isSelected) View.VISIBLE else View.GONE
                (itemView as LinearLayout).setOnClickListener(YearFilterClickListener(itemView, viewModel, isSelected, year, owner))
            }
            20 -> {
                val viewHolder = holder as ItemViewHolder4
                // The first-day preference is read on every bind, so a changed setting shows after
                // the next rebind of the header.
                val firstDayOfWeek = CalendarPrefs.firstDayOfWeek
                // Go back to the start of the current week, then shift by the configured first day.
                val today = Length()
                // Worked example: if today's dayOfWeek() is 4, the first step moves back 3 days to
                // the day whose dayOfWeek() is 1. With firstDayOfWeek = 3, cell 0 is shifted by (0
                // + 3 - 1) % 7 = 2 days, and cell 5 by (5 + 2) % 7 = 0, so it wraps back to the
                // day with dayOfWeek() 1. The 7 cells show each weekday once, starting from the
                // configured first day. The modulo keeps the shift within 0..6 only while i +
                // firstDayOfWeek is at least 1.
                val date = today.plusDays(-today.dayOfWeek() + 1).plusDays((i + firstDayOfWeek - 1) % 7)
                val context = viewHolder.itemView.context
                val weekDayText = TextUtils2.weekdayName(date, context, 3)
                (viewHolder.itemView as TextView).text = weekDayText
            }
            else -> {
                val itemViewHolder = holder as ItemViewHolder4
                // The row view itself is cast to TextView, so the root of item_wizard must be one
                // for this branch to work.
                val itemView = itemViewHolder.itemView as TextView
                val owner = this.owner as WizardChoiceFragment
                itemView.text = owner.getChoices()[i]
                val selectedItem = owner.selectedIndex
                // selectedIndex may be null, in which case no choice is marked selected.
                val isSelected = selectedItem != null && i == selectedItem.toInt()
                // Selection is shown only through the view's selected state. It is set both ways,
                // so a recycled row drops an old selection.
                itemViewHolder.itemView.isSelected = isSelected
                val view = itemViewHolder.itemView
                view.setOnClickListener(ChoiceClickListener(view, owner, i, this@MultiListAdapter, 4))
            }
        }

    }

    /**
     * The view type i is ignored, so kind alone picks the layout and holder. Each adapter instance
     * therefore has a single row type.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (kind) {
            1 -> {
                // Kinds using LayoutInflater.from(group.context) do not need an inflater from
                // owner. The others inflate through the owner's layoutInflater, so a wrong owner
                // type already throws here when the first row is created.
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_todo_list, group, false)
                ItemViewHolder4(view)
            }
            3 -> {
                val view = (owner as DataRepairAlerts).layoutInflater.inflate(R.layout.item_data_repair_alert_message, group, false)
                ItemViewHolder4(view)
            }
            4 -> {
                val view = (owner as DataSnapshotsActivity).layoutInflater.inflate(R.layout.item_snapshots, group, false)
                ItemViewHolder4(view)
            }
            5 -> {
                // Same layout and holder class as kind 18.
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_timeline_filter_journal, group, false)
                ItemViewHolder4(view)
            }
            6 -> {
                val view = (owner as JournalCoversActivity).layoutInflater.inflate(R.layout.item_cover_list, group, false)
                ItemViewHolder4(view)
            }
            7 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_journal_filter, group, false)
                // Kinds 7, 8, 16 and 17 create their own holder classes, which their bind branches
                // cast back to; kind 12 never casts its holder, and every other kind uses
                // ItemViewHolder4.
                JournalFilterViewHolder(view)
            }
            8 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_journal_select, group, false)
                JournalSelectViewHolder(view)
            }
            11 -> {
                val view = (owner as MainCalendarWidgetSettingActivity).layoutInflater.inflate(R.layout.item_main_calendar_widget_setting, group, false)
                ItemViewHolder4(view)
            }
            12 -> {
                val view = (owner as MainMemoryWidgetSettingActivity).layoutInflater.inflate(R.layout.item_export_format_list, group, false)
                ItemViewHolder4(view)
            }
            13 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_pdf_style, group, false)
                val itemBinding = WebViewBinding.bind(view)
                // The holder wraps the binding root, which is the same view just inflated.
                ItemViewHolder4(itemBinding.root as ConstraintLayout)
            }
            16 -> {
                val view = (owner as BaseListFragment<*>).layoutInflater.inflate(R.layout.item_tag_list, group, false)
                TagViewHolder(view)
            }
            17 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_tag_sort, group, false)
                ListItemViewHolder(view)
            }
            18 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_timeline_filter_journal, group, false)
                ItemViewHolder4(view)
            }
            19 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_year_filter, group, false)
                ItemViewHolder4(view)
            }
            20 -> {
                // Kind 20 inflates with the LayoutInflater passed to the one-argument constructor.
                val view = (owner as LayoutInflater).inflate(R.layout.calendar_week_title, group, false)
                ItemViewHolder4(view)
            }
            else -> {
                val view = (owner as WizardChoiceFragment).layoutInflater.inflate(R.layout.item_wizard, group, false)
                ItemViewHolder4(view)
            }
        }
    }


}
