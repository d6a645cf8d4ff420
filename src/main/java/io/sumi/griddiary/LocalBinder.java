/*
 * Declares a Binder subclass that adds nothing beyond Binder itself.
 */
package io.sumi.griddiary;

import android.os.Binder;

public final class LocalBinder extends Binder
{
}
