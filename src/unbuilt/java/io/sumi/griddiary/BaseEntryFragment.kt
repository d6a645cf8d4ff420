/*
 * Provides the shared base for diary entry screens that show a grid of entries, a title header,
 * sticker and tag areas, and previous, next and today navigation. onCreateView inflates the
 * layout, looks up every required view and packs them into an EntryBinding; most accessors then
 * read it through binding!!, so they throw until the view exists. onViewCreated lets the subclass
 * fill the grid lists through refreshEntries, and then refreshHeader styles the title and icons
 * from isNew. setupGrid installs the grid layout manager, divider, adapter, click listeners and
 * event bus listener. reload clears the cached sticker ids, tag ids and grid lists, may destroy
 * the stored entry, and rebuilds in the same order.
 */
package io.sumi.griddiary

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.couchbase.lite.Document

import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.types.EntryGridLayout
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView

import java.util.UUID

/**
 * Subclasses supply the entry data through refreshEntries, getEntry and isEntryEmpty, and they
 * handle grid clicks, moves and saving. This class owns the shared views, the id lists and the
 * dialog launching. The fragment is itself the SizeChangeListener that setupGrid registers on the
 * grid list.
 */
abstract class BaseEntryFragment : ScreenFragment(), SizeChangeListener {
    var dataHelper: DataHelper? = null
    /**
     * Assigned only at the end of onCreateView, once every required view has been found. Accessors
     * such as getTopArea and getTagsView use binding!!, so they throw if called before
     * onCreateView.
     */
    var binding: EntryBinding? = null
    var isReadOnly: Boolean = false
    var isExpanded: Boolean = false
    var slot: Entry.Slot? = null
    var tagPicker: Length? = null
    var lifecycleObserver: LifecycleObserver? = null
    /**
     * Created in setupGrid around an EntryCallback for this fragment, so it stays null until
     * setupGrid has run.
     */
    var itemChangeNotifier: ItemChangeNotifier? = null
    /**
     * Assigned in setupGrid, and it is the decoration added to the grid list there; reading it
     * before setupGrid throws UninitializedPropertyAccessException.
     */
    lateinit var normalDecoration: GridDividerDecoration
    var isBusy: Boolean = false
    /**
     * Chooses the plus icon over the more icon on both more-actions buttons. For a new entry, it
     * also makes the header editable only when canEditTitle allows it. reload sets it to true
     * after destroying an existing entry.
     */
    var isNew: Boolean = false
    var sticker: Length? = null
    var mode: Int = 0
    /**
     * Non-empty hides the add-sticker button in updateStickerVisibility. It is copied into the tag
     * dialog arguments and cleared by reload.
     */
    val stickerIds: MutableList<String> = ArrayList()
    /**
     * Each id is resolved to a Tag document in updateTagsView, and the order of the ids gives the
     * order of the titles shown.
     */
    val tagIds: MutableList<String> = ArrayList()
    val gridItems: MutableList<Any?> = ArrayList()
    /**
     * A null element stands for a grid slot with no entry; hasEmptyEntries looks for such a null
     * to block the tag picker.
     */
    val gridEntries: MutableList<Entry?> = ArrayList()
    /**
     * Generated once when the instance is constructed and not read from any bundle here. It is
     * sent with the tag and title dialog arguments.
     */
    var uniqueId: String = UUID.randomUUID().toString()
    /**
     * A single listener object is kept so that the instance unregistered in onDestroyView is the
     * same one that setupGrid registered.
     */
    val eventListener: EntryEventListener = EntryEventListener(this)

    companion object {
        @JvmStatic
        fun isRefreshPosition(fragment: BaseEntryFragment, position: Int): Boolean {
            // Position 4 is the centre cell of a three-by-three grid, which only exists in the
            // eight-entry layout; that cell holds the navigation controls rather than an entry.
            return fragment.isEightSpanLayout() && position == 4
        }
    }

    /**
     * The search is limited to the top area, so this only finds the title while the mainTitle view
     * is inside topArea.
     */
    fun getMainTitle(): TextView {
        return getTopArea().findViewById(R.id.mainTitle)
    }

    fun getRowCount(): Int {
        // The cast expects the GridLayoutManager that setupGrid installs. Before setupGrid, a null
        // or different layout manager makes the cast throw.
        val spanCount = (getGridItemList().getLayoutManager() as GridLayoutManager).getSpanCount()
        // Rows are rounded up, so a partial last row still counts. For example, 7 items over 3
        // spans gives 3 rows; with no adapter the count is 0.
        return Math.ceil((getGridItemList().getAdapter()?.getItemCount() ?: 0).toDouble() / spanCount).toInt()
    }

