/*
 * Decides whether an HTTP request can be answered from a cached response, must go to the network,
 * or should be sent as a conditional request. The constructor copies the cached response's send
 * and receive times into fields, along with its Date, Expires, Last-Modified, ETag and Age
 * headers. getCandidate then reads those fields, the cache directives of the request and response,
 * and the current time to build a CacheCandidate. A null request in the result means the cache
 * alone serves it, and a null response means the cache is not used.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStrategyFactory {
    public long sentRequestMillis;
    public String etag;
    public Date expires;
    public long lastFetchedAtMillis;
    public Date lastModified;
    public String lastModifiedString;
    public Date servedDate;
    public String servedDateString;
    public int ageSeconds;
    public final CachedResponse cachedResponse;
    public final HttpRequest request;

    public CacheStrategyFactory(HttpRequest request, CachedResponse cachedResponse) {
        this.request = request;
        this.cachedResponse = cachedResponse;
        // -1 marks that there is no usable Age header, and getCandidate tests for it.
        this.ageSeconds = -1;
        if (cachedResponse != null) {
            this.sentRequestMillis = cachedResponse.sentRequestAtMillis;
            this.lastFetchedAtMillis = cachedResponse.receivedResponseAtMillis;
            HttpHeaders headers = cachedResponse.responseHeaders;
            int size = headers.size();
            // Header names are matched ignoring case, and names other than these five are skipped.
            for (int i = 0; i < size; i++) {
                String headerName = headers.name(i);
                if (StringUtil.stringsEqual(headerName, "Date", true)) {
                    String dateValue = headers.get("Date");
                    // Date is kept both parsed, for the age math, and as its raw string, which is
                    // reused verbatim as a validator.
                    this.servedDate = dateValue != null ? HttpDates.parse(dateValue) : null;
                    this.servedDateString = headers.value(i);
                } else if (StringUtil.stringsEqual(headerName, "Expires", true)) {
                    String expiresValue = headers.get("Expires");
                    this.expires = expiresValue != null ? HttpDates.parse(expiresValue) : null;
                } else if (StringUtil.stringsEqual(headerName, "Last-Modified", true)) {
                    String lastModifiedValue = headers.get("Last-Modified");
                    this.lastModified = lastModifiedValue != null ? HttpDates.parse(lastModifiedValue) : null;
                    this.lastModifiedString = headers.value(i);
                } else if (StringUtil.stringsEqual(headerName, "ETag", true)) {
                    this.etag = headers.value(i);
                } else if (StringUtil.stringsEqual(headerName, "Age", true)) {
                    String ageValue = headers.value(i);
                    Bitmap.Config[] bitmapConfigs = ImageUtils.supportedBitmapConfigs;
                    // A number too large for an int becomes Integer.MAX_VALUE and a negative one
                    // becomes 0. Unparsable text gives -1, the same as a missing header.
                    Long parsedAge = StringUtil.toLongOrNull(ageValue);
                    int seconds;
                    if (parsedAge != null) {
                        long longValue = parsedAge.longValue();
                        // Clamp to the non-negative int range
                        seconds = longValue > 2147483647L ? Integer.MAX_VALUE : longValue < 0 ? 0 : (int) longValue;
                    } else {
                        seconds = -1;
                    }
                    this.ageSeconds = seconds;
                }
            }
        }
    }

    public final CacheCandidate getCandidate() {
        CachedResponse cachedResponse = this.cachedResponse;
        HttpRequest request = this.request;
        if (cachedResponse == null) {
            return new CacheCandidate(request, null);
        }
        RequestUrl url = request.url;
        // An HTTPS request is never answered with a response that was cached without TLS.
        if (url.isHttps && !cachedResponse.isTls) {
            return new CacheCandidate(request, null);
        }
        Object cacheControl = cachedResponse.cacheControl;
        CacheDirectives responseCaching = (CacheDirectives) ((LazyValue) cacheControl).getValue();
        // no-store on either the request or the cached response bypasses the cache entirely.
        if (request.cacheControl().noStore || ((CacheDirectives) ((LazyValue) cacheControl).getValue()).noStore) {
            return new CacheCandidate(request, null);
        }
        // Vary "*" means no stored response can be matched to a new request, so the cache is
        // skipped.
        if (Intrinsics.areEqual(cachedResponse.responseHeaders.get("Vary"), "*")) {
            return new CacheCandidate(request, null);
        }
        CacheDirectives requestCaching = request.cacheControl();
        // A request carrying no-cache or its own validators skips this block and goes to the
        // network unchanged.
        if (!requestCaching.noCache && request.headers.get("If-Modified-Since") == null && request.headers.get("If-None-Match") == null) {
            long receivedMillis = this.lastFetchedAtMillis;
            Date servedDate = this.servedDate;
            // Age is the larger of the apparent age and the Age header, plus the round-trip time
            // and the time since receipt. For example, served 2 s before receipt with Age 5, a 1 s
            // round trip and 30 s since receipt give 5000 + 1000 + 30000 = 36000 ms.
            long apparentAge = servedDate != null ? Math.max(0L, receivedMillis - servedDate.getTime()) : 0L;
            int ageSeconds = this.ageSeconds;
            long receivedAge = ageSeconds != -1 ? Math.max(apparentAge, TimeUnit.SECONDS.toMillis(ageSeconds)) : apparentAge;
            long sentMillis = this.sentRequestMillis;
            long ageMillis = receivedAge + (receivedMillis - sentMillis) + (((Number) CurrentTime.millisProvider.invoke()).longValue() - receivedMillis);
            int maxAgeSeconds = ((CacheDirectives) ((LazyValue) cacheControl).getValue()).maxAgeSeconds;
            Date lastModified = this.lastModified;
            long freshMillis;
            // The freshness lifetime comes from the response's max-age first, then from Expires
            // minus the served time (never below 0), then from a heuristic.
            if (maxAgeSeconds != -1) {
                freshMillis = TimeUnit.SECONDS.toMillis(maxAgeSeconds);
            } else {
                Date expires = this.expires;
                if (expires != null) {
                    long servedMillis = servedDate != null ? servedDate.getTime() : receivedMillis;
                    freshMillis = expires.getTime() - servedMillis;
                    if (freshMillis <= 0L) {
                        freshMillis = 0L;
                    }
                } else if (lastModified != null) {
                    ArrayList queryNamesAndValues = url.queryNamesAndValues;
                    String query;
                    if (queryNamesAndValues == null) {
                        query = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        UrlUtils.appendQueryString(queryNamesAndValues, builder);
                        query = builder.toString();
                    }
                    // The heuristic allows a tenth of the gap between Last-Modified and the served
                    // date (or the send time), and only for URLs without a query. For example, a
                    // page last changed 10 days before serving stays fresh for 1 day.
                    if (query == null) {
                        long delta = (servedDate != null ? servedDate.getTime() : sentMillis) - lastModified.getTime();
                        freshMillis = delta > 0L ? delta / 10 : 0L;
                    } else {
                        freshMillis = 0L;
                    }
                } else {
                    freshMillis = 0L;
                }
            }
            int requestMaxAgeSeconds = requestCaching.maxAgeSeconds;
            // The request's max-age can only shorten the lifetime, never extend it.
            if (requestMaxAgeSeconds != -1) {
                freshMillis = Math.min(freshMillis, TimeUnit.SECONDS.toMillis(requestMaxAgeSeconds));
            }
            int minFreshSeconds = requestCaching.minFreshSeconds;
            long minFreshMillis = minFreshSeconds != -1 ? TimeUnit.SECONDS.toMillis(minFreshSeconds) : 0L;
            long maxStaleMillis = 0;
            // must-revalidate on the response cancels any max-stale the request allows.
            if (!responseCaching.mustRevalidate) {
                int maxStaleSeconds = requestCaching.maxStaleSeconds;
                if (maxStaleSeconds != -1) {
                    maxStaleMillis = TimeUnit.SECONDS.toMillis(maxStaleSeconds);
                }
            }
            // For example, with fresh 60000 ms, age 36000, min-fresh 10 s and no max-stale, 46000
            // < 60000, so the cached response is used alone. A response no-cache always forces
            // revalidation.
            if (!responseCaching.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                return new CacheCandidate(null, cachedResponse);
            }
            // Validators are tried in order: the ETag via If-None-Match, then Last-Modified, then
            // the Date header, the last two via If-Modified-Since. With none of them, the request
            // goes out plain and the cache is dropped.
            String conditionValue = this.etag;
            String conditionName;
            if (conditionValue != null) {
                conditionName = "If-None-Match";
            } else {
                if (lastModified != null) {
                    conditionValue = this.lastModifiedString;
                    Intrinsics.checkNotNull(conditionValue);
                } else {
                    if (servedDate == null) {
                        return new CacheCandidate(request, null);
                    }
                    conditionValue = this.servedDateString;
                    Intrinsics.checkNotNull(conditionValue);
                }
                conditionName = "If-Modified-Since";
            }
            HttpRequestBuilder requestBuilder = request.newBuilder();
            requestBuilder.header(conditionName, conditionValue);
            HttpRequest conditionalRequest = requestBuilder.build();
            // Both halves are set, so the conditional request is returned together with the cached
            // response.
            return new CacheCandidate(conditionalRequest, cachedResponse);
        }
        return new CacheCandidate(request, null);
    }
}
