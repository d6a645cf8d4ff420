/*
 * Shows the current journal's title, cover and entry count in a header, and lists every other
 * journal in a bottom sheet so the user can switch to one. onCreate turns the journal id from the
 * arguments into originalJournal; onViewCreated fills the header and starts a JournalQuery whose
 * results refill the shared journals list behind the adapter. Tapping a row passes that journal's
 * id to the host through JournalSelectListener, while the header buttons open editing, creation
 * after a limit check, or a sort sheet. An EventBus subscriber lives from onViewCreated to
 * onDestroyView and rebuilds the header when the shown journal is edited.
 */
package io.sumi.griddiary.fragment.bottomsheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.sumi.griddiary.BottomRoundedOutlineProvider
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.Identifier
import io.sumi.griddiary.JournalLimitDialog
import io.sumi.griddiary.JournalSortSheet
import io.sumi.griddiary.RadiusOutlineProvider
import org.greenrobot.eventbus.Subscribe
import io.sumi.griddiary.activity.JournalEditActivity
import io.sumi.griddiary.ViewUtils
import com.couchbase.lite.Predicate
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary.isSharedElementSupported
import io.sumi.griddiary2.R
import kotlinx.android.synthetic.main.bottom_sheet_journal_select.*
import kotlinx.android.synthetic.main.item_journal_select.view.*

class JournalSelectFragment: BaseBottomSheetFragment() {

