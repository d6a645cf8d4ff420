/*
 * Static helpers that forward to the ConnectivityManager and NetworkCapabilities methods of the
 * same purpose. Each one first rejects a null receiver through Intrinsics.checkNotNullParameter,
 * which throws. unregisterCallback also rejects a null callback. The network passed to
 * getNetworkCapabilities is not checked and reaches the platform as given.
 */
package io.sumi.griddiary;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectivityUtilsKt {
    public static final boolean hasCapability(NetworkCapabilities $this$hasCapability, int capability) {
        Intrinsics.checkNotNullParameter($this$hasCapability, "<this>");
        return $this$hasCapability.hasCapability(capability);
    }

    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager $this$networkCapabilities, Network network) {
        Intrinsics.checkNotNullParameter($this$networkCapabilities, "<this>");
        return $this$networkCapabilities.getNetworkCapabilities(network);
    }

    public static final void unregisterCallback(ConnectivityManager $this$unregisterCallback, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter($this$unregisterCallback, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        $this$unregisterCallback.unregisterNetworkCallback(networkCallback);
    }
}
