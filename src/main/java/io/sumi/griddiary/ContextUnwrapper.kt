/*
 * Peels locale wrappers off a context to reach the context beneath them.
 */
package io.sumi.griddiary

import android.content.Context

object ContextUnwrapper {
    /** The context under any [LocaleContextWrapper]s. */
    @JvmStatic
    fun unwrap(context: Context): Context {
        var unwrapped = context
        // Stops at the first context that is not a LocaleContextWrapper, so any other wrapper
        // stays in place.
        while (unwrapped is LocaleContextWrapper) unwrapped = unwrapped.baseContext
        return unwrapped
    }
}
