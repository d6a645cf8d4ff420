/*
 * Data classes for a WeChat payment order: a request naming a plan, the response whose info
 * carries the signing fields, and a body that refers back to an order by number.
 */
package io.sumi.gridkit.auth.types

object WechatOrder {
    /**
     * Only plan_id must be supplied; trade_type defaults to "app", coupon_code to null and sync to
     * true.
     */
    data class WechatOrderBody(
        val order: Order,
        val sync: Boolean = true
    ) {
        data class Order(
            val trade_type: String = "app",
            val plan_id: String,
            val coupon_code: String? = null
        )
    }

    data class WechatOrderResponse(
        val data: Data
    ) {
        /**
         * The info field is typed PayRequest, so the Info parameters sit one level deeper, under
         * pay_request.
         */
        data class Data(
            val trade_type: String,
            val status: String,
            val plan_id: String,
            val order_number: String,
            val inserted_at: String,
            val id: String,
            val fee: Double,
            val expires_at: String?,
            val info: PayRequest
        ) {

            data class Info(
                val appid: String,
                val partnerid: String,
                val prepayid: String,
                val sign: String,
                val noncestr: String,
                val timestamp: String
            )

            data class PayRequest(
                val pay_request: Info
            )
        }
    }

    /**
     * Holds just the order_number that WechatOrderResponse.Data returns.
     */
    data class WechatOrderFillBody(
        val order_number: String
    )
}
