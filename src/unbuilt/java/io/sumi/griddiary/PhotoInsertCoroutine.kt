package io.sumi.griddiary

import android.graphics.drawable.Drawable
import android.net.Uri
import io.sumi.griddiary.activity.GridEditActivity
import java.lang.ref.WeakReference

/**
 * Loads every photo, caches each loaded drawable and appends a Markdown photo line per uri,
 * then posts the collected lines back to the edit activity.
 */
suspend fun insertPhotos(
        uris: ArrayList<Uri>, editActivity: GridEditActivity,
        hostActivity: GridEditActivity, markdownLines: ArrayList<String>
) {
    val photoSize = 320

    val l: ArrayList<String> = markdownLines
    for (uri in uris) {
        // Each uri gets a Markdown photo line even when loading returns null; only non-null
        // drawables are cached.
        val photo: Drawable? = PhotoLoader(hostActivity, photoSize, uri).load()
        if (photo != null) {
            // The cache key pairs the uri string with the same size passed to PhotoLoader.
            DrawableCache.cache.put(DrawableKey(uri.toString(), photoSize), WeakReference(photo))
        }
        l.add("![](to-add-photo://$uri)")
    }

    // Posts the lines to run on the editor view's thread.
    editActivity.getEditorView().post(ChangeRunnable(5, editActivity, markdownLines))
}
