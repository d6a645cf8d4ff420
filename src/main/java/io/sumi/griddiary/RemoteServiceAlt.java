/*
 * Interface extending Android's IInterface with no members of its own.
 */
package io.sumi.griddiary;

import android.os.IInterface;

public interface RemoteServiceAlt extends IInterface
{
}
