/*
 * Failure listener for loading Lottie compositions. It only logs network and I/O errors, and
 * rethrows every other failure as a parse failure.
 */
package io.sumi.griddiary;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieFailureListener implements AsyncResultListener {
    // Network failures are only logged; any other failure is rethrown.
    @Override
    public final void onResult(Object obj) {
        // A non-Throwable argument fails here with ClassCastException.
        final Throwable th = (Throwable) obj;
        final LottieFailureListener defaultListener = LottieAnimationView.implements__2;
        final UtilsState utilsState = LottieUtils.state;
        // Socket, closed-channel, interrupted I/O, protocol, SSL, unknown-host and unknown-service
        // errors are logged through OnceLogger with the throwable attached.
        if (th instanceof SocketException ||
            th instanceof ClosedChannelException ||
            th instanceof InterruptedIOException ||
            th instanceof ProtocolException ||
            th instanceof SSLException ||
            th instanceof UnknownHostException ||
            th instanceof UnknownServiceException
        ) {
            OnceLogger.warnOnceWithThrowable("Unable to load composition.", th);
        } else {
            // Anything else, including a null Throwable, is wrapped in IllegalStateException,
            // which propagates out of onResult to its caller.
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
