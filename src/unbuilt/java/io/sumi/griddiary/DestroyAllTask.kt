/*
 * Holds five loosely typed values and reads them in two ways. run() casts them to lists of
 * journals, entries, tags, quotes and prompts and destroys every item. handleOfferDetails casts
 * the first value to an activity and the other four to base-plan and offer ids for a yearly and a
 * monthly plan, then picks one offer of each kind per product. Which cast applies depends on the
 * method called, so the constructor arguments must suit that method or the cast throws
 * ClassCastException.
 */
package io.sumi.griddiary

import io.sumi.griddiary.activity.GoPremiumImplActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Prompt
import io.sumi.griddiary.couchbase.models.Quote
import io.sumi.griddiary.couchbase.models.Tag

import java.io.Serializable
import java.util.ArrayList

/**
 * The properties are typed Any and Serializable, so their real type is only checked when a method
 * casts them.
 */
class DestroyAllTask(
    val journals: Any,
    val entries: Serializable,
    val tags: Serializable,
    val quotes: Serializable,
    val prompts: Serializable
) : Sink {
    fun handleOfferDetails(result: QueryResult, updatedProducts: ArrayList<*>) {
        val activity = journals as GoPremiumImplActivity;
        val basePlanYearId = entries as String;
        val offerYearId = tags as String;
        val basePlanMonthId = quotes as String;
        val offerMonthId = prompts as String;
        // Any other response code leaves the method without doing anything, and products whose
        // offers are null or empty are skipped.
        if (result.responseCode == 0) {
            for (product in updatedProducts as ArrayList<ProductDetails2>) {
                product.offers?.takeIf { it.isNotEmpty() }
                    ?.also { offerDetails ->
                        for (offer in offerDetails) {
                            val offerInfo =
                                "offer detail: " + offer.basePlanId + " " + offer.offerId + " " + offer.offerToken
                        }
                        var yearOffer = offerDetails.filter {
                            it.basePlanId == basePlanYearId && it.offerId == offerYearId
                        }
                        // If no offer matches both ids exactly, the fallback keeps offers on the
                        // same base plan whose offerId is null or equal. These are sorted with the
                        // comparator, and the first one wins.
                        if (yearOffer.isEmpty()) {
                            yearOffer = offerDetails.filter {
                                it.basePlanId == basePlanYearId && (it.offerId == null || it.offerId == offerYearId)
                            }.sortedWith(
                                FocusAndSortComparator(26)
                            )
                        }
                        val selectedYearOffer = yearOffer.firstOrNull()

                        var monthOffer = offerDetails.filter {
                            it.basePlanId == basePlanMonthId && it.offerId == offerMonthId
                        }
                        if (monthOffer.isEmpty()) {
                            monthOffer = offerDetails.filter {
                                it.basePlanId == basePlanMonthId && (it.offerId == null || it.offerId == offerMonthId)
                            }.sortedWith(
                                FocusAndSortComparator(27)
                            )
                        }
                        val selectedMonthOffer = monthOffer.firstOrNull()
                        // The UI-thread callback is posted only when a year offer and a month
                        // offer were both found; a product with just one of them is ignored.
                        if (null != selectedMonthOffer && null != selectedYearOffer) {
                            activity.runOnUiThread(io.sentry.android.core.internal.util.case_(activity,
                                product,
                                selectedYearOffer,
                                selectedMonthOffer,
                                7
                            ))
                        }
                    }
            }
        }
    }

    override fun run() {
        // These casts check only the list type; a wrong element type fails later, when that
        // element is used inside a loop.
        val journals = journals as ArrayList<Journal>
        val entries = entries as ArrayList<Entry>
        val tags = tags as ArrayList<Tag>
        val quotes = quotes as ArrayList<Quote>
        val prompts = prompts as ArrayList<Prompt>
        // Deletion runs in this fixed order. If any destroy() throws, every item after it stays
        // undeleted.
        for (journal in journals) {
            journal.destroy()
        }
        for (entry in entries) {
            entry.destroy()
        }
        for (tag in tags) {
            tag.destroy()
        }
        for (quote in quotes) {
            quote.destroy()
        }
        for (prompt in prompts) {
            prompt.destroy()
        }
    }
}
