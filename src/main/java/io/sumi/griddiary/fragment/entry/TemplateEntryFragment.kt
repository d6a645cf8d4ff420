/*
 * Edits a template as a set of grids (title and content pairs) plus stickers, tags and a main
 * title, backed by Couchbase documents. onCreate reads the arguments and loads the stored entry
 * and template, and loadPageContent copies them into the editable lists and header.
 * isTitleHighlighted compares that editable state with the stored documents, and onDataChanged
 * writes it back, creating a document on the first save of a new template or copy. Saving is
 * triggered either by the back-press dialog or by a SaveEvent, which saveListener receives only
 * between onViewCreated and onDestroyView. Grid reordering skips that path and is written to the
 * database at once.
 */
package io.sumi.griddiary.fragment.entry

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import io.sumi.griddiary.DialogClickListener
import io.sumi.griddiary.DialogClickListeners
import io.sumi.griddiary.EntrySaveTask
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.GridAdder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.GridPages.PageLoader
import io.reactivex.schedulers.Schedulers
import io.sumi.griddiary.Keyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.sumi.griddiary.NewGridLoader
import io.sumi.griddiary.RevisionSaver
import io.sumi.griddiary.SaveEvent
import org.greenrobot.eventbus.Subscribe
import androidx.appcompat.app.AlertDialog
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Template
import io.sumi.griddiary2.R

/**
 * Editor for a template document. isDeleted here means "no stored template is being edited": true
 * for a new template and for a copy until its first save, false when an existing template is
 * opened without copy mode.
 */
class TemplateEntryFragment : BaseEntryFragment() {

  /**
   * Read from the "extra.copy" argument and cleared once the copy has been saved for the first
   * time.
   */
  var copyMode: Boolean = false
  private var templateId: String? = null
  private var template: Template? = null
  /**
   * Set only when the template document exists, so getEntry returns null otherwise.
   */
  private lateinit var entry: Entry

  /**
   * Asks before leaving only when there are unsaved changes; otherwise the activity closes at
   * once.
   */
  fun onBackPressed() {
    activity?.let {
      if (isTitleHighlighted()) {
        Keyboard.DISMISS.apply(it)
        AlertDialog.Builder(it, R.style.AppTheme_GridAlertDialog)
          .setTitle(R.string.title_warning)
          .setMessage(R.string.alert_template_save_message)
          .setPositiveButton(R.string.action_save) { dialog, _ ->
            onDataChanged()
            // The save started above runs asynchronously and is not awaited, so the activity
            // closes while it is still running.
            it.finish()
            dialog.dismiss()
          }
          .setNegativeButton(R.string.alert_import_ignore, DialogClickListener(1, it))
          .setNeutralButton(android.R.string.cancel, DialogClickListeners.cancel)
          .show()
      } else {
        it.finish()
      }
    }
  }

  /**
   * Runs after the base reset so a new template ends up with its four blank grids.
   */
  override fun resetEntryView() {
    super.resetEntryView()
    refreshWidgets()
  }

  override fun getEntry(): Entry? {
    return if (::entry.isInitialized) entry else null
  }

  override fun loadData() {
    super.loadData()
    refreshWidgets()
  }

  /**
   * Edits are not saved as they happen; they are detected later by isTitleHighlighted and saved on
   * leaving.
   */
  override fun onContentChanged() {
    // Do nothing
  }

  /**
   * A new template or unsaved copy has no stored document, so a reorder there stays in memory only
   * until the first save.
   */
  override fun onItemReordered(from: Int, to: Int) {
    if (!isDeleted) {
      getEntry()?.let { entry ->
        GridDiaryApp.instance.database.getExistingDocument(entry.id)?.let { hiddenEntry ->
          val document: Entry = Entry.fromRow(hiddenEntry.properties)

          // Out-of-range indices leave the stored order unchanged.
          if (from < document.grids.size && to < document.grids.size) {
            val list = ArrayList<String>()
            list.addAll(document.grids)
            // Moving from 0 to 2 in [a,b,c]: removeAt(0) leaves [b,c], and add(2, a) gives
            // [b,c,a].
            list.add(to, list.removeAt(from))

            val id = document.id
            val node = GridDiaryApp.instance.database.getDocument(id).createRevision()

            val properties = node.properties
            properties["grids"] = list

            RevisionSaver(node, properties).save(null)

            // Reloads entry so that later change checks compare against the new stored order.
            GridDiaryApp.instance.database.getExistingDocument(hiddenEntry.id)?.let {
              this.entry = Entry.fromRow(it.properties)
            }
          }
        }
      }
    }
  }

  override fun isEntryFragment(): Boolean {
    return false
  }

  /**
   * Creates the cache lazily and returns null when the fragment has no view yet.
   */
  override fun findCachedView(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }

    var view: View? = viewCache!![id]
    if (view == null) {
      val root = this.view ?: return null
      view = root.findViewById(id)
      viewCache!![id] = view
    }

