/*
 * Contract for a credential source: it takes a credential request together with a cancellation
 * signal, an executor and a callback, and reports whether it is available on the device.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {

    void onGetCredential(
            Context context,
            CredentialRequest request,
            CancellationSignal cancellationSignal,
            Executor executor,
            CredentialCallback callback);

    boolean isAvailableOnDevice();
}
