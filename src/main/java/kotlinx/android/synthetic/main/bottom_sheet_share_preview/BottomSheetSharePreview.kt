// Generated code, written plainly: the Kotlin Android Extensions accessors for the views of
// layout bottom_sheet_share_preview that the code reads.
package kotlinx.android.synthetic.main.bottom_sheet_share_preview

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.sumi.griddiary2.R

/**
 * Like every property here, this finds the view anew on each read and needs the fragment's view to
 * exist, or requireView throws.
 */
val Fragment.webView: WebView get() = requireView().findViewById(R.id.webView)
val Fragment.contentArea: TextView get() = requireView().findViewById(R.id.contentArea)
val Fragment.titleArea: View get() = requireView().findViewById(R.id.titleArea)
val Fragment.appSymbol: View get() = requireView().findViewById(R.id.appSymbol)
val Fragment.previewTitle: TextView get() = requireView().findViewById(R.id.previewTitle)
/**
 * Typed LinearLayout, so callers can add child views to it directly.
 */
val Fragment.previewStickers: LinearLayout get() = requireView().findViewById(R.id.previewStickers)
/**
 * The ImageView type lets callers set the icon without a cast.
 */
val Fragment.buttonIcon: ImageView get() = requireView().findViewById(R.id.buttonIcon)
val Fragment.buttonSwitch: TextView get() = requireView().findViewById(R.id.buttonSwitch)
/**
 * This buttonClose is a Fragment extension; PhotoGalleryActivity's buttonClose comes from its view
 * binding instead.
 */
val Fragment.buttonClose: View get() = requireView().findViewById(R.id.buttonClose)
val Fragment.buttonExport: View get() = requireView().findViewById(R.id.buttonExport)
