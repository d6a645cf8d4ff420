/*
 * Three helpers for turning an entry page into a template. A PageLoader serves the page's titles
 * and texts by index, a Consumer handles the saved template Document, and a shared Consumer
 * reports a failed save.
 */
package io.sumi.griddiary

import android.content.Context
import com.couchbase.lite.Document
import io.reactivex.functions.Consumer
import io.sumi.griddiary.activity.TemplateEditActivity
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment

/**
 * The grids a template made from an entry page starts with: the page's titles, with its texts
 * unless only the titles are kept ([isPrompt]).
 */
class TemplateSelectCallback(val fragment: DiaryEntryFragment, val isPrompt: Boolean) : GridPages.PageLoader {
    override fun getPageTitle(index: Int): String? = fragment.titles.getOrNull(index)

    /**
     * A prompt template gets an empty text for every index, even past the end of titles. Otherwise
     * getOrNull gives null past the end of contents instead of throwing.
     */
    override fun getPageContent(index: Int): String? = if (isPrompt) "" else fragment.contents.getOrNull(index)
}

/**
 * The template made from an entry page is saved: it becomes the journal's template for the
 * page's kind of slot when [fromPin] asks for it, and opens for editing.
 */
class GridSaveCallback(
    val fragment: DiaryEntryFragment,
    val isPrompt: Boolean,
    val context: Context,
    val callback: TemplateSelectCallback,
    val fromPin: Boolean
) : Consumer<Document> {
    override fun accept(document: Document) {
        if (fromPin) {
            fragment.applyTemplate(document.id)
        }
        context.startActivity(TemplateEditActivity.createIntent(context, document.id, false))
    }
}

/** Saving a template failed: reported. */
class GridErrorHandler private constructor() : Consumer<Throwable> {
    companion object {
        @JvmField
        val INSTANCE = GridErrorHandler()
    }

    override fun accept(error: Throwable) {
        ErrorReporter.instance.report("TEMPLATE_SAVE_ERROR", error)
    }
}
