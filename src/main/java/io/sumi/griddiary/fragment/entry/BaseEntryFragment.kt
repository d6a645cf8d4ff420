/*
 * Shows one diary or template page as a grid of cells, each with a title, rendered content and
 * photo thumbnails, in a RecyclerView, with a sticker row and tag line above it. Subclasses fill
 * the parallel titles and contents lists and the sticker and tag id lists in loadPageContent and
 * supply the stored entry through getEntry. The inner adapter binds cells straight from those
 * lists. loadData sets up the list, its layout manager and the click listeners, and registers an
 * EventBus listener. That listener applies grid saves and sticker or tag changes whose id matches
 * this page's entryId. Views are looked up through a per-fragment cache that onDestroyView clears,
 * and the listener is unregistered there only when data was loaded.
 */
package io.sumi.griddiary.fragment.entry

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.couchbase.lite.util.IOUtils
import com.google.android.flexbox.FlexboxLayout
import com.skydoves.balloon.Balloon

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.BooleanPreference
import io.sumi.griddiary.ChainedCauseException
import io.sumi.griddiary.CircleHighlight
import io.sumi.griddiary.ContentRendererProvider
import org.joda.time.DateTime
import io.sumi.griddiary.DividerDecorator
import io.sumi.griddiary.EntryDragTouchListener
import io.sumi.griddiary.EntryFirstDraw
import io.sumi.griddiary.EntryGridLayout
import io.sumi.griddiary.EntryItemClick
import io.sumi.griddiary.EntryItemClickHelper
import io.sumi.griddiary.EntryItemTouchCallback
import io.sumi.griddiary.EntryRemoveClick
import io.sumi.griddiary.EntryTextCallback
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.FontSpans
import com.bumptech.glide.Glide
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.GridDividerDecoration
import io.sumi.griddiary.GridSaveEvent
import io.sumi.griddiary.LongPreference
import androidx.appcompat.view.menu.MenuBuilder
import io.sumi.griddiary.MarkdownPatterns
import io.sumi.griddiary.MenuItemClickListener
import androidx.appcompat.view.menu.MenuPopupHelper
import io.sumi.griddiary.NoHighlight
import io.sumi.griddiary.NoOpTouchListener
import androidx.core.view.OneShotPreDrawListener
import io.sumi.griddiary.OvalHighlight
import io.sumi.griddiary.PauseStateEvent
import io.sumi.griddiary.PhotoRequestOptions
import io.sumi.griddiary.PreferenceLoader
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary.PrimaryTutorialAnimation
import io.sumi.griddiary.RectangleHighlight
import io.sumi.griddiary.SecondaryTutorialAnimation
import io.sumi.griddiary.SpannableCache
import org.greenrobot.eventbus.Subscribe
import io.sumi.griddiary.TagViewModel
import io.sumi.griddiary.TutorialShowcase
import io.sumi.griddiary.TutorialTarget
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.fragment.LazyLoadFragment
import io.sumi.griddiary.fragment.bottomsheet.entry.TemplateSaveOptionFragment
import io.sumi.griddiary.md5
import io.sumi.griddiary.plainText
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView
import io.sumi.gridkit.view.WontCutTextView

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Base for diary and template pages; it also listens for size changes of its grid list so cell
 * heights can be recomputed from the real list height.
 */
