/*
 * Marker interface that adds no members of its own to the Android binder IInterface type.
 */
package io.sumi.griddiary;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
