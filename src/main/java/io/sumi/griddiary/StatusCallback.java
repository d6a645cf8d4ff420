/*
 * Binder interface that reports a Play services Status as either success or failure.
 */
package io.sumi.griddiary;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSuccess(Status status);

    void onFailure(Status status);
}
