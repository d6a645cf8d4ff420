// Generated code, written plainly: the Kotlin Android Extensions accessors for the views of
// layout bottom_sheet_sticker_and_tag that the code reads.
package kotlinx.android.synthetic.main.bottom_sheet_sticker_and_tag

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import io.sumi.griddiary2.R

/**
 * Looked up again on every read; requireView throws while the fragment has no view, for example
 * before onCreateView.
 */
val Fragment.tabs: TabLayout get() = requireView().findViewById(R.id.tabs)