abstract class BaseEntryFragment : LazyLoadFragment(), SizeWatchableRecyclerView.SizeChangeListener {
    companion object {

        /**
         * Request codes for activities started from a page; onActivityResult here only logs the
         * code it receives.
         */
        val requestCodeEdit = 1121
        val requestCodeDate = 1122
        val requestCodeTemplateSave = 1123

        /** Whether the last activity result reached a page, and the template a page previews. */
        var resultHandled = false
        var templatePreview: String? = null

        fun markResultHandled() {
            resultHandled = true
        }

        fun clearTemplatePreview() {
            templatePreview = null
        }

        /**
         * Packs the journal, the date as the DateTime's string form, the category and the
         * current-position flag under "extras." keys, which the created fragment must read back
         * with the same names.
         */
        fun newDiaryEntryFragment(
            journal: String,
            dateTime: DateTime,
            category: Int,
            isCurrentPosition: Boolean
        ): DiaryEntryFragment {
            val fragment = DiaryEntryFragment()
            val bundle = Bundle()
            bundle.putString("extras.date", dateTime.toString())
            bundle.putInt("extras.category", category)
            bundle.putString("extras.journal", journal)
            bundle.putBoolean("extras.position.current", isCurrentPosition)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A null name leaves the template key out of the bundle entirely, so readers see it as
         * absent rather than null; the copy flag is stored under the exact key "extra.copy".
         */
        fun newTemplateEntryFragment(name: String?, isCopy: Boolean): TemplateEntryFragment {
            val fragment = TemplateEntryFragment()
            val bundle = Bundle()
            if (name != null) {
                bundle.putString("extras.template", name)
            }
            bundle.putBoolean("extra.copy", isCopy)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by onPause and cleared by onResume; while true, onSizeChanged ignores new list heights.
     */
    private var paused = false

    /**
     * Read through isEditMode during binding to show the remove buttons, switch the cell padding
     * and enable drag touches.
     */
    internal var editMode = false

    /**
     * Only matters together with isFirstDrawEnabled: binding position 0 then attaches a one-shot
     * pre-draw listener.
     */
    var pendingFirstDraw = false

    /**
     * True once the stored entry was destroyed in resetEntryView; it selects the create menu, the
     * plus icon and dimmed cells for editable pages.
     */
    var deleted = false

    /** Other names under which the pages read and write their state. */
    var isDeleted: Boolean
        @JvmName("isDeletedValue") get() = deleted
        @JvmName("setDeletedValue") set(value) {
            deleted = value
        }

    var isReady: Boolean
        @JvmName("isReadyValue") get() = ready
        @JvmName("setReadyValue") set(value) {
            ready = value
        }

    /**
     * Same list object as tagIds, not a copy, so changes through either name are shared.
     */
    val tags: MutableList<String> get() = tagIds

    /**
     * Same list as titles; its size is the grid count that the span calculations use.
     */
    val gridEntries: MutableList<String> get() = titles

    /**
     * Exposed under a fixed JVM name; it always equals the current number of titles.
     */
    @get:JvmName("titleCountValue")
    val titleCount: Int get() = titles.size

    /**
     * Last positive list height from onSizeChanged; while it is 0, binding falls back to the
     * list's current height.
     */
    internal var listHeight = 0

    var ready = false

    var balloon: Balloon? = null

    /**
     * Used only to label the change-template menu items; when null the items keep their menu
     * titles.
     */
    var slot: Entry.Slot? = null

    /**
     * Maps view ids to views found in the current root; created lazily in findCachedView and
     * emptied by clearViewCache.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Created in loadData around an EntryItemTouchCallback for this fragment.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Assigned in loadData; reading it before loadData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var normalDecoration: RecyclerView.ItemDecoration

    /**
     * Not assigned in this class; a subclass must set it before it is read, or Kotlin throws on
     * access.
     */
    lateinit var date: DateTime

    lateinit var referenceDate: DateTime

    /**
     * Used as the log tag in onActivityResult.
     */
    private val entryTitle = BaseEntryFragment::class.java.simpleName

    /**
     * Sticker names and tag document ids for the page, replaced wholesale by the TagViewModel
     * event.
     */
    val stickers: MutableList<String> = ArrayList()
    val tagIds: MutableList<String> = ArrayList()
    /**
     * contents[i] belongs to titles[i]; the adapter counts titles, so contents must be at least as
     * long for every bound position.
     */
    val contents: MutableList<String> = ArrayList()
    val titles: MutableList<String> = ArrayList()

    /**
     * Rendered content per cell position, created with the argument 10; an entry is removed when
     * that position's content changes and the whole cache is cleared when the cell count changes.
     */
    val textCache = SpannableCache<Spannable>(10)

    /**
     * Random per fragment instance and never persisted, so a recreated fragment gets a new id and
     * stops matching events addressed to the old one.
     */
    val entryId = UUID.randomUUID().toString()

    /**
     * Registered on the default EventBus in loadData; its two subscriber methods act only on
     * events that carry this page's entryId.
     */
    private val eventListener = object {
        @Subscribe
        fun onGridSave(event: GridSaveEvent) {
            // Events for other pages are ignored; a match goes through updateItems, which rebinds
            // only what changed.
            if (event.entryId == entryId) {
                updateItems(event.titles, event.contents)
            }
        }

        @Subscribe
        fun onStickerAndTag(event: TagViewModel) {
            // A null id in the event makes the comparison null rather than true, so such events
            // are ignored.
            if (event.entryIdLive.value?.let { entryId.contentEquals(it) } == true) {
                // update local data
                stickers.clear()
                // Lists are cleared first, so a null live value leaves the page with no stickers
                // or tags.
                event.stickersLive.value?.let {
                    stickers.addAll(it)
                }
                tagIds.clear()
                event.tagsLive.value?.let {
                    tagIds.addAll(it)
                }
                // update views
                loadStickers()
                // The views are rebuilt from the new lists before the subclass hooks run, so
                // onPreUpdate and onContentChanged see the updated page.
                loadTags()
                updateViews()
                onPreUpdate()
                onContentChanged()
            }
        }
    }

    /**
     * Builds the more-actions popup, then renames the change-template items by the current slot,
     * if there is one.
     */
    internal fun showMoreActionsMenu() {
        val ib = findCachedView(R.id.buttonMoreActions) as ImageButton
        val ctx = ib.context

        // For example, an entry page whose entry was destroyed gets activity_entry_create, a live
        // entry page gets activity_entry_edit, and any template page gets activity_template_edit.
        val menuId = if (isEntryFragment())
            if (deleted)
                R.menu.activity_entry_create
            else
                R.menu.activity_entry_edit
        else
            R.menu.activity_template_edit

        val anchor = findCachedView(R.id.buttonMoreActions) as ImageButton
        val popupMenu = PopupMenu(anchor.context, anchor)
        popupMenu.inflate(menuId)
        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(this, ctx))
        // MenuPopupHelper shows the PopupMenu's own menu so that setForceShowIcon can make the
        // item icons visible.
        val popup = MenuPopupHelper(anchor.context, popupMenu.menu as MenuBuilder, anchor)
        popup.setForceShowIcon(true)
        popup.show()

        val changeToDayTemplate = popupMenu.menu.findItem(R.id.actionChangeTemplateForDate)
        changeToDayTemplate?.apply {
            slot?.let {
                // The item title names the slot as formatted for the current context.
                title = getString(R.string.entry_menu_change_template_for, it.formatted(ctx))
            }
        }
        val changeToAllTemplate = popupMenu.menu.findItem(R.id.actionChangeTemplateAll)
        changeToAllTemplate?.apply {
            // Day, week and month slots get their own labels; any other slot type falls through to
            // the year label.
            slot?.let { s ->
                title = getString(
                    R.string.entry_menu_change_template_all,
                    getString(
                        when (s) {
                            is Entry.DaySlot -> R.string.journal_edit_day_label
                            is Entry.WeekSlot -> R.string.journal_edit_week_label
                            is Entry.MonthSlot -> R.string.journal_edit_month_label
                            else -> R.string.journal_edit_year_label
                        }
                    )
                )
            }
        }
    }

    inner class EntryGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Binds cells directly from the fragment's titles, contents and textCache, so those lists must
     * be updated before any notify call.
     */
    inner class EntryGridAdapter : RecyclerView.Adapter<EntryGridViewHolder>() {

        val fragment: BaseEntryFragment get() = this@BaseEntryFragment

        inner class TutorialStep(
            @StringRes val textRes: Int,
            val target: View,
            val circular: Boolean = true
        )

        /**
         * Builds a tutorial showcase for one step, with styled content text that ends in the step
         * count, for example "(2/5)", plus Next and Skip labels.
         */
        fun showTutorial(
            activity: EntryEditActivity,
            current: Int,
            total: Int,
            step: TutorialStep
        ): TutorialShowcase {
            val titleText = SpannableString("")
            titleText.setSpan(CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    activity.assets,
                    "fonts/MuseoSansRounded-900.otf"
                )
            ), 0, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spannable = SpannableString("${getString(step.textRes)} ($current/$total)")
            spannable.setSpan(CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    activity.assets,
                    "fonts/MuseoSansRounded-500.otf"
                )
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spannable2 = SpannableString(getString(R.string.button_next))
            spannable2.setSpan(CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    activity.assets,
                    "fonts/MuseoSansRounded-900.otf"
                )
            ), 0, spannable2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spannable3 = SpannableString(getString(R.string.button_skip))
            spannable3.setSpan(CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    activity.assets,
                    "fonts/MuseoSansRounded-700.otf"
                )
            ), 0, spannable3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color = ContextCompat.getColor(activity, R.color.bg_tutorial)
            val showcase = TutorialShowcase(activity)
            showcase.setTarget(TutorialTarget(step.target))
            TutorialShowcase.setContentText(showcase, spannable)
            TutorialShowcase.setDismissText(showcase, spannable2)
            TutorialShowcase.setSkipText(showcase, spannable3)
            TutorialShowcase.setMaskColor(showcase, color)
            // 0: circle, 1: rectangle, 2: none, 3: oval
            val shapeType = if (step.circular) 0 else 1
            /**
             * shapeType is only 0 or 1 here, so a showcase without a shape gets a circle or a
             * rectangle around the target's bounds; a shape that is already set is kept.
             */
            if (TutorialShowcase.getShape(showcase) == null) {
                showcase.setShape(
                    when (shapeType) {
                        1 -> RectangleHighlight(showcase.target.getBounds(), false)
                        2 -> NoHighlight()
                        3 -> OvalHighlight(showcase.target)
                        else -> CircleHighlight(showcase.target)
                    }
                )
            }
            /**
             * An existing animation factory is kept; otherwise the fadeAnimation flag chooses
             * between the two tutorial animations.
             */
            if (showcase.animationFactory == null) {
                showcase.setAnimationFactory(
                    if (!showcase.fadeAnimation) PrimaryTutorialAnimation() else SecondaryTutorialAnimation()
                )
            }
            /**
             * Runs after the shape is guaranteed to exist, so the padding always lands on the
             * final shape.
             */
            TutorialShowcase.getShape(showcase).setPadding(showcase.shapePadding)
            return showcase
        }

