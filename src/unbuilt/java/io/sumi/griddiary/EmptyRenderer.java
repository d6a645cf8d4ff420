/*
 * A renderer whose apply ignores both the view and the value and does nothing.
 */
package io.sumi.griddiary;

import android.view.View;

public final class EmptyRenderer extends ViewRenderer {

    @Override
    public final void apply(View v, float value) {
    }

}
