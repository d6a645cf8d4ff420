/*
 * Declares the operations a TLS backend supplies: configuring an SSLSocket for a hostname and
 * protocol list, reading the selected protocol back, getting a trust manager from a socket
 * factory, and reporting which sockets and factories it handles.
 */
package io.sumi.griddiary;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface PlatformTlsAdapter {
    void configureTls(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    X509TrustManager getTrustManager(SSLSocketFactory socketFactory);

    boolean isSupportedSocket(SSLSocket sslSocket);

    boolean supportsSocketFactory(SSLSocketFactory socketFactory);

    boolean supportsTlsExtensions();
}
