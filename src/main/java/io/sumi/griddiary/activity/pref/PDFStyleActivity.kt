/*
 * Sets the PDF export options and previews every theme. The page size spinner, photo size spinner
 * and page break switch write straight to their preferences, and pageSize() maps the stored page
 * size for export code. Each theme row renders the same sample markdown through PdfExport into
 * HTML in that theme and loads it in a WebView. Touching a sample selects the theme with
 * PdfTheme.select and redraws every row so that only the chosen one is framed.
 */
package io.sumi.griddiary.activity.pref

import android.annotation.SuppressLint
import android.print.PrintAttributes
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BooleanPreference
import io.sumi.griddiary.LongPreference
import io.sumi.griddiary.PdfExport
import io.sumi.griddiary.PdfRenderConfig
import io.sumi.griddiary.PdfTheme
import io.sumi.griddiary.StyleSetting
import io.sumi.griddiary2.R

/**
 * The PDF style of the export: the page size, the photos' size, a page break after each entry,
 * and the theme, each theme shown as a sample page in its style; a tap on a sample picks it.
 */
class PDFStyleActivity : BasePrefActivity() {

    companion object {
        /**
         * Shared by initViews and pageSize(), so export reads exactly the value this screen
         * writes.
         */
        private val pageSizeSetting = LongPreference("data.export.pdf.size", 0)
        private val photoSizeSetting = LongPreference("data.export.pdf.photo.size", 0)

        /** The page size picked: 0 A3, 1 A4 (the default), 2 A5, any other US Letter. */
        @JvmStatic
        fun pageSize(): PrintAttributes.MediaSize = when (pageSizeSetting.get(1L)) {
            0L -> PrintAttributes.MediaSize.ISO_A3
            1L -> PrintAttributes.MediaSize.ISO_A4
            2L -> PrintAttributes.MediaSize.ISO_A5
            else -> PrintAttributes.MediaSize.NA_LETTER
        }
    }

    /** The markdown each theme's sample page shows. */
    val sampleContent = MutableLiveData<String>()

    override fun initViews() {
        setContentView(R.layout.activity_pdf_style)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        // Set before the adapter is attached, because onBindViewHolder reads it with !!.
        sampleContent.value = getString(R.string.pdf_sample_content)
        // The spinners show position 0 when nothing is kept: the defaults (A4, medium) are kept first.
        if (pageSizeSetting.value == null) pageSizeSetting.set(1L)
        if (photoSizeSetting.value == null) photoSizeSetting.set(1L)
        setupSpinner(this, findViewById<Spinner>(R.id.spinnerPageSize), pageSizeSetting, R.array.pdf_page_sizes)
        setupSpinner(this, findViewById<Spinner>(R.id.spinnerPhotoSize), photoSizeSetting, R.array.pdf_photo_sizes)
        val pageBreak = BooleanPreference("data.export.pdf.page.break", 0)
        findViewById<SwitchCompat>(R.id.switchPageBreak).run {
            // The switch shows on when nothing is stored, matching the default of true, and each
            // toggle is written at once.
            isChecked = pageBreak.get(true)
            setOnCheckedChangeListener { _, checked -> pageBreak.set(checked) }
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@PDFStyleActivity)
            adapter = ThemeAdapter()
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** A row a theme: its name and its sample page; the theme picked is framed. */
    private inner class ThemeAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_theme, parent, false))

        override fun getItemCount() = PdfTheme.entries.size

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val theme = PdfTheme.entries[position]
            val view = holder.itemView
            // The current theme gets 10 px of padding on every side and all other rows get none,
            // which also clears padding left on a recycled row.
            val frame = if (PdfTheme.current() == theme) 10 else 0
            view.setPadding(frame, frame, frame, frame)
            view.findViewById<TextView>(R.id.title).setText(theme.title)
            val webView = view.findViewById<WebView>(R.id.webView)
            // A plain WebViewClient keeps any page navigation inside this WebView instead of
            // handing it to another app.
            webView.webViewClient = WebViewClient()
            webView.settings.allowFileAccess = true
            // Every theme renders the same text with the first of StyleSetting.sizeOptions, so the
            // samples differ only by theme; the sample is rebuilt on each bind.
            val sample = PdfExport.wrapEntry(PdfExport.markdownWithImages(this@PDFStyleActivity, sampleContent.value!!))
            val html = PdfExport.buildPdfHtml(sample, PdfRenderConfig(theme, true, StyleSetting.sizeOptions[0]))
            // Relative URLs in the generated HTML resolve against the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            // The web view takes the touches, so a tap on the sample picks the theme here.
            webView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) pick(theme)
                // Returning false leaves the touch to the WebView so it still scrolls; any gesture
                // that ends with the finger lifted on the sample, a scroll included, picks the
                // theme.
                false
            }
        }

        private fun pick(theme: PdfTheme) {
            PdfTheme.select(theme)
            // Redraws every row, because both the previous and the new pick change their frame.
            notifyDataSetChanged()
        }
    }
}