        /**
         * The cell count follows titles only.
         */
        override fun getItemCount(): Int {
            return titles.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryGridViewHolder {
            return EntryGridViewHolder(
                layoutInflater.inflate(R.layout.item_entry_edit_grid, parent, false)
            )
        }

        /**
         * Sets the cell height from the cell count, then binds the title, dimming, content,
         * photos, listeners, padding and first-draw hook for one position.
         */
        override fun onBindViewHolder(holder: EntryGridViewHolder, position: Int) {
            val v = holder.itemView

            // change height
            val contentView = v.findViewById<WontCutTextView>(R.id.content)
            val lp = v.layoutParams
            // Prefers the height stored by onSizeChanged, because the list may not be laid out yet
            // on the first bind.
            val rawListHeight = if (listHeight > 0) {
                listHeight
            } else {
                (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).height
            }
            val spanCount =
                ((findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).layoutManager as GridLayoutManager).spanCount
            // With 2 columns and integer division: 1–2 cells fill the list height, 3 cells get
            // half, 4–8 cells get height/((n+1)/2), so 5 gives a third and 8 a quarter, and more
            // than 8 get a quarter each while the list scrolls. With 3 columns, 4 cells hit the
            // second rule and get half.
            lp.height = when {
                itemCount <= spanCount -> ViewGroup.LayoutParams.MATCH_PARENT
                itemCount == spanCount + 1 -> rawListHeight / 2
                itemCount <= 8 -> rawListHeight / ((itemCount + 1) / 2)
                else -> rawListHeight / 4
            }

            val raw = contents[position]
            val title = titles[position]

            // apply font spans
            val styledTitle = SpannableStringBuilder(title)
            // createSpan may return null, which leaves the title unstyled.
            FontSpans.createSpan()?.let { span ->
                styledTitle.setSpan(
                    span,
                    0,
                    title.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            (v.findViewById<TextView>(R.id.title)).text = styledTitle

            // bind spannable
            val cached = textCache.indexOf(position) >= 0
            // A cached spannable is reused as is; otherwise a plain-text version of the raw
            // markdown is sent to the renderer below.
            val spannable: Spannable? = if (cached) {
                textCache.get(position, null)
            } else {
                SpannableString(plainText(raw))
            }

            // content still equal to the grid's template
            var templateUnchanged = false
            // Checked only on live, editable pages: the cell counts as untouched when the MD5 of
            // its content equals the template MD5 stored on its grid document. Positions beyond
            // entry.grids or missing documents stay false.
            if (!deleted && !isReadOnly()) {
                val entry = getEntry()
                if (entry != null && position < entry.grids.size) {
                    val gdoc = GridDiaryApp.instance.database.getExistingDocument(entry.grids[position])
                    if (gdoc != null) {
                        templateUnchanged = Grid.fromRow(gdoc.properties).templateContentMD5 == raw.md5()
                    }
                }
            }
            // For example, an empty cell, one still holding template text, or any cell of a
            // destroyed editable page gets the lighter title color and half-alpha content.
            val isDimmed = (deleted && !isReadOnly()) || raw.isBlank() || templateUnchanged
            v.findViewById<TextView>(R.id.title).setTextColor(
                ContextCompat.getColor(
                    v.context,
                    if (isDimmed) {
                        R.color.text1
                    } else {
                        R.color.text0
                    }
                )
            )
            val dim = (v.findViewById(R.id.contentArea) as ConstraintLayout)
            dim.alpha = if (isDimmed) {
                0.5f
            } else {
                1f
            }

            // Cleared first, so a recycled cell shows no earlier text while the renderer works.
            contentView.text = ""
            if (cached) {
                contentView.text = spannable
            } else if (spannable != null) {
                // Uncached content is rendered asynchronously against the database; the callback
                // receives the spannable, the adapter, the view and the position.
                ContentRendererProvider.instance.getRenderer().render(
                    GridDiaryApp.instance.database,
                    contentView,
                    spannable,
                    EntryTextCallback(spannable, this, contentView, position)
                )
            }

            // Rebuilds the thumbnail row from scratch on each bind, so recycled cells never keep
            // photos from another position.
            v.findViewById<FlexboxLayout>(R.id.photoBox).let { box ->
                box.removeAllViews()

                val names = ArrayList<String>()
                // attachments stored in the database
                names.addAll(
                    MarkdownPatterns.attachmentImagePattern.findAll(raw, 0).mapNotNull { match ->
                        match.groups[0]?.value?.let { found ->
                            found
                                .let {
                                    val start = it.indexOf("attachment://")
                                    it.substring(
                                        start + "attachment://".length,
                                        it.indexOf(")", start)
                                    )
                                }
                                .let {
                                    it.substring(
                                        startIndex = 0,
                                        endIndex = it.indexOf(".")
                                    )
                                }
                        }
                    }
                )

                // Photo links found by the second pattern are unwrapped to their sources and added
                // after the attachments, which keeps database attachments first.
                val srcs = ArrayList<String>()
                // images from file
                srcs.addAll(
                    MarkdownPatterns.toAddPhotoPattern.findAll(raw, 0).mapNotNull {
                        it.groups[0]?.let {
                            MarkdownPatterns.unwrapPhotoLink(it.value)
                        }
                    }.toList()
                )

                names.addAll(srcs)

                // at most 5 photos, or 4 followed by a count
                val takeCount = if (names.size <= 5) names.size else 4
                // For example, 5 photos show all 5, while 7 show 4 plus a "+3" counter; with none,
                // the box is hidden.
                if (takeCount < 1) {
                    box.visibility = View.GONE
                } else {
                    box.visibility = View.VISIBLE
                    for (i in 0 until takeCount) {
                        val photo =
                            layoutInflater.inflate(R.layout.item_photo_grid, box, false) as ImageView
                        val source = names[i]
                        // Sources with a scheme load through Glide as URIs; anything else is read
                        // as a database attachment into a byte array first.
                        if (source.contains("://")) {
                            // url
                            val uri = Uri.parse(source)
                            Glide.with(photo.context)
                                .load(uri)
                                .apply(PhotoRequestOptions.options())
                                .into(photo)
                        } else {
                            // Any failure while opening or copying the attachment is caught, and
                            // the ImageView is still added, empty.
                            try {
                                val stream =
                                    ActivityUtils.openAttachment(
                                        source,
                                        GridDiaryApp.instance.database
                                    )
                                val bos = ByteArrayOutputStream()
                                IOUtils.copy(stream, bos)
                                val bytes = bos.toByteArray()
                                Glide.with(photo.context)
                                    .load(bytes)
                                    .apply(PhotoRequestOptions.options())
                                    .into(photo)
                            } catch (e: Throwable) {

                            }
                        }
                        box.addView(
                            photo
                        )
                    }
                    if (takeCount < names.size) {
                        val count = layoutInflater.inflate(
                            R.layout.item_photo_grid_count,
                            box,
                            false
                        ) as TextView
                        // Char plus String yields a String, so 7 names with 4 shown give "+3".
                        count.text = '+' + (names.size - takeCount).toString()
                        box.addView(
                            count
                        )
                    }
                }
            }

            v.tag = holder

            val helper =
                EntryItemClickHelper(
                    this,
                    v
                )

            // The helper is shared by the click listener here and the drag listener below.
            v.setOnClickListener(EntryItemClick(v, this, helper))

            // apply padding
            val dim2 =
                resources.getDimensionPixelSize(
                    if (isEditMode())
                        R.dimen.entry_edit_grid_padding_edit_mode
                    else
                        R.dimen.entry_edit_grid_padding
                )
            (v.findViewById(R.id.contentArea) as ConstraintLayout).setPaddingRelative(
                dim2,
                dim2,
                dim2,
                dim2
            )

            DividerDecorator.setStartMargin(
                v.findViewById<ImageButton>(R.id.buttonRemove),
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            )
            // Remove buttons exist only in edit mode.
            v.findViewById<ImageButton>(R.id.buttonRemove).visibility =
                if (!isEditMode())
                    View.GONE
                else
                    View.VISIBLE
            // Cells with content get the normal delete icon, while blank cells get the gray one.
            if (isEditMode()) {
                if (!contents[position].isBlank()) {
                    v.findViewById<ImageButton>(R.id.buttonRemove).setImageResource(R.drawable.ic_diary_delete_grid)
                } else {
                    v.findViewById<ImageButton>(R.id.buttonRemove)
                        .setImageResource(R.drawable.ic_diary_delete_grid_gray)
                }
            }
            // The listener captures the position at bind time.
            v.findViewById<ImageButton>(R.id.buttonRemove)
                .setOnClickListener(EntryRemoveClick(this, position))

            // Replacing the listener in both branches matters because holders are recycled: a cell
            // bound in edit mode would otherwise keep dragging after edit mode ends.
            if (isEditMode()) {
                v.setOnTouchListener(
                    EntryDragTouchListener(
                        this,
                        holder,
                        helper
                    )
                )
            } else {
                v.setOnTouchListener(NoOpTouchListener())
            }

            // handle first draw
            if (isFirstDrawEnabled() && position == 0 && pendingFirstDraw) {
                // Runs once just before the first cell is drawn, and only for subclasses that
                // enable it.
                OneShotPreDrawListener.add(v, EntryFirstDraw(v, this, v))
            }
        }
    }

    /**
     * Sets up the grid list, its decoration, adapter and touch helper, the click listeners and the
     * event subscription; onDestroyView unregisters the subscription only when data was loaded.
     */
    override fun loadData() {
        (findCachedView(R.id.buttonMoreActions) as ImageButton)
            .setImageResource(if (deleted) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)

        val list = findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView
        list.layoutManager =
            GridLayoutManager(context, getSpanCount())
        normalDecoration = GridDividerDecoration(
            list.context,
            ColorDrawable(ContextCompat.getColor(list.context, R.color.line_divider)),
            resources.getDimensionPixelSize(R.dimen.entry_edit_grid_divider)
        )
        // the edit-mode decoration is built but never attached
        GridDividerDecoration(
            list.context,
            ColorDrawable(ContextCompat.getColor(list.context, R.color.line_divider)),
            resources.getDimensionPixelSize(R.dimen.entry_edit_grid_divider_edit_mode)
        )
        // Cell heights come from the list's height, not from their content, so item changes need
        // not resize the list.
        list.setHasFixedSize(true)
        list.setSizeChangeListener(this)
        list.addItemDecoration(normalDecoration)
        list.adapter =
            EntryGridAdapter()
        // Assigned after the adapter is set.
        itemTouchHelper =
            ItemTouchHelper(
                EntryItemTouchCallback(
                    this@BaseEntryFragment
                )
            )

        setupClickListeners()

        // Registration happens last, so events are only handled once the list and adapter exist.
        EventBus.getDefault().register(eventListener)
    }

    /**
     * Returning false selects the template menu in showMoreActionsMenu.
     */
    open fun isEntryFragment() = true

    /**
     * Sticker and tag controls share one listener type told apart by 0 and 1, and the four action
     * buttons share another, numbered 0 to 3.
     */
    open fun setupClickListeners() {
        for (v in listOf<View>(findCachedView(R.id.buttonStickers) as ImageButton, findCachedView(R.id.stickers) as LinearLayout)) {
            v.setOnClickListener(
                StickerTagClickListener(
                    0,
                    this
                )
            )
        }
        for (v in listOf<View>(findCachedView(R.id.buttonTags) as ImageButton, findCachedView(R.id.tags) as TextView)) {
            v.setOnClickListener(
                StickerTagClickListener(
                    1,
                    this
                )
            )
        }
        (findCachedView(R.id.buttonMoreActions) as ImageButton).let { anchor -> anchor.setOnClickListener(
            ActionClickListener(
                0,
                anchor,
                this@BaseEntryFragment
            )
        ) }
        (findCachedView(R.id.buttonDone) as Button).let { anchor -> anchor.setOnClickListener(
            ActionClickListener(
                1,
                anchor,
                this@BaseEntryFragment
            )
        ) }
        (findCachedView(R.id.buttonAddMore) as ImageButton).let { anchor -> anchor.setOnClickListener(
            ActionClickListener(
                2,
                anchor,
                this@BaseEntryFragment
            )
        ) }
        (findCachedView(R.id.buttonMagic) as ImageButton).let { anchor -> anchor.setOnClickListener(
            ActionClickListener(
                3,
                anchor,
                this@BaseEntryFragment
            )
        ) }
    }

    /**
     * Hook run after a sticker or tag update has refreshed the views, before onContentChanged.
     */
    open fun onPreUpdate() {

    }

    open fun onContentChanged() {

    }

    /**
     * Zero heights and changes while paused are ignored; otherwise the height is kept and every
     * cell is rebound so the heights are recomputed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (h > 0 && !paused) {
            listHeight = h
            (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Besides marking the page paused, it broadcasts the state on the default EventBus.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        EventBus.getDefault().post(PauseStateEvent(true))
    }

    override fun onResume() {
        super.onResume()
        paused = false
        EventBus.getDefault().post(PauseStateEvent(false))
    }

    /**
     * Destroys the stored entry at most once, since deleted stays true afterwards, then reloads
     * the page from scratch and rebinds every cell.
     */
    open fun resetEntryView() {
        if (!deleted) {
            val entry = getEntry()
            if (entry != null) {
                entry.destroy()
                deleted = true
            }
        }

        (findCachedView(R.id.topArea) as LinearLayout).removeAllViews()

        // The data must be cleared before loadPageContent refills it, because loadPageContent is expected to
        // append to the lists.
        clearData()
        // loadPageContent is expected to refill the lists that clearData just emptied.
        loadPageContent()
        updateViews()

        (findCachedView(R.id.buttonMoreActions) as ImageButton)
            .setImageResource(if (deleted) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)
        // The span count depends on the new grid count and is read during binding, so it must be
        // updated before the full notify.
        updateSpanCount()
        (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).adapter?.notifyDataSetChanged()
    }

    /**
     * Null means the page has no stored entry; binding then skips the template-content check.
     */
    abstract fun getEntry(): Entry?

    abstract fun onDataChanged()

    /**
     * Receives the old and new positions of a cell that was moved.
     */
    abstract fun onItemReordered(fromPosition: Int, toPosition: Int)

    /**
     * Loads the fragment's data.
     */
    abstract fun loadPageContent()

    open fun isReadOnly(): Boolean = false

    open fun isTitleHighlighted() = false

    open fun isFirstDrawEnabled() = false

    open fun isReorderable() = false

    /** The page came into view in its pager. */
    open fun onSelected() {
    }

    /** A grid of the page came back from the grid editor. */
    open fun onEditFinished() {
    }

    /**
     * The only accessor for editMode that binding uses.
     */
    fun isEditMode(): Boolean {
        return editMode
    }

    fun getTitleCount() = titles.size

    /**
     * Eight-grid layouts always get 3 columns; otherwise the layout preference, stored as a string
     * index into EntryGridLayout.entries and defaulting to 0, selects the auto or the fixed rule.
     */
    fun getSpanCount(): Int {
        if (isEightSpanLayout()) {
            return 3
        }
        val entries = EntryGridLayout.entries
        val value = PreferenceLoader("entry.grid.layout", 0).value(null) as String?
        var spanCount = 2
        when (entries[if (value != null) value.toInt() else 0]) {
            EntryGridLayout.AUTO -> {
                val size = gridEntries.size.toDouble()
                val maxSpan =
                    (LongPreference("grid.span.count", 0).value(2L) as Number).toLong().toInt().toDouble()
                val rows = size / maxSpan
                val ceilRows = Math.ceil(rows)
                // min(maxSpan, ceil(size / maxSpan)): 5 grids with a maximum of 2 give ceil(2.5) =
                // 3 and so 2 columns; 1 grid with a maximum of 3 gives 1; no grids give 0.
                val count = Math.min(Math.min(maxSpan, Math.ceil(rows)), ceilRows).toInt()
                // A count of zero keeps the default of two columns
                if (count != 0) {
                    spanCount = count
                }
            }
            // Fixed layouts use the span preference directly, defaulting to 2; any other layout
            // value throws.
            EntryGridLayout.FIXED -> spanCount =
                (LongPreference("grid.span.count", 0).value(2L) as Number).toLong().toInt()
            else -> throw ChainedCauseException(11)
        }
        return spanCount
    }

    /**
     * True only when the preference is on and the page has exactly 8 grids.
     */
    fun isEightSpanLayout(): Boolean {
        return (BooleanPreference("grid.8.enabled", 0).value(false) as Boolean) && gridEntries.size == 8
    }

    /**
     * Before loadData installs a GridLayoutManager there is nothing to change, so the call does
     * nothing.
     */
    fun updateSpanCount() {
        val layoutManager = (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).layoutManager
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            layoutManager.setSpanCount(getSpanCount())
        }
    }

    /**
     * Live pages are always shown highlighted; destroyed pages follow isTitleHighlighted, which
     * dims the title and the top area to half alpha when false.
     */
    fun updateViews() {
        val highlighted = if (deleted) {
            isTitleHighlighted()
        } else true
        view?.let { root ->
            root.findViewById<TextView>(R.id.mainTitle)
                .setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (highlighted) R.color.text0 else R.color.text1
                    )
                )
            (findCachedView(R.id.topArea) as LinearLayout).alpha = if (highlighted) 1f else 0.5f
        }

