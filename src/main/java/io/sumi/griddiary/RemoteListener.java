/*
 * Empty Android IInterface subtype, usable as a Binder interface type.
 */
package io.sumi.griddiary;

import android.os.IInterface;

public interface RemoteListener extends IInterface {}
