/*
 * Contract for building an Android StaticLayout from layout parameters and for configuring an
 * existing one.
 */
package io.sumi.griddiary;

import android.text.StaticLayout;

public interface StaticLayoutBuilder {
    boolean configure(StaticLayout staticLayout, boolean z);

    StaticLayout build(LayoutParams layoutParams);
}
