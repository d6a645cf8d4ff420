/*
 * TLS adapter built on Android's SSLSockets API: it enables session tickets and sets the
 * application protocols on a socket, reads back the negotiated protocol, and reports which sockets
 * it supports. supportsTlsExtensions requires a Dalvik runtime at SDK level 29 or above. Trust
 * manager extraction and socket-factory support are not offered here, returning null and false.
 */
package io.sumi.griddiary;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSocketAdapter implements PlatformTlsAdapter {


	@Override
	public void configureTls(SSLSocket sslSocket, String str, List protocols) {
		try {
			// Only protocols is null-checked; the socket and host string are used as given.
			Intrinsics.checkNotNullParameter(protocols, "protocols");
			try {
				SslSocketHelper.enableSessionTickets(sslSocket);
				SSLParameters sslParameters = sslSocket.getSSLParameters();
				PlatformCompanion companion = PlatformCompanion.INSTANCE;
				// Converts the protocol list into identifier strings for setApplicationProtocols.
				List listProtocolIds = SharedHelper.toProtocolIds(protocols);
				sslParameters.setApplicationProtocols((String[]) listProtocolIds.toArray(new String[0]));
				sslSocket.setSSLParameters(sslParameters);
			} catch (IllegalArgumentException e) {
				// A platform IllegalArgumentException is rewrapped as an IOException with the
				// original as cause.
				throw new IOException("Android internal error", e);
			}
		} catch (Throwable thrown) {
			// Rethrows anything caught, including the checked IOException above, without the
			// method declaring it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getSelectedProtocol(SSLSocket sslSocket) {
		String applicationProtocol = sslSocket.getApplicationProtocol();
		if (applicationProtocol == null) {
			return null;
		}
		// An empty protocol string is treated like null, so callers get null both when nothing was
		// negotiated and when the value is empty.
		if ((Intrinsics.areEqual(applicationProtocol, "") ? applicationProtocol : null) != null) {
			return null;
		}
		return applicationProtocol;
	}

	@Override
	public boolean isSupportedSocket(SSLSocket sslSocket) {
		return SSLSockets.isSupportedSocket(sslSocket);
	}

	@Override
	public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
		Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
		return null;
	}

	@Override
	public boolean supportsSocketFactory(SSLSocketFactory sslSocketFactory) {
		Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
		return false;
	}

	@Override
	public boolean supportsTlsExtensions() {
		PlatformCompanion companion = PlatformCompanion.INSTANCE;
		return SharedHelper.isDalvikVm() && Build.VERSION.SDK_INT >= 29;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
