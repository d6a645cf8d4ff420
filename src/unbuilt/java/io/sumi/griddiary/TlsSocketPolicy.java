/*
 * Socket-adapter factory whose matchesSocket runs a TLS provider check and returns false for every
 * socket, while createAdapter returns a new ProviderSocketAdapter.
 */
package io.sumi.griddiary;

import javax.net.ssl.SSLSocket;

public final class TlsSocketPolicy implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = TlsProviderPlatform.isSupported;
        TlsProviderSupport.check();
        return false;
    }

    @Override
    public final TlsSocketAdapter createAdapter(SSLSocket sslSocket) {
        return new ProviderSocketAdapter();
    }
}
