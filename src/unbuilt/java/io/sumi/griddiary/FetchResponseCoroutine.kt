/*
 * Turns an HTTP response into a fetch outcome, first writing the body into the disk cache and
 * serving the image from the cached file, then falling back to reading the whole body into memory
 * when no snapshot results. snapshotRef and cacheRef are holders shared with the caller, and
 * snapshotRef is overwritten with the write result.
 */
package io.sumi.griddiary

suspend fun fetchResponseCoroutine(snapshotRef: ArgBinding,
                                   fetcher: RemoteFetcher,
                                   cacheRef: ArgBinding,
                                   request: HttpResponse): FetchOutcome? {
    // A response without a body fails here, before any cache work.
    val body = request.body ?: throw IllegalStateException("body == null")
    val cacheWritingSource = snapshotRef.value as CacheSnapshot?
    val receiver = cacheRef.value as CachedEntry?
    val interceptor = receiver?.response

    val source = RemoteFetcher.writeToCache(fetcher, cacheWritingSource, interceptor, request, body)
    snapshotRef.value = source

    val snapshot = snapshotRef.value
    if (snapshot != null) {
        val cacheResponse = fetcher.readCacheResponse(snapshot as CacheSnapshot)
        val actual = snapshotRef.value!! as CacheSnapshot
        val diskSnapshot = actual.snapshot
        if (diskSnapshot.closed) {
            throw IllegalStateException("snapshot is closed")
        }
        val dataFile = diskSnapshot.entry.files.get(1) as FilePath
        val cache = fetcher.fileSystem()
        val diskCacheKey = fetcher.options.diskCacheKey
        val url = fetcher.url

        val cachedResponse = ImageSources
            .fromFile(dataFile, cache, diskCacheKey ?: url, actual, 16)
        // The content type comes from the cached response headers when present; otherwise null
        // goes to resolveMimeType.
        var contentDecoderHeader: String? = null
        if (cacheResponse != null) {
            val headers = cacheResponse.new__2 as HeaderMap?
            if (headers != null) {
                contentDecoderHeader = headers.header("Content-Type")
            }
        }
        val userResponse = RemoteFetcher.resolveMimeType(url, contentDecoderHeader)
        return FetchOutcome(cachedResponse, userResponse, DataOrigin.NETWORK)

    } else {
        val buffer = BodyReader.readAll(body) as ByteChunk
        // An empty body yields null instead of an outcome.
        if (buffer.byteCount > 0L) {
            val cache = fetcher.fileSystem()
            val networkResponse = BufferInput(buffer, cache, null)
            val contentType = request.headers.header("Content-Type")
            val userResponse = RemoteFetcher
                .resolveMimeType(fetcher.url, contentType)
            return FetchOutcome(networkResponse, userResponse, DataOrigin.NETWORK)
        } else {
            return null
        }
    }
}