    companion object {
        /**
         * Only the id travels in the Bundle; onCreate reads it back under the same
         * "extras.journal" key and loads the journal from the database again.
         */
        fun newInstance(journal: Journal): JournalSelectFragment {
            val args = Bundle()
            args.putString("extras.journal", journal.id)
            val fragment = JournalSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Assigned only in onAttach, and only when the host context implements JournalSelectListener;
    // a row click reads it, so such a host is required.
    lateinit var journalSelectListener: JournalSelectListener
    private val journalEditListener = JournalEditListener()
    // Set in onCreate when arguments exist and replaced by JournalEditListener; the header, the
    // edit button and the query's post filter all read it.
    private lateinit var originalJournal: Journal
    // Backing data for JournalAdapter, emptied and refilled each time the query delivers a result.
    private val journals = mutableListOf<Journal>()

    lateinit var adapter: JournalAdapter

    inner class JournalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class JournalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_journal_select,
                parent,
                false
            )
            return JournalViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates JournalViewHolder, so this cast holds.
            holder as JournalViewHolder
            val journal = journals[position]

            with(holder.itemView) {

                title.text = journal.title
                val cover = journal.cover
                journalCover.apply {
                    if(cover != null) {
                        // Covers load only when present; a recycled view without a cover is
                        // cleared of the previous journal's image.
                        Glide.with(this).load(cover.content.readBytes()).into(this)
                    } else {
                        Glide.with(this).clear(this)
                    }
                }
                // Outline clipping needs API 21; on older versions the row keeps square corners.
                // The inner view is rounded on every side with the small radius, the outer one
                // only at the bottom with the large radius.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val normalRadius = this@JournalSelectFragment.resources.getDimension(R.dimen.journal_edit_item_radius_small)
                    val largeRadius = this@JournalSelectFragment.resources.getDimension(R.dimen.journal_edit_item_radius)
                    innerView.outlineProvider = RadiusOutlineProvider(normalRadius)
                    innerView.clipToOutline = true
                    outerView.outlineProvider = BottomRoundedOutlineProvider(largeRadius)
                    outerView.clipToOutline = true
                }

                // A new listener is attached on each bind, so a recycled row reports the journal
                // now at its position, not the one it showed before.
                setOnClickListener(JournalItemClickListener(this, journal))
            }
        }

        override fun getItemCount(): Int {
            return journals.size
        }

        private inner class JournalItemClickListener(
            private val rootView: View,
            private val journal: Journal) : View.OnClickListener {

            override fun onClick(v: View) {
                // Journals from the query are expected to carry an id; a null id throws here.
                journalSelectListener.onJournalSelected(journal.id!!)
                ViewUtils.animateClick(rootView)
            }

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, journalSelectListener stays uninitialized.
        if(context is JournalSelectListener) {
            journalSelectListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if(args != null) {
            val journalId = args.getString("extras.journal")
            val journalDoc = GridDiaryApp.instance.database.getExistingDocument(journalId)
            val journalRow = journalDoc.properties
            originalJournal = Journal.fromRow(journalRow)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.bottom_sheet_journal_select,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered together with the view because the handler writes to header views;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(journalEditListener)
        loadJournalDetails()

        list.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = JournalAdapter()
        list.adapter = adapter

        val query = JournalQuery(lifecycle, null)
        query.listener = object: JournalQuery.ResultCallback {
            // The list is replaced wholesale, and the change notice is posted to the
            // RecyclerView's queue so it runs on the UI thread.
            override fun onResult(result: ArrayList<Journal>) {
                journals.clear()
                journals.addAll(result)
                list.post {
                    list.adapter?.notifyDataSetChanged()
                }
            }
        }
        // The journal currently shown in the header is left out of the list
        query.postFilter = Predicate<QueryRow> {
            (it.key as String) != originalJournal.id
        }
        query.start()

        // These listeners keep a reference to the fragment so they can read its views and
        // originalJournal when clicked.
        buttonAdd.setOnClickListener(AddButtonClickListener(buttonAdd, this@JournalSelectFragment))
        buttonEdit.setOnClickListener(EditClickListener(buttonEdit, this@JournalSelectFragment, view))
        buttonSettings.setOnClickListener {
            val fragment = JournalSortSheet().apply { arguments = Bundle() }
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    private class EditClickListener(
        private val buttonView: View,
        private val fragment: JournalSelectFragment,
        private val rootView: View) : View.OnClickListener {

        override fun onClick(v: View) {
            // With no attached activity nothing opens, but the click animation below still runs.
            fragment.activity?.let { activity ->
                val intent = JournalEditActivity.newIntent(
                    rootView.context,
                    fragment.originalJournal.id
                )
                // Where supported, the header cover and title are paired with shared transition
                // names so JournalEditActivity can animate them into place.
                if(isSharedElementSupported()) {
                    val cover = Pair(fragment.outerView as View, fragment.getString(R.string.transition_journal_cover))
                    val title = Pair(fragment.titleJournal as View,  fragment.getString(R.string.transition_journal_name))
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        cover,
                        title
                    )
                    fragment.startActivity(intent, options.toBundle())
                }
                else {
                    fragment.startActivity(intent)
                }
            }
            ViewUtils.animateClick(buttonView)
        }

    }

    // Called from onViewCreated and again after an edit event, so every step re-reads
    // originalJournal and rewrites the header views.
    private fun loadJournalDetails() {
        titleJournal.text = originalJournal.title
        val cover = originalJournal.cover
        journalCover.apply {
            if(cover != null) {
                Glide.with(this).load(cover.content.readBytes()).into(this)
            }
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val normalRadius = resources.getDimension(R.dimen.main_journal_item_radius_small)
            val largeRadius = resources.getDimension(R.dimen.main_journal_item_radius)
            innerView.outlineProvider = RadiusOutlineProvider(normalRadius)
            innerView.clipToOutline = true
            outerView.outlineProvider = BottomRoundedOutlineProvider(largeRadius)
            outerView.clipToOutline = true
        }
        // Counts only entries of this journal; the query runs off the UI thread and hands back
        // rows later.
        val query = EntryQueryBuilder(GridDiaryApp.instance.database).build(EntryParams(journalId = originalJournal.id))
        query.runAsync { rows, _ ->
            activity?.runOnUiThread {
                // Null rows count as 0; with a count of 1 the plurals resource picks its singular
                // form, and the count also fills the format argument.
                val count = rows?.count ?: 0
                entryCountJournal.text = resources.getQuantityString(
                    R.plurals.journal_select_entry_count,
                    count,
                    count
                )
            }
        }
    }

    private class AddButtonClickListener(
        private val buttonView: View,
        private val fragment: JournalSelectFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val dialog = JournalLimitDialog(
                v.context,
                JournalLimitDialog.ExportFormat.UNLIMITED_JOURNALS
            )
            // Creation happens only in AddButtonCallback.onAllowed, so the dialog decides whether
            // a new journal can be started.
            dialog.checkLimit(AddButtonCallback(v, this))
            ViewUtils.animateClick(buttonView)
        }

        private class AddButtonCallback(
            private val view: View,
            private val l: AddButtonClickListener
        ) : JournalLimitDialog.OnLimitCallback {

            override fun onAllowed() {
                val activity = l.fragment
                // Passes null instead of a journal id, unlike the edit button, which passes the
                // current journal's id.
                val intent = JournalEditActivity.newIntent(
                    view.context,
                    null
                )
                activity.startActivity(intent)
            }

        }

    }

    interface JournalSelectListener {
        fun onJournalSelected(journalId: String)
    }

    // The base sheet works on this container view from the bottom_sheet_journal_select layout.
    override fun getSheetContentView(): View {
        return sheetContainer
    }

    private inner class JournalEditListener {

        @Subscribe
        fun onJournalEdit(event: Identifier) {
            // Edits to other journals are ignored here; only the header is rebuilt, and the list
            // rows are not refreshed.
            if(event.id == originalJournal.id) {
                // The document is re-read because the event carries only an id, not the changed
                // journal.
                val doc = GridDiaryApp.instance.database.getExistingDocument(event.id)
                val props = doc.properties
                originalJournal = Journal.fromRow(props)
                loadJournalDetails()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so no event reaches header views that no
        // longer exist.
        EventBus.getDefault().unregister(journalEditListener)
    }

}
