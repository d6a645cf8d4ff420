/*
 * JournalQuery, tied to the view's lifecycle, calls back with the journals. Each result replaces
 * the kept list and redraws the rows, marking the journal whose id matches copyJournalIdData in
 * the activity-scoped EntryMoveViewModel. Picking a row writes its id there and navigates up, so
 * whichever page reads the model next sees the new target.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.sumi.griddiary.EntryMoveViewModel
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary.fragment.bottomsheet.filter.FilterRow
import io.sumi.griddiary.fragment.bottomsheet.filter.showRows
import io.sumi.griddiary2.R

/** The entry move sheet's journal page: the journals, the one the entry goes to marked; a pick sets it. */
class EntryMoveJournalFragment : Fragment() {
    val journals = ArrayList<Journal>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_timeline_filter_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so this page and the overview share one model.
        val model = ViewModelProvider(requireActivity()).get(EntryMoveViewModel::class.java)
        JournalQuery(viewLifecycleOwner.lifecycle, null).apply {
            listener = object : JournalQuery.ResultCallback {
                override fun onResult(journals: ArrayList<Journal>) {
                    // Refilled in place, not replaced, so the rows lambda, which showRows calls
                    // again after a pick, reads the latest journals.
                    this@EntryMoveJournalFragment.journals.apply { clear(); addAll(journals) }
                    showRows(view) {
                        this@EntryMoveJournalFragment.journals.map { journal ->
                            FilterRow(journal.title, journal.id == model.copyJournalIdData.value) {
                                // Written before navigateUp; the overview reads copyJournalIdData
                                // when it draws its journal label.
                                model.copyJournalIdData.value = journal.id
                                NavHostFragment.findNavController(this@EntryMoveJournalFragment).navigateUp()
                            }
                        }
                    }
                }
            }
        }.start()
    }
}

