/*
 * Serves as a query-row filter, a scope context writer, an error factory and a
 * purchase-acknowledgement callback, all driven by the same two immutable fields. The integer kind
 * picks which row check apply runs. The single argument string is read by every role, as the
 * search text, the expected value, the list entry, the error detail or the order id. No other
 * state is kept, so the methods can be called in any order and repeatedly.
 */
package io.sentry.android.core

import com.couchbase.lite.Predicate
import com.couchbase.lite.QueryRow
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.Intercom
import io.sentry.c0
import io.sentry.cache.goto_
import io.sentry.KindTaskRunnable
import io.sentry.d0
import io.sentry.protocol.if_
import io.sumi.griddiary.AppContext
import io.sumi.griddiary.CodedException
import io.sumi.griddiary.ContentCrypto
import io.sumi.griddiary.ContentKeys
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.InstanceCache
import io.sumi.griddiary.ObjectProvider
import io.sumi.griddiary.PrefValue
import io.sumi.griddiary.PurchaseResult
import io.sumi.griddiary.TextMatching
import io.sumi.griddiary.activity.GoPremiumImplActivity

/**
 * One class serves several roles; kind picks the row check, and argument is the search text,
 * journal id, order id or error detail depending on use.
 */
class KindPredicate(
    @JvmField val argument: String?,
    @JvmField val kind: Int,
) : d0, ObjectProvider, Predicate<QueryRow> {

    // kind selects which row check this instance performs
    override fun apply(o: QueryRow): Boolean {
        // Only kinds 5, 6, 8 and 9 have their own checks; every other kind, unknown values
        // included, falls through to exact equality between the argument and the row value as a
        // string.
        when (kind) {
            // Example: with argument "tea" and row value ["a", "my tea", "b"], the first column
            // misses and the second hits, so the row matches.
            5 -> {
                // Every branch dereferences the argument with !!, so a null argument throws before
                // any row data is read.
                val property = argument!!
                val value = o.getValue()
                // Row value is a list of at least three text columns; a shorter list or a non-text
                // entry throws.
                val values: List<Any?> = value as List<Any?>
                // the second and third columns are both evaluated once the first one misses
                return TextMatching.containsText(values[0] as CharSequence, property) ||
                    (TextMatching.containsText(values[1] as CharSequence, property) or
                        TextMatching.containsText(values[2] as CharSequence, property))
            }
            6 -> {
                val property = argument!!
                val properties = o.document.properties
                // A document without a journal property never matches; a non-string journal
                // throws.
                return if (properties.containsKey("journal")) (properties["journal"] as String).contentEquals(
                    property
                )
                else {
                    false
                }
            }
            // Example: with argument "walk" and stored content that decrypts to "evening walk",
            // the row matches; a row with no content returns false.
            8 -> {
                val property = argument!!
                val properties = o.document.properties
                // Rows whose document has no content match nothing rather than throwing.
                val content = properties["content"] as String?
                    ?: return false
                // Content that cannot be decrypted is searched as stored, so plain and encrypted
                // entries both match.
                val encrypted = ContentCrypto.decryptStringOrKeep(content, ContentKeys.DEFAULT)
                return TextMatching.containsText(encrypted, property)
            }

            // Runs exactly the same content check as kind 8, so the two kinds give identical
            // results for the same argument and row.
            9 -> {
                val property = argument!!
                val properties = o.document.properties
                val content = properties["content"] as String?
                    ?: return false
                val encrypted = ContentCrypto.decryptStringOrKeep(content, ContentKeys.DEFAULT)
                return TextMatching.containsText(encrypted, property)
            }
            else -> return argument!!.contentEquals(o.getValue() as String)
        }
    }

    /**
     * Example: an argument of "x" leaves the app context's continue__2 holding the one-element
     * list ["x"].
     */
    override fun for__2(c: c0) {
        val contexts = c.super__2
        // Reuses the existing app context or registers a new one, so later writes land on the
        // registered object.
        val app = (contexts.case__2(
            if_::class.java,
            "app"
        ) as if_?) ?: if_().also {
            contexts.for__2(it)
        }

        // A null argument clears the list instead of storing an empty one.
        app.continue__2 = argument?.let { arrayListOf(it) }
        // The observers are notified only after the app entry is written, so each KindTaskRunnable
        // carries the updated contexts object.
        for (observer in c.break__2.scopeObservers) {
            val cacheObserver = observer as goto_
            // Every scope observer is cast to the cache type, so any other observer kind throws
            // here.
            cacheObserver.for__2(KindTaskRunnable(12, cacheObserver, contexts))
        }
    }

    /**
     * The argument goes into the exception exactly as held, null included, together with the code
     * 9.
     */
    override fun createError(): Any? {
        // Always throws; no value is ever returned.
        throw CodedException(argument, 9)
    }

    /**
     * Here the argument is the order id that gets saved under "last.ack.play.order" when the
     * acknowledgement succeeds.
     */
    fun onAckResult(result: PurchaseResult) {
        val requestCode = GoPremiumImplActivity.requestCode
        // Only a zero response code records the order and logs success; other codes do nothing.
        if (result.responseCode == 0) {
            // Stores the acknowledged order before analytics, so a logging failure cannot lose it.
            PrefValue("last.ack.play.order", 0).put(argument)
            val database = GridDiaryApp.database
            AppContext.get()

            // analytics failures are ignored
            try {
                // All three events sit in one try, so a failure in one skips the ones after it.
                Intercom.client().logEvent("PLAY_ACK_SUCCESS_BILL")
                // Unlike the other two logging calls, this one takes the event name as its second
                // parameter and passes null first.
                FirebaseAnalytics.getInstance(AppContext.get()).if__2(
                    null,
                    "PLAY_ACK_SUCCESS_BILL"
                )
                InstanceCache.instance().logEvent(
                    "PLAY_ACK_SUCCESS_BILL",
                    null
                )
            } catch (e: Throwable) {
            }
        }
    }

}
