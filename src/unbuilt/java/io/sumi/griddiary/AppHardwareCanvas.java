/*
 * Declares a final HardwareCanvas subclass that adds no members of its own.
 */
package io.sumi.griddiary;

import android.view.HardwareCanvas;

public final class AppHardwareCanvas extends HardwareCanvas {}
