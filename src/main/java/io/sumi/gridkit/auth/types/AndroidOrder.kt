/*
 * The body carries the product, the token and an optional coupon; the reply's data is the member.
 */
package io.sumi.gridkit.auth.types

/** A store purchase sent to the account service to be checked. */
class AndroidOrder {
    data class AndroidOrderBody(val product_id: String, val purchase_token: String, val coupon: String?)

    data class AndroidOrderResponse(val data: Login.DataBasic)
}
