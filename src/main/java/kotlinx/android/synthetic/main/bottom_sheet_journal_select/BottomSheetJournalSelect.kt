// Generated code, written plainly: the Kotlin Android Extensions accessors for the views of
// layout bottom_sheet_journal_select that the code reads.
package kotlinx.android.synthetic.main.bottom_sheet_journal_select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary2.R

/**
 * Every read looks the view up again in the fragment's view; requireView throws
 * IllegalStateException before onCreateView or after onDestroyView.
 */
val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)
val Fragment.buttonAdd: View get() = requireView().findViewById(R.id.buttonAdd)
val Fragment.buttonEdit: View get() = requireView().findViewById(R.id.buttonEdit)
val Fragment.buttonSettings: View get() = requireView().findViewById(R.id.buttonSettings)
val Fragment.sheetContainer: View get() = requireView().findViewById(R.id.sheetContainer)
/**
 * The declared types are what callers get, so TextView and ImageView methods work without a cast.
 */
val Fragment.titleJournal: TextView get() = requireView().findViewById(R.id.titleJournal)
val Fragment.entryCountJournal: TextView get() = requireView().findViewById(R.id.entryCountJournal)
val Fragment.journalCover: ImageView get() = requireView().findViewById(R.id.journalCover)
/**
 * innerView and outerView share their names with View extensions for the item layouts; the
 * receivers differ, so on a Fragment this one applies.
 */
val Fragment.innerView: View get() = requireView().findViewById(R.id.innerView)
val Fragment.outerView: View get() = requireView().findViewById(R.id.outerView)