    fun refreshHeader() {
        // A new entry only looks editable when the subclass allows title editing; an existing
        // entry is always shown as editable.
        val isEditable = if (isNew) canEditTitle() else true
        val view = getView()
        if (view != null) {
            view.findViewById<TextView>(R.id.mainTitle).setTextColor(ColorUtils.getColor(
                view.getContext(),
                if (isEditable) R.color.text0 else R.color.text1
            ))
            // Half alpha marks the title area as not editable.
            getTopArea().setAlpha(if (isEditable) 1.0f else 0.5f)
        }
        // The top and mid more-actions buttons always get the same icon, so both must be changed
        // together.
        getMoreActionsButton().setImageResource(if (isNew) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)
        binding!!.buttonMoreActionsMid.setImageResource(if (isNew) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)
        updateNavigationButtons()
        EntryHeaderHelper.update(this, false)
    }

    fun getTagsView(): TextView {
        return binding!!.tags
    }

    open fun getStickerList(): List<*> {
        return EmptyEntries.getList()
    }

    fun getTopArea(): LinearLayout {
        return binding!!.topArea
    }

    /**
     * With this default, a new entry is shown with the text1 colour and a half-transparent top
     * area unless a subclass returns true.
     */
    open fun canEditTitle(): Boolean {
        return false
    }

    /**
     * Requires binding, so it must run after onCreateView; setupGrid calls it after the adapter is
     * in place.
     */
    open fun setupClickListeners() {
        // The add-sticker button and the sticker overview share action code 0, so tapping either
        // one opens the same handler path.
        for (view in listOf(binding!!.buttonStickers, binding!!.stickers)) {
            view.setOnClickListener(ClickHandler(this, 0))
        }
        // Likewise, the add-tag button and the tags text share action code 1.
        for (view in listOf(binding!!.buttonTags, getTagsView())) {
            view.setOnClickListener(ClickHandler(this, 1))
        }
        if (!isAddMoreHidden()) {
            Toasts.show(getTodosButton())
        } else {
            Toasts.hide(getTodosButton())
        }
        val buttons = arrayOf(getMoreActionsButton(), binding!!.buttonMoreActionsMid)
        // Both more-actions buttons get a ButtonClickListener with code 1, each holding its own
        // button.
        for (button in buttons) {
            button.setOnClickListener(ButtonClickListener(button, 1, this))
        }
        // Only the top prev, next and today buttons get listeners in this method, with codes 0, 1
        // and 2 in that order.
        binding!!.buttonPrev.setOnClickListener(EntryClickListener(binding!!.buttonPrev, this, 0))
        binding!!.buttonNext.setOnClickListener(EntryClickListener(binding!!.buttonNext, this, 1))
        binding!!.buttonToday.setOnClickListener(EntryClickListener(binding!!.buttonToday, this, 2))
    }

    /**
     * True when either condition holds. For example, an entry that is not empty but uses the
     * default empty sticker list still returns true.
     */
    fun isAddMoreHidden(): Boolean {
        return isEntryEmpty() || getStickerList().isEmpty()
    }

    /**
     * The default null means no subtitle; subclasses override it to supply one.
     */
    open fun getSubtitle(): String? {
        return null
    }

    fun getMoreActionsButton(): ImageButton {
        return binding!!.buttonMoreActions
    }

    /**
     * Hook with an empty default, for subclasses that react when the screen is shown.
     */
    open fun onShown() {
    }

    open fun onHidden() {
    }

    /**
     * showTag is passed through unchanged as the extras.show.tag argument; this method does not
     * read it.
     */
    fun showTagPicker(showTag: Boolean) {
        // The picker is blocked while any grid slot has no entry; the user sees a notice instead.
        if (hasEmptyEntries()) {
            EmptyEntryNotice.show(requireContext())
            return
        }
        val uid = uniqueId
        // Copies are passed so that later changes to the fragment's lists do not alter the dialog
        // arguments.
        val stickers = ArrayList(stickerIds)
        val tags = ArrayList(tagIds)
        val tagDialogFragment = TagDialogFragment()
        tagDialogFragment.setArguments(Bundle().apply {
            putStringArrayList("extras.stickers", stickers)
            putStringArrayList("extras.tags", tags)
            putBoolean("extras.show.tag", showTag)
            putString("extras.unique.id", uid)
        })
        // uniqueId goes along with the ids so the result can be matched to this fragment instance.
        tagDialogFragment.show(getChildFragmentManager(), tagDialogFragment.getTag())
    }

