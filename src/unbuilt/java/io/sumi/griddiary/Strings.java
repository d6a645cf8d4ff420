package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Array;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Junk drawer of utility methods. */
public abstract class Strings {

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    /** A reusable UTF-8 charset. */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Attempts to exhaust {@code source}, returning true if successful. This is useful when reading a
     * complete source is helpful, such as when doing so completes a cache body or frees a socket
     * connection for reuse.
     */
    public static boolean discardWithTimeout(Source2 source, int timeout, TimeUnit timeUnit) {
        long now = System.nanoTime();
        // Time left on any existing deadline, or Long.MAX_VALUE when no deadline is set.
        long originalDuration =
                source.timeout().hasDeadline() ? source.timeout().deadlineNanos() - now : Long.MAX_VALUE;
        // Uses the sooner of the existing deadline and the given timeout. For example, 5 s left
        // with a timeout of 2 s gives a 2 s deadline.
        source.timeout().deadlineNanos(now + Math.min(originalDuration, timeUnit.toNanos(timeout)));
        try {
            Buffer skipBuffer = new Buffer();
            // Reads and drops 2048-byte chunks, so memory stays bounded however long the source
            // is.
            while (source.read(skipBuffer, 2048) != -1) {
                skipBuffer.clear();
            }
            return true; // Success! The source has been exhausted.
        } catch (InterruptedIOException e) {
            return false; // We ran out of time before exhausting the source.
        } finally {
            // Restores the caller's deadline, or clears it when none existed before.
            if (originalDuration == Long.MAX_VALUE) {
                source.timeout().clearDeadline();
            } else {
                source.timeout().deadlineNanos(now + originalDuration);
            }
        }
    }

    /** Returns the default port for {@code scheme}, or -1 if it isn't known. */
    public static int defaultPort(String scheme) {
        if ("http".equals(scheme)) {
            return 80;
        } else if ("https".equals(scheme)) {
            return 443;
        } else {
            return -1;
        }
    }

    public static int portOrDefault(int port, String scheme) {
        // A port of -1 means none was given. For example, (-1, "https") gives 443 and (8080,
        // "http") gives 8080.
        return port == -1 ? defaultPort(scheme) : port;
    }

    /** Closes {@code closeable}, ignoring any checked exceptions. Does nothing if {@code closeable} is null. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Runtime exceptions still propagate. Only checked exceptions are swallowed.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static List immutableListOf(Object... elements) {
        // The array is cloned, so later writes to the caller's array do not show in the list.
        return DesugarCollections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    /**
     * Both sinks are always closed. The first failure is rethrown with its own type, and a
     * non-IOException checked throwable becomes an AssertionError.
     */
    public static void closeAll(BufferedSink c1, BufferedSink c2) throws IOException {
        Throwable thrown = null;
        try {
            c1.close();
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            c2.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        if (thrown == null) return;
        if (thrown instanceof IOException) throw (IOException) thrown;
        if (thrown instanceof RuntimeException) throw (RuntimeException) thrown;
        if (thrown instanceof Error) throw (Error) thrown;
        throw new AssertionError(thrown);
    }

    /** Closes {@code socket}, ignoring any checked exceptions. Does nothing if {@code socket} is null. */
    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /** Returns an array containing only elements found in {@code first} and also in {@code second}. */
    public static Object[] intersect(Object[] first, Object[] second) {
        List result = new ArrayList();
        for (Object a : first) {
            for (Object b : second) {
                // Elements of first must be non-null. The result follows the order of first and
                // repeats duplicates from first.
                if (a.equals(b)) {
                    result.add(b);
                    break;
                }
            }
        }
        // Elements must be Strings, because the result array is a String[].
        return result.toArray((Object[]) Array.newInstance(String.class, result.size()));
    }

    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal, and null never equals a non-null value.
        return a == b || (a != null && a.equals(b));
    }
}
