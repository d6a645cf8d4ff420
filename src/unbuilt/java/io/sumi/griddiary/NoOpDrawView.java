/*
 * A view whose dispatchDraw and dispatchGetDisplayList overrides have empty bodies, so calls to
 * either method do nothing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends BaseView {
    @Override // io.sumi.griddiary.BaseView
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override // io.sumi.griddiary.BaseView
    public final void dispatchGetDisplayList() {
    }

    public NoOpDrawView(Context context) {
        super(context);
    }
}
