/*
 * A reference of arity one to EditNode's View constructor, shared through FACTORY. Each invoke
 * casts its argument to View and returns a new EditNode.
 */
package io.sumi.griddiary;

import android.view.View;

public final class BottomSheetViewFactory extends FunctionReference implements ResultCallback {

    public static final BottomSheetViewFactory FACTORY = new BottomSheetViewFactory(1, EditNode.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public BottomSheetViewFactory(int arity, Class owner, String name, String signature, int block) {
        super(arity, owner, name, signature, block);
    }

    @Override
    public final Object invoke(Object p0) {
        return new EditNode((View) p0);
    }
}
