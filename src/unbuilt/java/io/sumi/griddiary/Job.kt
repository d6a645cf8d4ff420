/*
 * Runs one HTTP request through a client, either on the calling thread or through the client's
 * dispatcher, and tracks the connection and exchange it uses until both are released. The
 * interceptor chain produces the response. Exchanges report finished request and response bodies
 * to messageDone, and the end of the call reports to noMoreExchanges. Only when both bodies are
 * closed and no more exchanges are expected does maybeReleaseConnection detach the call from its
 * connection, close the socket if the pool drops the connection, and turn an expired timeout into
 * an InterruptedIOException. cancel can run from another thread at any time and works only through
 * the volatile exchange and connection fields.
 */
package io.sumi.griddiary

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.Reference
import java.net.Socket
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single call of [originalRequest] made through [client].
 *
 * Calls can be run synchronously ([execute]) or asynchronously
 * ([enqueue]). In either case calls may be [cancel]led.
 */
class Job(
        @JvmField val client: HttpClient,
        @JvmField val originalRequest: Request3,
        @JvmField val forWebSocket: Boolean
) : HttpCall {
    @JvmField
    var exchangeFinder: Finder? = null

    /** The connection that carries this call.  */
    @JvmField
    var connection: RealConnection? = null

    @Volatile
    @JvmField
    var canceled = false

    @Volatile
    @JvmField
    var exchange: Exchange? = null

    // Guarded by this.
    @JvmField
    var requestBodyOpen = false

    @JvmField
    var callStackTrace: Any? = null

    @JvmField
    var responseBodyOpen = false

    @JvmField
    var ignoreTimeout = false

    @Volatile
    @JvmField
    var exchangeConnection: RealConnection? = null

    @JvmField
    var interceptorScopedExchange: Exchange? = null

    @JvmField
    val connectionPool: RealConnectionPool = client.connectionPool.delegate as RealConnectionPool

    @JvmField
    val timeout: JobCanceller = JobCanceller(this).apply {
        timeout(0, TimeUnit.MILLISECONDS)
    }

    /**
     * Set once by execute or enqueue; the compareAndSet there makes a second start of the same Job
     * fail with "Already Executed".
     */
    @JvmField
    val executed = AtomicBoolean()

    /** True if this call still has more exchanges or a connection to release.  */
    @JvmField
    var expectMoreExchanges = true

    /**
     * Returns a new, unexecuted Job with the same client, request and web-socket flag, so it can
     * be run even after this one has been.
     */
    override fun clone(): Any = Job(client, originalRequest, forWebSocket)

    /**
     * Sets canceled before acting, so a response that arrives afterwards is closed and turned into
     * an IOException by getResponseWithInterceptorChain. The volatile exchange and connection are
     * each read once into locals, so they cannot turn null between the check and the use.
     */
    fun cancel() {
        if (canceled) return // Already canceled.

        canceled = true
        val localExchange = exchange
        if (localExchange != null) {
            (localExchange.codec as ExchangeCodec).cancel()
        }
        val localConnection = exchangeConnection
        if (localConnection != null) {
            val rawSocket = localConnection.rawSocket
            if (rawSocket != null) {
                Util.closeSocketQuietly(rawSocket)
            }
        }
    }

    fun execute(): HttpResponse {
        check(executed.compareAndSet(false, true)) { "Already Executed" }

        timeout.enter()
        callStackTrace = Platform.instance.getStackTraceForCloseable()
        try {
            val dispatcher = client.dispatcher
            synchronized(dispatcher) {
                (dispatcher.runningSyncCalls as ArrayDeque<Job>).add(this)
            }
            return getResponseWithInterceptorChain()
        } finally {
            val dispatcher = client.dispatcher
            // Runs from finally, so the call leaves runningSyncCalls whether the chain returned or
            // threw.
            dispatcher.finished(dispatcher.runningSyncCalls as ArrayDeque<Job>, this)
        }
    }

    fun getResponseWithInterceptorChain(): HttpResponse {
        // Build a full stack of interceptors.
        val interceptors = mutableListOf<UserInterceptor>()
        // Order matters: user interceptors see the request first, then the three ChainInterceptors
        // built from the client, cookie jar and cache, then ConnectInterceptor, network
        // interceptors, and CallServerInterceptor last.
        interceptors += client.interceptors
        interceptors += ChainInterceptor(client)
        interceptors += ChainInterceptor(client.cookieJar)
        interceptors += ChainInterceptor(client.cache)
        interceptors += ConnectInterceptor
        // Network interceptors are left out entirely for web-socket calls.
        if (!forWebSocket) {
            interceptors += client.networkInterceptors
        }
        interceptors += CallServerInterceptor(forWebSocket)

        val chain = RealInterceptorChain(this, interceptors, 0, null, originalRequest,
                client.connectTimeout, client.readTimeout, client.writeTimeout)

        // Ensures noMoreExchanges runs exactly once: the catch calls it with the error and sets
        // this flag so the finally block does not call it again.
        var calledNoMoreExchanges = false
        try {
            val response = chain.proceed(originalRequest)
            // A cancel that lands after the chain returns still wins: the response is closed and
            // the call fails.
            if (canceled) {
                Util.closeQuietly(response)
                throw IOException("Canceled")
            }
            return response
        } catch (e: IOException) {
            calledNoMoreExchanges = true
            // Throws what noMoreExchanges returns, which is the original error or, if the timeout
            // expired, an InterruptedIOException wrapping it.
            throw noMoreExchanges(e) as Throwable
        } finally {
            if (!calledNoMoreExchanges) {
                noMoreExchanges(null)
            }
        }
    }

    fun enqueue(responseCallback: HttpCallback) {
        check(executed.compareAndSet(false, true)) { "Already Executed" }

        callStackTrace = Platform.instance.getStackTraceForCloseable()
        val dispatcher = client.dispatcher
        val asyncCall = AsyncCall(this, responseCallback)
        synchronized(dispatcher) {
            (dispatcher.readyAsyncCalls as ArrayDeque<AsyncCall>).add(asyncCall)
            // Web-socket calls keep their own callsPerHost counter and never share one.
            if (!forWebSocket) {
                // Share the per-host counter with a running or ready call to the same host.
                val host = originalRequest.url.host
                var existingCall: AsyncCall? = null
                for (call in dispatcher.runningAsyncCalls as ArrayDeque<AsyncCall>) {
                    if (call.call.originalRequest.url.host == host) {
                        existingCall = call
                        break
                    }
                }
                if (existingCall == null) {
                    // The new call is already in readyAsyncCalls, so if no earlier call matches
                    // the host, the search finds the new call itself and it keeps its own counter.
                    for (call in dispatcher.readyAsyncCalls as ArrayDeque<AsyncCall>) {
                        if (call.call.originalRequest.url.host == host) {
                            existingCall = call
                            break
                        }
                    }
                }
                if (existingCall != null) {
                    asyncCall.callsPerHost = existingCall.callsPerHost
                }
            }
        }
        dispatcher.promoteAndExecute()
    }

    fun messageDone(
            exchange: Exchange,
            requestDone: Boolean,
            responseDone: Boolean,
            e: IOException?
    ): IOException? {
        // Reports from an exchange that is no longer current are ignored and the error is passed
        // through unchanged.
        if (exchange != this.exchange) return e // exchange doesn't match.

        var bothStreamsDone = false
        var callDone = false
        synchronized(this) {
            // Only a report that closes a body still marked open changes anything, so duplicate
            // reports are no-ops. With both bodies open, a requestDone report closes only the
            // request, and bothStreamsDone stays false.
            if (requestDone && requestBodyOpen || responseDone && responseBodyOpen) {
                if (requestDone) requestBodyOpen = false
                if (responseDone) responseBodyOpen = false
                bothStreamsDone = !requestBodyOpen && !responseBodyOpen
                // The call is done only once noMoreExchanges has cleared expectMoreExchanges;
                // until then the connection stays held even with both bodies closed.
                callDone = !requestBodyOpen && !responseBodyOpen && !expectMoreExchanges
            }
        }

        // Clearing exchange after both bodies close also stops cancel from reaching this
        // exchange's codec.
        if (bothStreamsDone) {
            this.exchange = null
            connection?.incrementSuccessCount()
        }

        return if (callDone) {
            maybeReleaseConnection(e)
        } else {
            e
        }
    }

    fun exitNetworkInterceptorExchange(closeExchange: Boolean) {
        synchronized(this) {
            // Fails with "released" once noMoreExchanges has run.
            check(expectMoreExchanges) { "released" }
        }

        // When asked to close, cancels the codec and reports both bodies done so that the body
        // flags are cleared through messageDone.
        if (closeExchange) {
            val localExchange = exchange
            if (localExchange != null) {
                (localExchange.codec as ExchangeCodec).cancel()
                (localExchange.call as Job).messageDone(localExchange, true, true, null)
            }
        }

        interceptorScopedExchange = null
    }

    fun connectionAcquired(connection: RealConnection) {
        // Precondition: a call holds at most one connection at a time.
        check(this.connection == null)

        this.connection = connection
        connection.calls.add(JobReference(this, callStackTrace))
    }

    /**
     * Remove the call from the connection's allocation. Returns a non-null [Socket] if the
     * connection needs to be closed.
     */
    fun releaseConnectionNoEvents(): Socket? {
        val releasedConnection = this.connection!!
        val calls = releasedConnection.calls
        // Finds this call by reference identity among the connection's calls; the check fails if
        // the call was never registered with connectionAcquired.
        val index = calls.indexOfFirst { (it as Reference<*>).get() == this@Job }
        check(index != -1)

        calls.removeAt(index)
        this.connection = null

        // Only the last call leaving a connection affects the pool; while other calls remain, the
        // result is null.
        if (calls.isEmpty()) {
            releasedConnection.idleAtNs = System.nanoTime()
            val pool = connectionPool
            val cleanupQueue = pool.cleanupQueue as TaskQueue
            // A connection flagged for no new exchanges is taken out of the pool. Its socket is
            // returned so the caller closes it outside the connection's lock, and the cleanup
            // queue is cancelled if the pool is now empty.
            if (releasedConnection.noNewExchangesFlag) {
                releasedConnection.noNewExchangesFlag = true
                val connections = pool.connections as ConcurrentLinkedQueue<RealConnection>
                connections.remove(releasedConnection)
                if (connections.isEmpty()) {
                    cleanupQueue.cancelAll()
                }
                return releasedConnection.socket!!
            }
            // An idle connection that stays in the pool is left for the cleanup task, which is
            // scheduled here.
            TaskQueue.schedule(cleanupQueue, pool.cleanupTask as Task)
        }

        return null
    }

    fun noMoreExchanges(e: IOException?): IOException? {
        var callDone = false
        synchronized(this) {
            // Idempotent: only the first call clears expectMoreExchanges, and later calls just
            // return e.
            if (expectMoreExchanges) {
                expectMoreExchanges = false
                // With a body still open, release is deferred to messageDone, which finishes the
                // call when the last body closes.
                if (!requestBodyOpen && !responseBodyOpen) {
                    callDone = true
                }
            }
        }

        return if (callDone) maybeReleaseConnection(e) else e
    }

    fun maybeReleaseConnection(e: IOException?): IOException? {
        val localConnection = this.connection
        if (localConnection != null) {
            // Detaches under the connection's lock but closes the returned socket after leaving
            // it.
            val socket = synchronized(localConnection) {
                releaseConnectionNoEvents()
            }
            // A null connection afterwards means the release took place; otherwise no socket may
            // have been handed back.
            if (this.connection == null) {
                if (socket != null) {
                    Util.closeSocketQuietly(socket)
                }
            } else {
                check(socket == null)
            }
        }

        val result: IOException?
        if (ignoreTimeout || !timeout.exit()) {
            result = e
        } else {
            result = InterruptedIOException("timeout")
            if (e != null) {
                result.initCause(e)
            }
        }
        return result
    }

    companion object {
        /** Returns a string that identifies [call].  */
        @JvmStatic
        fun toLoggableString(call: Job): String {
            // For example a canceled web-socket call gives "canceled web socket to " followed by
            // the redacted URL.
            return ((if (call.canceled) "canceled " else "")
                    + (if (call.forWebSocket) "web socket" else "call")
                    + " to " + call.originalRequest.url.redact())
        }
    }
}
