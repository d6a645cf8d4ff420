/*
 * Runs an action only while an optional CancellationSignal is not canceled; a null signal counts
 * as not canceled, and both the null case and a cancellation are logged under the PlayServicesImpl
 * tag.
 */
package io.sumi.griddiary;

import android.os.CancellationSignal;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class CancellationHelper {
    public static void runIfNotCanceled(CancellationSignal signal, Function0 action) {
        if (!isCanceled(signal)) {
            action.invoke();
        }
    }

    public static boolean isCanceled(CancellationSignal signal) {
        if (signal != null) {
            if (signal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return true;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        return false;
    }
}
