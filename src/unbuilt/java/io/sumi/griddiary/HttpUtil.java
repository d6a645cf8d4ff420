/*
 * Static helpers for an HTTP client: shared empty constants built once in the static initializer,
 * header and URL checks, bounded string scanning, charset detection from a leading byte prefix,
 * timed draining of a Source, reflective field lookup and quiet closing of resources. The methods
 * are independent of each other except for a few chains, such as trimSubstring calling
 * indexOfNonWhitespace and then trimTrailingWhitespace, and discard wrapping skipAll. The only
 * mutable state touched is the pair of UTF-32 charsets that detectCharset caches in Utf32Charsets.
 * The range search helpers indexOfChar, indexOfNonWhitespace and indexOfAnyChar return the end
 * bound rather than -1 when nothing matches, so a result can be used directly as a substring end.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;
import j$.util.DesugarTimeZone;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpUtil {
    /**
     * Shared zero-length array; it is also the content written into the buffer behind
     * EMPTY_RESPONSE.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final Headers EMPTY_HEADERS = HeadersFactory.empty();
    public static final ResponseBody EMPTY_RESPONSE;
    /**
     * Five byte prefixes tested by detectCharset; their order matters, because the index that
     * select returns is what picks the charset there.
     */
    public static final ArrayBackedList2 UNICODE_BOMS;
    /**
     * Built from "GMT" once at class load; the checkNotNull makes initialization fail at once if
     * the lookup yields null.
     */
    public static final TimeZone UTC;
    /**
     * The pattern matches either hex digits followed by a colon and then more hex digits, colons
     * or dots, or a run made only of digits and dots.
     */
    public static final RegexReplacer VERIFY_AS_IP_ADDRESS;
    /**
     * The class name of HttpClient with a leading "okhttp3." and a trailing "Client" removed when
     * they are present.
     */
    public static final String CLIENT_NAME;

    static {
        final Buffer buffer = new Buffer();
        // The buffer stays empty because a zero-length array is written, so EMPTY_RESPONSE reads
        // as zero bytes.
        buffer.write(EMPTY_BYTE_ARRAY);
        EMPTY_RESPONSE = new ResponseBody(null, 0, buffer, 1);
        RequestBodyCompanion.create$default(RequestBody.Companion, EMPTY_BYTE_ARRAY, null, 0, 7);
        OptionsCompanion companion = OptionsCompanion.INSTANCE;
        UNICODE_BOMS = OptionsFactory.of(ByteStrings.decodeHex("efbbbf"), ByteStrings.decodeHex("feff"), ByteStrings.decodeHex("fffe"),
                ByteStrings.decodeHex("0000ffff"), ByteStrings.decodeHex("ffff0000"));
        TimeZone timeZone = DesugarTimeZone.getTimeZone("GMT");
        Intrinsics.checkNotNull(timeZone);
        UTC = timeZone;
        VERIFY_AS_IP_ADDRESS = new RegexReplacer("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
        CLIENT_NAME = StringUtil.removeSuffix(StringUtil.removePrefix(HttpClient.class.getName(), "okhttp3."), "Client");
    }
    
    /**
     * Two URLs count as the same origin only when host, port and scheme all match; other parts of
     * the URL are not compared. For example, http on port 80 and https on port 443 for one host
     * differ on both port and scheme.
     */
    public static final boolean sameOrigin(final HttpUrl httpUrl, final HttpUrl httpUrl2) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        Intrinsics.checkNotNullParameter(httpUrl2, "other");
        return Intrinsics.areEqual(httpUrl.host, httpUrl2.host) && httpUrl.port == httpUrl2.port && Intrinsics.areEqual(httpUrl.scheme, httpUrl2.scheme);
    }
    
    /**
     * The match is case-insensitive against four header names, so "cookie" and "SET-COOKIE" both
     * count as sensitive.
     */
    public static final boolean isSensitiveHeader(final String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return str.equalsIgnoreCase("Authorization") || str.equalsIgnoreCase("Cookie") || str.equalsIgnoreCase("Proxy-Authorization") || str.equalsIgnoreCase("Set-Cookie");
    }
    
    /**
     * Returns true as soon as one element of the first array compares equal (result 0) to any
     * element of the second under the comparator. An empty first array, or a null or empty second
     * array, gives false without calling the comparator. The worst case costs length times length2
     * comparisons.
     */
    public static final boolean hasIntersection(final String[] array, final String[] array2, final Comparator comparator) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        if (array.length != 0 && array2 != null) {
            if (array2.length != 0) {
                for (int length = array.length, i = 0; i < length; ++i) {
                    final String str = array[i];
                    final ArrayIterator iterator = ArrayIterators.iterator(array2);
                    while (iterator.hasNext()) {
                        if (comparator.compare(str, (String) iterator.next()) == 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }
    
    /**
     * Reads Content-Length from the response headers; -1 stands both for an absent header and for
     * one that is not a valid long, such as "12abc".
     */
    public static final long contentLength(final HttpResponse httpResponse) {
        final String value = httpResponse.headers.get("Content-Length");
        if (value != null) {
            try {
                return Long.parseLong(value);
            }
            catch (NumberFormatException ex) {
                return -1L;
            }
        }
        return -1L;
    }
    
    /**
     * Returns the index of the first char at or below 31 or at or above 127, so tab and DEL both
     * count; the result is -1 when every char is printable ASCII. Example: "ab\tc" gives 2.
     */
    public static final int indexOfControlOrNonAscii(final String str) {
        final int length = str.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = str.charAt(i);
            if (Intrinsics.compare(char1, 31) <= 0 || Intrinsics.compare(char1, 127) >= 0) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Flattens Header objects into a name, value, name, value String array for Headers. Values are
     * trimmed, but names are kept exactly as decoded from UTF-8. The initial capacity of 20 only
     * presizes the list and does not cap it.
     */
    public static final Headers headersOf(final List list) {
        final ArrayList list2 = new ArrayList(20);
        for (final Header header : (List<Header>) list) {
            final String utf8 = header.name.utf8();
            final String utf9 = header.value.utf8();
            list2.add(utf8);
            list2.add(StringUtil.trim(utf9).toString());
        }
        return new Headers((String[])list2.toArray(new String[0]));
    }
    
    /**
     * Parameters are start, end, then the string. Example: "  ab \t" with 0 and 6 gives start 2,
     * end 4 and result "ab". A range made only of whitespace yields "", because both helpers then
     * return the same index.
     */
    public static final String trimSubstring(int indexOfNonWhitespace, int trimTrailingWhitespace, final String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        indexOfNonWhitespace = indexOfNonWhitespace(indexOfNonWhitespace, trimTrailingWhitespace, str);
        // The trailing scan is bounded by the already advanced start, so it can never return an
        // index below it.
        trimTrailingWhitespace = trimTrailingWhitespace(indexOfNonWhitespace, trimTrailingWhitespace, str);
        final String substring = str.substring(indexOfNonWhitespace, trimTrailingWhitespace);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }
    
    /**
     * Linear search of [n, n2); when ch is absent it returns n2, not -1.
     */
    public static final int indexOfChar(final String str, final char ch, int n, final int n2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        while (n < n2) {
            if (str.charAt(n) == ch) {
                return n;
            }
            ++n;
        }
        return n2;
    }
    
    /**
     * Drains the source in reads of 8192 bytes under a deadline set to the earlier of the source's
     * own deadline and n units from now. It returns false if a read times out with
     * InterruptedIOException and true on end of stream; other IOExceptions propagate. Example:
     * with an existing deadline 50 ms away and n of 100 ms, the drain gets 50 ms.
     */
    public static final boolean skipAll(final Source source, final int n, final TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        final long nanoTime = System.nanoTime();
        long remaining;
        if (source.timeout().hasDeadline()) {
            remaining = source.timeout().deadlineNanoTime() - nanoTime;
        }
        else {
            // MAX_VALUE marks that there was no deadline, so the finally block knows to clear the
            // deadline instead of restoring it.
            remaining = Long.MAX_VALUE;
        }
        // The deadline is absolute: the start time plus the smaller of the two durations.
        source.timeout().deadlineNanoTime(Math.min(remaining, timeUnit.toNanos(n)) + nanoTime);
        try {
            // Lets the compiler accept the catch below.
            if (false) {
                throw (InterruptedIOException) null;
            }
            final Buffer sink = new Buffer();
            while (source.read(sink, 8192L) != -1L) {
                // Clearing after each read keeps only one chunk in memory, however long the stream
                // is.
                sink.clear();
            }
        }
        catch (final InterruptedIOException ex) {
            return false;
        }
        finally {
            // Restores the caller's original deadline, or removes it if there was none, whether
            // the drain finished, timed out or threw, so the temporary limit does not carry over
            // to later reads.
            if (remaining == Long.MAX_VALUE) {
                source.timeout().clearDeadline();
            }
            else {
                source.timeout().deadlineNanoTime(nanoTime + remaining);
            }
        }
        return true;
    }
    
    /**
     * Gives the source 100 of the given unit to reach end of stream. Any IOException from the
     * drain is swallowed and reported as false, so the caller only learns whether the source was
     * fully consumed in time.
     */
    public static final boolean discard(final Source source, final TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        boolean skipAll = false;
        try {
            // Lets the compiler accept the catch below.
            if (false) {
                throw (IOException) null;
            }
            skipAll = skipAll(source, 100, timeUnit);
            return skipAll;
        }
        catch (IOException ex) {
            return skipAll;
        }
    }
    
    /**
     * Looks for a declared field by name on the object's class, then on each superclass up to
     * Object, forcing access. The first class that declares the name decides the result: a value
     * that is not an instance of type, including null, gives null without searching further. If no
     * class declares it, the same search runs on the value of the object's "delegate" field,
     * recursing down a chain of delegates. Any throwable is rethrown unchecked through
     * sneakyThrow.
     */
    public static final Object readFieldOrNull(final Object obj, final String name, final Class type) {
        try {
            Intrinsics.checkNotNullParameter(obj, "instance");
            Intrinsics.checkNotNullParameter(type, "fieldType");
            Class clazz = obj.getClass();
            while (!clazz.equals(Object.class)) {
                try {
                    final Field declaredField = clazz.getDeclaredField(name);
                    declaredField.setAccessible(true);
                    final Object value = declaredField.get(obj);
                    if (!type.isInstance(value)) {
                        return null;
                    }
                    return type.cast(value);
                }
                catch (NoSuchFieldException ex) {
                    clazz = clazz.getSuperclass();
                    Intrinsics.checkNotNullExpressionValue(clazz, "c.superclass");
                }
            }
            // Skipping the fallback when the name is already "delegate" stops the lookup from
            // recursing on itself.
            if (!name.equals("delegate")) {
                final Object fieldOrNull = readFieldOrNull(obj, "delegate", Object.class);
                if (fieldOrNull != null) {
                    return readFieldOrNull(fieldOrNull, name, type);
                }
            }
            return null;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Asks the reader to match one of the UNICODE_BOMS prefixes; -1 means none matched, and the
     * caller's default is returned. Index 0 gives UTF-8, 1 gives UTF-16BE, 2 gives UTF-16LE, 3
     * gives UTF-32BE and 4 gives UTF-32LE. Any other index is treated as impossible and throws
     * AssertionError.
     */
    public static final Charset detectCharset(final BufferReader bufferReader, Charset charset) {
        Intrinsics.checkNotNullParameter(bufferReader, "<this>");
        Intrinsics.checkNotNullParameter(charset, "default");
        final int select = bufferReader.select(UNICODE_BOMS);
        if (select == -1) {
            return charset;
        }
        if (select != 0) {
            if (select == 1) {
                charset = StandardCharsets.UTF_16BE;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_16BE");
                return charset;
            }
            if (select == 2) {
                charset = StandardCharsets.UTF_16LE;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_16LE");
                return charset;
            }
            if (select != 3) {
                if (select == 4) {
                    // Each UTF-32 charset is looked up by name on first use and stored back into
                    // Utf32Charsets, so later calls reuse the cached instance.
                    final Charset utf8 = Utf32Charsets.UTF_8;
                    final Charset utf_32LE = Utf32Charsets.UTF_32LE;
                    if (utf_32LE == null) {
                        final Charset forName = Charset.forName("UTF-32LE");
                        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                        return Utf32Charsets.UTF_32LE = forName;
                    }
                    return utf_32LE;
                }
                else {
                    throw new AssertionError();
                }
            }
            else {
                final Charset utf8 = Utf32Charsets.UTF_8;
                final Charset utf_32BE = Utf32Charsets.UTF_32BE;
                if (utf_32BE == null) {
                    final Charset forName2 = Charset.forName("UTF-32BE");
                    Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
                    return Utf32Charsets.UTF_32BE = forName2;
                }
                return utf_32BE;
            }
        }
        else {
            charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            return charset;
        }
    }
    
    /**
     * Formats with Locale.US so digits and separators do not follow the device locale; for
     * example, "%.1f" with 1.5 gives "1.5" even where the locale uses a comma as the decimal mark.
     */
    public static final String format(final String s, final Object... array) {
        Intrinsics.checkNotNullParameter(s, "format");
        final Locale us = Locale.US;
        final Object[] copy = Arrays.copyOf(array, array.length);
        return String.format(us, s, Arrays.copyOf(copy, copy.length));
    }
    
    /**
     * The argument array is cloned before the list is built, so later writes into an array the
     * caller passed do not show through. The returned view rejects changes.
     */
    public static final List immutableListOf(final Object... a) {
        Intrinsics.checkNotNullParameter(a, "elements");
        final Object[] clone = (Object[]) a.clone();
        final List unmodifiableList = DesugarCollections.unmodifiableList(ListFactory.listOf(Arrays.copyOf(clone, clone.length)));
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(listOf(*elements.clone()))");
        return unmodifiableList;
    }
    
    /**
     * Keeps the elements of the first array that compare equal to some element of other, in
     * first-array order. The break adds each first-array element at most once, even when other
     * holds several matches, while duplicates within the first array are all kept. Example with a
     * case-insensitive comparator: ["A","b","a"] and ["a"] give ["A","a"].
     */
    public static final String[] intersect(final String[] array, final String[] array2, final Comparator comparator) {
        Intrinsics.checkNotNullParameter(array2, "other");
        final ArrayList list = new ArrayList();
        for (int length = array.length, i = 0; i < length; ++i) {
            final String str = array[i];
            for (int length2 = array2.length, j = 0; j < length2; ++j) {
                if (comparator.compare(str, array2[j]) == 0) {
                    list.add(str);
                    break;
                }
            }
        }
        return (String[])list.toArray(new String[0]);
    }
    
    /**
     * Parses s as a long and clamps it into 0 to Integer.MAX_VALUE; the default n is returned for
     * null or unparseable text. Examples: "-5" gives 0, "3000000000" gives 2147483647 and "abc"
     * gives n.
     */
    public static final int toNonNegativeInt(final int n, final String s) {
        if (s != null) {
            try {
                final long long1 = Long.parseLong(s);
                if (long1 > 2147483647L) {
                    return Integer.MAX_VALUE;
                }
                if (long1 < 0L) {
                    return 0;
                }
                return (int)long1;
            }
            catch (NumberFormatException ex) {
                return n;
            }
        }
        return n;
    }
    
    /**
     * Converts a timeout to whole milliseconds as an int. A negative value or a null unit throws
     * IllegalStateException. More than Integer.MAX_VALUE ms throws IllegalArgumentException
     * "timeout too large.", and a positive value that truncates to 0 ms, such as 500 microseconds,
     * throws "timeout too small.". Zero is allowed. Example: 3 seconds gives 3000.
     */
    public static final int checkDuration(final long n, final TimeUnit timeUnit) {
        if (n >= 0L) {
            if (timeUnit != null) {
                final long millis = timeUnit.toMillis(n);
                if (millis > 2147483647L) {
                    final String s = "timeout";
                    throw new IllegalArgumentException((s + " too large.").toString());
                }
                if (millis == 0L && n > 0L) {
                    final String s2 = "timeout";
                    throw new IllegalArgumentException((s2 + " too small.").toString());
                }
                return (int)millis;
            }
            else {
                throw new IllegalStateException("unit == null".toString());
            }
        }
        else {
            final String s3 = "timeout";
            throw new IllegalStateException((s3 + " < 0").toString());
        }
    }
    
    /**
     * Bit 0x2 of the mask replaces the start with 0, and bit 0x4 replaces the end with the string
     * length; other bits are ignored. Example: mask 6 searches the whole string.
     */
    public static int indexOfChar$default(final String s, final char c, int i, int length, final int n) {
        if ((n & 0x2) != 0x0) {
            i = 0;
        }
        if ((n & 0x4) != 0x0) {
            length = s.length();
        }
        return indexOfChar(s, c, i, length);
    }
    
    /**
     * Builds the host and optional port for a Host header value. A host containing ':' is combined
     * with '[' and ']' through TextConcat.concatWithChar. When b is false, the port is dropped if
     * it equals the scheme's default: 80 for http and 443 for https. Any other scheme keeps its
     * port, since its default is -1. Example: https, "a.com" and 443 give "a.com"; with b true the
     * result is "a.com:443".
     */
    public static final String hostHeader(final HttpUrl httpUrl, final boolean b) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        String host = httpUrl.host;
        if (StringUtil.contains(host, ":")) {
            host = TextConcat.concatWithChar(']', "[", host);
        }
        final int port = httpUrl.port;
        if (!b) {
            final String scheme = httpUrl.scheme;
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            int n;
            if (scheme.equals("http")) {
                n = 80;
            }
            else if (scheme.equals("https")) {
                n = 443;
            }
            else {
                n = -1;
            }
            if (port == n) {
                return host;
            }
        }
        return host + ':' + port;
    }
    
    /**
     * Returns the first index in [n, n2) whose char is not tab, newline, form feed, carriage
     * return or space, and returns n2 when the whole range is whitespace. Other Unicode spaces
     * count as content.
     */
    public static final int indexOfNonWhitespace(final int n, final int n2, final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        for (int i = n; i < n2; ++i) {
            final char char1 = s.charAt(i);
            if (char1 != '\t' && char1 != '\n' && char1 != '\f' && char1 != '\r' && char1 != ' ') {
                return i;
            }
        }
        return n2;
    }
    
    /**
     * Returns the exclusive end left after stripping those same five whitespace chars from the
     * back of [start, end), never going below start. Example: "ab  " with 0 and 4 gives 2.
     */
    public static final int trimTrailingWhitespace(final int start, final int end, final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        int i = end - 1;
        if (start <= i) {
            while (true) {
                final char char1 = s.charAt(i);
                if (char1 != '\t' && char1 != '\n' && char1 != '\f' && char1 != '\r' && char1 != ' ') {
                    break;
                }
                if (i == start) {
                    return start;
                }
                --i;
            }
            return i + 1;
        }
        return start;
    }
    
    /**
     * Reads three bytes as an unsigned big-endian 24-bit value; masking with 0xFF stops sign
     * extension of bytes above 0x7F. Example: 0x01, 0x02, 0xFF give 0x0102FF, which is 66303.
     */
    public static final int readMedium(final ByteReader source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return (source.readByte() & 0xFF) << 16 | (source.readByte() & 0xFF) << 8 | (source.readByte() & 0xFF);
    }
    
    /**
     * Wraps the result of toMutableList in an unmodifiable view, so callers get a list that
     * rejects add and remove.
     */
    public static final List toImmutableList(final List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        final List unmodifiableList = DesugarCollections.unmodifiableList(CollectionsUtil.toMutableList((Collection)list));
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(toMutableList())");
        return unmodifiableList;
    }
    
    /**
     * Checked exceptions from close are ignored, RuntimeExceptions are rethrown, and Errors are
     * not caught at all.
     */
    public static final void closeQuietly(final Closeable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");
        try {
            closeable.close();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex2) {}
    }
    
    /**
     * Works like closeQuietly, except that a RuntimeException whose message is exactly "bio ==
     * null" is also swallowed. AssertionError is rethrown explicitly before the broader handlers
     * run.
     */
    public static final void closeSocketQuietly(final Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "<this>");
        try {
            socket.close();
        }
        catch (AssertionError assertionError) {
            throw assertionError;
        }
        catch (RuntimeException ex) {
            if (!Intrinsics.areEqual(ex.getMessage(), "bio == null")) {
                throw ex;
            }
        }
        catch (Exception ex2) {}
    }
    
    /**
     * Returns the first index in [n, end) whose char appears anywhere in s2, or end when none
     * does. Example: "a=b;c" with 0, 5 and ";=" gives 1.
     */
    public static final int indexOfAnyChar(final int n, final int end, final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        for (int i = n; i < end; ++i) {
            if (StringUtil.contains(s2, s.charAt(i))) {
                return i;
            }
        }
        return end;
    }

    /**
     * Maps a hex digit to its value and anything else to -1. The upper bounds are exclusive: ':'
     * follows '9', 'g' follows 'f' and 'G' follows 'F'. Subtracting 87 maps 'a' (97) to 10, and
     * subtracting 55 maps 'A' (65) to 10. Example: 'c' gives 12 and 'F' gives 15.
     */
    public static final int parseHexDigit(final char c) {
        return '0' <= c && c < ':' ? c - 48 : 'a' <= c && c < 'g' ? c - 87 : 'A' <= c && c < 'G' ? c - 55 : -1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
