/*
 * Declares a public interface that adds nothing to Android's IInterface binder contract.
 */
package io.sumi.griddiary;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