    return view
  }

  /**
   * The header is inflated unattached and added only after it has been filled, just before the
   * method returns.
   */
  override fun loadPageContent() {
    val todayButtons = findCachedView(R.id.todayButtons) as LinearLayout
    todayButtons.visibility = View.GONE

    val inflate = layoutInflater.inflate(
      R.layout.entry_date_template,
      findCachedView(R.id.topArea) as LinearLayout,
      false
    )
    // This holds for a stored template or a copy; a copy gets its title with the copy suffix
    // appended, such as "Morning" followed by a space and the suffix.
    if (!isDeleted || copyMode) {
      if (templateId != null) {
        val trim = template?.title ?: ""
        val sb = StringBuilder(trim)
        if (copyMode) {
          sb.append(" ")
            .append(getString(R.string.template_title_copy_suffix))
        }
        inflate.findViewById<AppCompatEditText>(R.id.mainTitle)
          .setText(sb)

        // Grid ids whose document is missing are skipped, so titles can end up shorter than
        // entry.grids, which isTitleHighlighted then reports as a change.
        for (next in entry.grids) {
          GridDiaryApp.instance.database.getExistingDocument(next)?.let { hiddenEntry ->
            val document: Grid = Grid.fromRow(hiddenEntry.properties)
            titles.add(document.title)
            contents.add(document.content)
          }
        }
        // Only string stickers are kept.
        stickers.addAll(entry.stickers.filterIsInstance<String>())
        tags.addAll(entry.tags)
      }
    }

    loadStickers()
    loadTags()
    val view = findCachedView(R.id.topArea) as LinearLayout
    view.addView(inflate)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      copyMode = it.getBoolean("extra.copy")
      var isDeleted = true
      // Note that the template id uses the "extras." key while the copy flag uses "extra.".
      if (it.containsKey("extras.template")) {
        templateId = it.getString("extras.template")
        GridDiaryApp.instance.database.getExistingDocument(templateId)?.let { hiddenEntry ->
          entry = Entry.fromRow(hiddenEntry.properties)
          template = Template.fromRow(hiddenEntry.properties)
        }
        // An opened template counts as stored only when it is not being copied.
        isDeleted = copyMode
      }
      this.isDeleted = isDeleted
    }
  }

  /**
   * Unregistering here pairs with the registration in onViewCreated, and clearing the cache drops
   * views of the destroyed hierarchy.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(saveListener)
    clearViewCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    EventBus.getDefault().register(saveListener)
  }

  /**
   * Despite the name, reports unsaved changes. New templates and copies count as changed until
   * their first save, so leaving them prompts or saves.
   */
  override fun isTitleHighlighted(): Boolean {
    // Any other state returns true at the end, so new templates and copies always count as
    // changed.
    if (!isDeleted && !copyMode) {
      template?.let {
        if (!(findCachedView(R.id.mainTitle) as AppCompatEditText).text.toString()
            .contentEquals(it.title)
        ) {
          return true
        }
      }

      if (::entry.isInitialized) {
        // titleCount comes from the base fragment and is compared with the stored grid count.
        if (entry.grids.size != titleCount) {
          return true
        }

        // Stickers and tags are compared in both directions, so order and duplicates are ignored:
        // stored [a,b] against current [b,a] counts as unchanged.
        if (!entry.stickers.containsAll(stickers)) {
          return true
        }

        if (!stickers.containsAll(entry.stickers)) {
          return true
        }

        if (!entry.tags.containsAll(tags)) {
          return true
        }

        if (!tags.containsAll(entry.tags)) {
          return true
        }
      }

      // Equal sizes here keep grids[index] in range for the titles loop.
      if (titles.size != entry.grids.size) {
        return true
      }
      val grids = entry.grids.map { id ->
        Grid.fromRow(GridDiaryApp.instance.database.getExistingDocument(id).properties)
      }
      titles.forEachIndexed { index, title ->
        if (!title.contentEquals(grids[index].title)) {
          return true
        }
      }
      contents.forEachIndexed { index, content ->
        if (!content.contentEquals(grids[index].content)) {
          return true
        }
      }
      return false
    }
    return true
  }

  fun refreshWidgets() {
    // Only for a new template that is not a copy
    if (isDeleted && !copyMode) {
      // Adds exactly four grids through GridAdder.
      var i = 4
      while (i > 0) {
        i--
        GridAdder.addGrid(this)
      }
    }
  }

  override fun isReorderable(): Boolean {
    return true
  }

  override fun clearViewCache() {
    viewCache?.clear()
  }

  override fun onDataChanged() {
    // Titles and contents are read by index only when the saver asks for them, so it sees the
    // lists as they are at save time.
    val f: PageLoader = object : PageLoader {
      override fun getPageTitle(index: Int): String? {
        return titles.get(index)
      }

      override fun getPageContent(index: Int): String? {
        return contents.get(index)
      }
    }
    context?.let {
      val title = (findCachedView(R.id.mainTitle) as AppCompatEditText).text.toString()
      val observable =
        if (isDeleted || copyMode) {
          NewGridLoader(
            context = it.applicationContext,
            size = titles.size,
            gridLoader = f,
            tags = tags,
            stickers = stickers,
            title = title
          )
        } else {
          EntrySaveTask(
            applicationContext = it.applicationContext,
            id = entry.id,
            tags = tags,
            stickers = stickers,
            titleCount = titles.size,
            gridLoader = f,
            title = title
          )
        }
      // Saving runs on the IO scheduler; a failed save is shown. The first save of a new template
      // or a copy makes its document, and later saves go into that document.
      observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ document ->
          if (isDeleted || copyMode) {
            // After the first save the fragment switches to the created document, so later saves
            // update it and change checks compare against it.
            entry = Entry.fromRow(document.properties)
            template = Template.fromRow(document.properties)
            templateId = document.id
            isDeleted = false
            copyMode = false
          }
        }, ErrorConsumer)
    }
  }

  /**
   * An EventBus subscriber object: on a SaveEvent it saves only when there are changes, then
   * closes the activity in either case.
   */
  private val saveListener = object {

    @Subscribe
    fun onSave(event: SaveEvent) {
      if (isTitleHighlighted()) {
        onDataChanged()
      }
      activity?.finish()
    }
  }
}
