/*
 * Loads a drawable for the observable's start and URI; if one results, it is wrapped with 0 and
 * handed to the callback through a runnable posted on the text view.
 */
package io.sumi.griddiary

import android.content.Context
import android.graphics.drawable.Drawable

private suspend fun loadDrawable(
    context: Context?,
    argument: TextViewObservable,
    pre: DrawableCallback
) {
    // A null context throws here before any load is attempted.
    val drawable = DrawableLoader(context!!, argument.start, argument.uri)
        .load() as Drawable?
    if (drawable != null) {
        val wrapped = DrawableHolder(drawable, 0)
        argument.textView.post(io.sentry.cache.else_(11, argument, wrapped, pre))
    }
}