    /**
     * Sends the current title text and uniqueId to a TitleDialogFragment hosted by the child
     * fragment manager.
     */
    fun showTitleDialog() {
        val uid = uniqueId
        // The dialog is seeded with whatever text the title view shows at the moment of the call.
        val title = getMainTitle().getText().toString()
        val titleDialogFragment = TitleDialogFragment()
        // This argument key is "extra.unique.id", while the other arguments use the "extras."
        // prefix.
        val bundle = BundleUtils.of("extra.unique.id", uid)
        if (title != null) {
            bundle.putString("extras.title", title)
        }
        titleDialogFragment.setArguments(bundle)
        titleDialogFragment.show(getChildFragmentManager(), titleDialogFragment.getTag())
    }

    /**
     * Subclasses may override it, but they inherit the order used here: clear, refreshEntries,
     * refreshHeader, updateSpanCount, then notify the adapter.
     */
    open fun reload() {
        // An entry that already exists is destroyed and the fragment is marked new before the
        // rebuild; when getEntry returns null, isNew is left as it is.
        if (!isNew) {
            // getEntry is evaluated only for an entry that is not new, so a fragment already
            // marked new skips the destroy step.
            val entry = getEntry()
            if (entry != null) {
                entry.destroy()
                isNew = true
            }
        }
        // All cached ids and grid data are cleared before refreshEntries, so entries from earlier
        // content are not mixed with the reloaded ones.
        getTopArea().removeAllViews()
        gridEntries.clear()
        gridItems.clear()
        stickerIds.clear()
        tagIds.clear()
        refreshEntries()
        refreshHeader()
        // The span count depends on how many entries are in gridEntries, so it has to be
        // recomputed after refreshEntries has filled the list again.
        updateSpanCount()
        val adapter: RecyclerView.Adapter<*>? = getGridItemList().getAdapter()
        if (adapter != null) {
            // The whole data set is replaced, so finer-grained change notifications cannot be used
            // here.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The observer is attached to this fragment's own lifecycle, not to the view lifecycle.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The observer is only added if it was set before onCreate; one assigned later is never
        // registered here.
        if (lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val inflate = layoutInflater.inflate(R.layout.fragment_base_entry, viewGroup, false)
        // i always tracks the id being looked up, so the exception at the end can report which
        // view was missing.
        var i = R.id.buttonAddMore
        // Each lookup runs only if every earlier one succeeded, so the first missing view stops
        // the chain and leads to the throw below.
        val imageButton = ViewUtils.findViewByIdRecursive(
            inflate,
            R.id.buttonAddMore
        ) as ImageButton?
        if (imageButton != null) {
            i = R.id.buttonDone
            val button = ViewUtils.findViewByIdRecursive(
                inflate,
                R.id.buttonDone
            ) as Button?
            if (button != null) {
                i = R.id.buttonMagic
                val imageButton2 = ViewUtils.findViewByIdRecursive(
                    inflate,
                    R.id.buttonMagic
                ) as ImageButton?
                if (imageButton2 != null) {
                    i = R.id.buttonMoreActions
                    val imageButton3 = ViewUtils.findViewByIdRecursive(
                        inflate,
                        R.id.buttonMoreActions
                    ) as ImageButton?
                    if (imageButton3 != null) {
                        i = R.id.buttonMoreActionsMid
                        val imageButton4 = ViewUtils.findViewByIdRecursive(
                            inflate,
                            R.id.buttonMoreActionsMid
                        ) as ImageButton?
                        if (imageButton4 != null) {
                            i = R.id.buttonNext
                            val imageButton5 = ViewUtils.findViewByIdRecursive(
                                inflate,
                                R.id.buttonNext
                            ) as ImageButton?
                            if (imageButton5 != null) {
                                i = R.id.buttonNextMid
                                val imageButton6 = ViewUtils.findViewByIdRecursive(
                                    inflate,
                                    R.id.buttonNextMid
                                ) as ImageButton?
                                if (imageButton6 != null) {
                                    i = R.id.buttonPrev
                                    val imageButton7 = ViewUtils.findViewByIdRecursive(
                                        inflate,
                                        R.id.buttonPrev
                                    ) as ImageButton?
                                    if (imageButton7 != null) {
                                        i = R.id.buttonPrevMid
                                        val imageButton8 = ViewUtils.findViewByIdRecursive(
                                            inflate,
                                            R.id.buttonPrevMid
                                        ) as ImageButton?
                                        if (imageButton8 != null) {
                                            i = R.id.buttonStickerAndTag
                                            val linearLayout = ViewUtils.findViewByIdRecursive(
                                                inflate,
                                                R.id.buttonStickerAndTag
                                            ) as LinearLayout?
                                            if (linearLayout != null) {
                                                i = R.id.buttonStickers
                                                val imageButton9 = ViewUtils.findViewByIdRecursive(
                                                    inflate,
                                                    R.id.buttonStickers
                                                ) as ImageButton?
                                                if (imageButton9 != null) {
                                                    i = R.id.buttonTags
                                                    val imageButton10 = ViewUtils.findViewByIdRecursive(
                                                        inflate,
                                                        R.id.buttonTags
                                                    ) as ImageButton?
                                                    if (imageButton10 != null) {
                                                        i = R.id.buttonToday
                                                        val imageButton11 = ViewUtils.findViewByIdRecursive(
                                                            inflate,
                                                            R.id.buttonToday
                                                        ) as ImageButton?
                                                        if (imageButton11 != null) {
                                                            i = R.id.buttonTodayMid
                                                            val imageButton12 = ViewUtils.findViewByIdRecursive(
                                                                inflate,
                                                                R.id.buttonTodayMid
                                                            ) as ImageButton?
                                                            if (imageButton12 != null) {
                                                                i = R.id.buttonTodos
                                                                val imageButton13 = ViewUtils.findViewByIdRecursive(
                                                                    inflate,
                                                                    R.id.buttonTodos
                                                                ) as ImageButton?
                                                                if (imageButton13 != null) {
                                                                    i = R.id.editArea
                                                                    val constraintLayout =
                                                                        ViewUtils.findViewByIdRecursive(
                                                                            inflate,
                                                                            R.id.editArea
                                                                        ) as ConstraintLayout?
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.gridItemList
                                                                        val sizeWatchableRecyclerView =
                                                                            ViewUtils.findViewByIdRecursive(
                                                                                inflate,
                                                                                R.id.gridItemList
                                                                            ) as SizeWatchableRecyclerView?
                                                                        if (sizeWatchableRecyclerView != null) {
                                                                            i = R.id.midArea
                                                                            val constraintLayout2 =
                                                                                ViewUtils.findViewByIdRecursive(
                                                                                    inflate,
                                                                                    R.id.midArea
                                                                                ) as ConstraintLayout?
                                                                            if (constraintLayout2 != null) {
                                                                                i = R.id.midTools
                                                                                val linearLayout2 =
                                                                                    ViewUtils.findViewByIdRecursive(
                                                                                        inflate,
                                                                                        R.id.midTools
                                                                                    ) as LinearLayout?
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.normalArea
                                                                                    val constraintLayout3 =
                                                                                        ViewUtils.findViewByIdRecursive(
                                                                                            inflate,
                                                                                            R.id.normalArea
                                                                                        ) as ConstraintLayout?
                                                                                    if (constraintLayout3 != null) {
                                                                                        i = R.id.stickers
                                                                                        val linearLayout3 =
                                                                                            ViewUtils.findViewByIdRecursive(
                                                                                                inflate,
                                                                                                R.id.stickers
                                                                                            ) as LinearLayout?
                                                                                        if (linearLayout3 != null) {
                                                                                            i = R.id.tags
                                                                                            val textView =
                                                                                                ViewUtils.findViewByIdRecursive(
                                                                                                    inflate,
                                                                                                    R.id.tags
                                                                                                ) as TextView?
                                                                                            if (textView != null) {
                                                                                                i = R.id.todayButtons
                                                                                                val linearLayout4 =
                                                                                                    ViewUtils.findViewByIdRecursive(
                                                                                                        inflate,
                                                                                                        R.id.todayButtons
                                                                                                    ) as LinearLayout?
                                                                                                if (linearLayout4 != null) {
                                                                                                    i = R.id.topArea
                                                                                                    val linearLayout5 =
                                                                                                        ViewUtils.findViewByIdRecursive(
                                                                                                            inflate,
                                                                                                            R.id.topArea
                                                                                                        ) as LinearLayout?
                                                                                                    if (linearLayout5 != null) {
                                                                                                        i = R.id.topContainer
                                                                                                        val constraintLayout4 =
                                                                                                            ViewUtils.findViewByIdRecursive(
                                                                                                                inflate,
                                                                                                                R.id.topContainer
                                                                                                            ) as ConstraintLayout?
                                                                                                        if (constraintLayout4 != null) {
                                                                                                            i = R.id.topInfo
                                                                                                            if (ViewUtils.findViewByIdRecursive(
                                                                                                                    inflate,
                                                                                                                    R.id.topInfo
                                                                                                                ) as LinearLayout? != null
                                                                                                            ) {
                                                                                                                // Every required view has been found at this point;
                                                                                                                // the cast assumes the layout root is a FrameLayout
                                                                                                                // and throws if it is not.
                                                                                                                val binding = EntryBinding(
                                                                                                                    inflate as FrameLayout,
                                                                                                                    imageButton,
                                                                                                                    button,
                                                                                                                    imageButton2,
                                                                                                                    imageButton3,
                                                                                                                    imageButton4,
                                                                                                                    imageButton5,
                                                                                                                    imageButton6,
                                                                                                                    imageButton7,
                                                                                                                    imageButton8,
                                                                                                                    linearLayout,
                                                                                                                    imageButton9,
                                                                                                                    imageButton10,
                                                                                                                    imageButton11,
                                                                                                                    imageButton12,
                                                                                                                    imageButton13,
                                                                                                                    constraintLayout,
                                                                                                                    sizeWatchableRecyclerView,
                                                                                                                    constraintLayout2,
                                                                                                                    linearLayout2,
                                                                                                                    constraintLayout3,
                                                                                                                    linearLayout3,
                                                                                                                    textView,
                                                                                                                    linearLayout4,
                                                                                                                    linearLayout5,
                                                                                                                    constraintLayout4
                                                                                                                )
                                                                                                                // From here on, the binding!! accessors work.
                                                                                                                this.binding = binding
                                                                                                                return binding.getRoot()
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some required view is missing from the inflated layout; i holds the id
        // that was being looked up last, so the message names the first view that was not found.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources()
            .getResourceName(i)))
    }

    /**
     * binding is not reset here, so the accessors still return the old views after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is only unregistered when isInitialized holds, so the unregister call is
        // skipped for views that were never set up.
        if (isInitialized) {
            EventBus.instance().unregister(eventListener)
        }
    }

    /**
     * setupGrid is not called here; the grid setup happens wherever ScreenFragment invokes it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Entries have to be loaded before the header is refreshed, because the header state
        // depends on isNew and on the entry data.
        refreshEntries()
        refreshHeader()
    }

    /**
     * Hook with an empty default, for subclasses.
     */
    open fun onPrepare() {
    }

    fun getTodosButton(): ImageButton {
        return binding!!.buttonTodos
    }

    /**
     * Defaults to false; subclasses override it for the entry of the current day.
     */
    open fun isTodayEntry(): Boolean {
        return false
    }

    /**
     * Call after stickerIds changes so that the button and the overview match the list.
     */
    fun updateStickerVisibility() {
        // The add-sticker button is hidden once any sticker is attached; the overview view always
        // gets rebuilt.
        if (stickerIds.isNotEmpty()) {
            binding!!.buttonStickers.visibility = View.GONE
        } else {
            binding!!.buttonStickers.visibility = View.VISIBLE
        }
        addStickerView(binding!!.stickers)
    }

    /**
     * The given layout is emptied and then holds exactly one ComposeView that renders
     * StickerOverviewContent for this fragment.
     */
    fun addStickerView(linearLayout: LinearLayout) {
        // Old views are removed first so that repeated calls do not stack several sticker
        // overviews.
        linearLayout.removeAllViews()
        // It is inflated with no parent and then cast to ComposeView, so the
        // item_sticker_on_entry_overview root must be a ComposeView, or the cast throws.
        val view = layoutInflater.inflate(R.layout.item_sticker_on_entry_overview, null, false)
            ?: throw NullPointerException("rootView")
        val composeView = view as ComposeView
        composeView.setContent(ComposableLambda(
            -1658869414,
            StickerOverviewContent(
                this,
                0
            ),
            true
        ))
        linearLayout.addView(composeView)
    }

    /**
     * Hook with an empty default, for subclasses.
     */
    open fun onPreSave() {
    }

    fun getGridItemList(): SizeWatchableRecyclerView {
        return binding!!.gridItemList
    }

    /**
     * Makes one database lookup per tag id on each call, so the cost grows with the number of
     * tags.
     */
    fun updateTagsView() {
        val tags: MutableList<Tag> = ArrayList()
        for (tagId in tagIds) {
            // Tag ids whose document no longer exists, or that cannot be parsed, are skipped
            // without any error.
            val existingDocument: Document? = DatabaseProvider.getDatabase().getExistingDocument(tagId)
            val tag = if (existingDocument != null) Tag.fromRow(existingDocument.properties) else null
            if (tag != null) {
                tags.add(tag)
            }
        }
        if (tags.isNotEmpty()) {
            // The add-tag button and the tags text swap visibility, so exactly one of the two is
            // shown.
            binding!!.buttonTags.visibility = View.GONE
            getTagsView().visibility = View.VISIBLE
            // The tag titles are joined in tagIds order, for example "Work, Travel".
            getTagsView().text = tags.map { it.title }.joinToString(", ")
        } else {
            binding!!.buttonTags.visibility = View.VISIBLE
            getTagsView().visibility = View.GONE
        }
    }

    /**
     * Needs binding and a context, so it runs after onCreateView. The more-actions icon is set
     * here as in refreshHeader, using the current isNew.
     */
    override fun setupGrid() {
        getMoreActionsButton().setImageResource(if (isNew) R.drawable.ic_diary_plus else R.drawable.ic_diary_more)
        // The span count at setup depends on gridEntries, so entries should be loaded before setup
        // for the AUTO layout to pick the right value.
        getGridItemList()
            .setLayoutManager(GridLayoutManager(context, getSpanCount()))
        // The normal divider uses the line_divider colour and the entry_edit_grid_divider
        // thickness; its colour is resolved from the grid list's context.
        normalDecoration = GridDividerDecoration(
            getGridItemList().getContext(),
            ColorDrawable(
                ColorUtils.getColor(
                    getGridItemList().getContext(),
                    R.color.line_divider
                )
            ), resources.getDimensionPixelSize(
                R.dimen.entry_edit_grid_divider
            )
        )
        // Edit-mode divider; built here but never attached
        GridDividerDecoration(
            getGridItemList().getContext(),
            ColorDrawable(
                ColorUtils.getColor(
                    getGridItemList().getContext(),
                    R.color.line_divider
                )
            ),
            resources.getDimensionPixelSize(R.dimen.entry_edit_grid_divider_edit_mode)
        )
        // Fixed size is allowed here because the size of the list is watched separately through
        // the size change listener.
        getGridItemList().setHasFixedSize(true)
        // The fragment receives the list's size changes through the SizeChangeListener it
        // implements.
        getGridItemList().setSizeChangeListener(this)
        getGridItemList().addItemDecoration(normalDecoration)
        // The adapter is given the fragment, so it can read the fragment's grid lists.
        getGridItemList().setAdapter(GridAdapter(this))
        itemChangeNotifier = ItemChangeNotifier(EntryCallback(this))
        setupClickListeners()
        // Registered on every setupGrid call; the matching unregister happens in onDestroyView.
        EventBus.instance().register(eventListener)
    }

    /**
     * An empty gridEntries list gives false, so the tag picker opens when no slots exist at all.
     */
    fun hasEmptyEntries(): Boolean {
        return gridEntries.contains(null)
    }

    fun updateNavigationButtons() {
        // Position 4 is refreshed only in the eight-span layout and only once an adapter is set,
        // matching the check in isRefreshPosition.
        if (isEightSpanLayout() && getGridItemList().getAdapter() != null) {
            // Redraws the centre cell so the navigation controls in it match the current state.
            getGridItemList().getAdapter()!!.notifyItemChanged(4)
        }
        if (isAddMoreHidden()) {
            Toasts.hide(getTodosButton())
        } else {
            Toasts.show(getTodosButton())
        }
    }

    /**
     * Receives the adapter position of the tapped grid cell.
     */
    abstract fun onItemClicked(position: Int)

    abstract fun onSaveEntry()

    abstract fun onItemMoved(fromPosition: Int, toPosition: Int)

    abstract fun isEntryEmpty(): Boolean

    /**
     * Called from onViewCreated and from reload. In reload it runs after stickerIds, tagIds,
     * gridItems and gridEntries have been cleared and before the span count is recomputed.
     */
    abstract fun refreshEntries()

    /**
     * Null means there is no stored entry; reload destroys a non-null result only when isNew is
     * false.
     */
    abstract fun getEntry(): Entry?
}
