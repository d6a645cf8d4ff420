/*
 * RxJava consumers for the Type round trip, plus a wrapper for another app's reply. A returned
 * diary replaces the page's grids, and both failures go to ErrorReporter, each under its own tag.
 */
package io.sumi.griddiary

import android.content.Intent
import io.reactivex.functions.Consumer
import io.sumi.griddiary.api.types.TypeBody
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment

/** The message another app sent back with its result ("GridDiary:Type:..." or "GridDiary:Import:..."). */
class ActivityResultParser(@JvmField val data: String?) {
    companion object {
        /**
         * Null when no intent came back or it carries no data string.
         */
        @JvmStatic
        fun parse(requestCode: Int, resultCode: Int, data: Intent?): ActivityResultParser? =
            data?.dataString?.let { ActivityResultParser(it) }
    }
}

/** The entry reached Type: nothing more to do. */
class TypeSaveCallback(val entryId: String, val fragment: DiaryEntryFragment, val message: String) : Consumer<TypeBody.Diary> {
    override fun accept(diary: TypeBody.Diary) {
    }
}

/** Sending to Type failed: reported. */
class TypeSendErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        /**
         * The one shared instance; the private constructor allows no other.
         */
        @JvmField
        val INSTANCE = TypeSendErrorConsumer()
    }

    override fun accept(error: Throwable) {
        ErrorReporter.instance.report("TYPE_SEND_ERROR", error)
    }
}

/** The entry came back from Type: its grids replace the page's. */
class ImportSuccessConsumer(val entryId: String, val fragment: DiaryEntryFragment, val message: String) : Consumer<TypeBody.Diary> {
    override fun accept(diary: TypeBody.Diary) {
        // Titles and contents are mapped in the same order, so index i of both lists comes from
        // the same grid; an empty grid list passes two empty lists.
        fragment.updateItems(diary.grids.map { it.title }, diary.grids.map { it.content })
    }
}

/** Fetching from Type failed: reported. */
class ImportErrorConsumer(val entryId: String, val fragment: DiaryEntryFragment, val message: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ErrorReporter.instance.report("TYPE_IMPORT_ERROR", error)
    }
}