        (findCachedView(R.id.buttonMoreActions) as ImageButton)
            .setImageResource(if (deleted) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)
    }

    /**
     * Different cell counts replace both lists, clear the render cache and rebind everything;
     * equal counts rebind only the changed positions.
     */
    fun updateItems(titles: List<String>, contents: List<String>) {
        if (titles.size != this.titles.size) {
            textCache.clear()
            this.titles.clear()
            this.titles.addAll(titles)
            this.contents.clear()
            this.contents.addAll(contents)
            (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).adapter?.notifyDataSetChanged()
        } else {
            // For example, if 4 cells come back and only the content of index 2 differs, only
            // position 2 loses its cache entry and is rebound.
            titles.forEachIndexed { i, value ->
                if (value != this.titles[i] || contents[i] != this.contents[i]) {
                    textCache.remove(i)
                    this.titles[i] = value
                    this.contents[i] = contents[i]
                    (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).adapter?.notifyItemChanged(i)
                }
            }
        }
        // Views and the subclass are updated whichever branch ran.
        updateViews()
        onDataChanged()
    }

    /**
     * Also empties the render cache, because cached spannables are keyed by position and would no
     * longer match.
     */
    fun clearData() {
        titles.clear()
        contents.clear()
        stickers.clear()
        tagIds.clear()
        textCache.clear()
    }

    /**
     * Called from onDestroyView, so a new view hierarchy is never served views from the old one.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null while the fragment has no view; null lookups are stored as null and searched
     * again next time.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var found = viewCache!![id]
        if (found == null) {
            val root = view ?: return null
            found = root.findViewById(id)
            viewCache!![id] = found
        }
        return found
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_base_entry, container, false)

    /**
     * The page's data is loaded and the header styled as soon as the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPageContent()
        updateViews()
    }

    /**
     * Unregistering is tied to isDataLoaded because registration happens only in loadData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isDataLoaded()) {
            EventBus.getDefault().unregister(eventListener)
        }
        clearViewCache()
    }

    /**
     * Opens the template-save options for this page's entryId in the child fragment manager, using
     * the dialog's own tag.
     */
    fun showTemplateSaveOptions() {
        TemplateSaveOptionFragment.Companion(null).newInstance(
            entryId
        ).apply {
            show(this@BaseEntryFragment.childFragmentManager, tag)
        }
    }

    /**
     * Sticker names unknown to StickerInfo are dropped; any known sticker hides the add button,
     * and the icon row is rebuilt from scratch.
     */
    fun loadStickers() {
        val stickerIcons = stickers.mapNotNull {
            StickerInfo.findByName(it)
        }
        if (stickerIcons.isNotEmpty()) {
            (findCachedView(R.id.buttonStickers) as ImageButton).visibility = View.GONE
        } else {
            (findCachedView(R.id.buttonStickers) as ImageButton).visibility = View.VISIBLE
        }
        (findCachedView(R.id.stickers) as LinearLayout).removeAllViews()
        stickerIcons.forEach {
            val icon = layoutInflater.inflate(
                R.layout.item_sticker_on_entry_overview,
                findCachedView(R.id.stickers) as LinearLayout,
                false
            ) as ImageView
            icon.setImageResource(it)
            (findCachedView(R.id.stickers) as LinearLayout).addView(icon)
        }
    }

    /**
     * Ids without an existing document are skipped; the rest are shown as one comma-separated
     * line, such as "Work, Travel", and with none the add button shows instead.
     */
    fun loadTags() {
        val tags = tagIds.mapNotNull {
            GridDiaryApp.instance.database.getExistingDocument(it)?.let { doc ->
                Tag.fromRow(doc.properties)
            }
        }
        if (tags.isNotEmpty()) {
            (findCachedView(R.id.buttonTags) as ImageButton).visibility = View.GONE
            (findCachedView(R.id.tags) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.tags) as TextView).text = tags.map {
                it.title
            }.joinToString(", ")
        } else {
            (findCachedView(R.id.buttonTags) as ImageButton).visibility = View.VISIBLE
            (findCachedView(R.id.tags) as TextView).visibility = View.GONE
        }
    }

    /**
     * Only logs the page id and request code, at error level.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(entryTitle, "id: $entryId : $requestCode")
    }
}
