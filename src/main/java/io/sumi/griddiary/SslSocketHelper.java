/*
 * Turns on TLS session tickets for a given SSLSocket through Android's SSLSockets.
 */
package io.sumi.griddiary;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketHelper {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
