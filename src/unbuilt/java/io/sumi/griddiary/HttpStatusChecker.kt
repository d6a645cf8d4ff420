/*
 * Lets a response through to the delegate only when its status is 2xx or 304, as a hand-built
 * two-argument suspend lambda: invoke makes a fresh copy via create that stores the response, then
 * runs invokeSuspend. Any other status throws HttpException.
 */
package io.sumi.griddiary

import java.net.HttpURLConnection

class HttpStatusChecker(
    private val delegate: (HttpResponse, Continuation<*>) -> Any?,
    continuation: Continuation<HttpStatusChecker>?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var label = 0
    private var response: Any? = null

    override fun create(value: Any?, completion: Continuation<*>) =
        HttpStatusChecker(delegate, completion as Continuation<HttpStatusChecker>?).apply {
            response = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as HttpStatusChecker).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(value)
                return (response as HttpResponse).run {
                    when (responseCode) {
                        in 200..299, HttpURLConnection.HTTP_NOT_MODIFIED -> {
                            // Set before the call, so a resume after the delegate suspends lands
                            // in state 1.
                            label = 1
                            delegate(this, this@HttpStatusChecker)
                        }
                        else -> throw HttpException("HTTP $responseCode", 6)
                    }
                }
            }
            1 -> {
                throwOnFailure(value)

                // On resume, the delegate's result arrives as value and is returned unchanged.
                return value

            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
