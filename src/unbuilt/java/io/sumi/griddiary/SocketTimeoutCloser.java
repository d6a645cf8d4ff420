/*
 * Watchdog callback that closes a socket when its timeout fires, and also builds the
 * SocketTimeoutException reported to callers. Any Exception from close is logged at WARNING rather
 * than thrown. An AssertionError is logged the same way only when IoErrors.isSocketNameError
 * accepts it, and is rethrown otherwise.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser extends WatchdogTimeout {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
        // Dereferencing the socket makes a null argument throw NullPointerException here, at
        // construction, rather than later inside timedOut.
        socket.getClass();
    }

    @Override // io.sumi.griddiary.WatchdogTimeout
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            NetworkLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            if (IoErrors.isSocketNameError(e2)) {
                NetworkLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
                return;
            }
            throw e2;
        }
    }

    /**
     * The message is always "timeout", and the cause is attached only when it is non-null. So
     * newTimeoutException(null) returns an exception with no cause.
     */
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
