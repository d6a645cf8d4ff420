/*
 * wrap gives a screen's base context the picked language. If the first locale already matches, the
 * context comes back as is; otherwise a configuration context for that language is wrapped.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.ContextWrapper

/** A screen's base context with the language picked in the app. */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): Context {
            val config = LocaleDelegate.createOverrideConfiguration(context)
            if (context.resources.configuration.locales.get(0) == config.locales.get(0)) return context
            return LocaleContextWrapper(context.createConfigurationContext(config))
        }
    }
}
