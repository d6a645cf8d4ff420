/*
 * Drawable constant state whose behaviour depends on type. For type 0 the delegate must be a
 * Drawable.ConstantState. Each newDrawable variant then wraps a fresh drawable from it in a
 * WrappedDrawable, and the other queries pass straight through to the delegate. For any other type
 * the delegate is never cast, changing configurations are 0, and new drawables are
 * ConstantStateDrawable instances built on this state.
 */
package io.sumi.griddiary;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final int type;
    public final Object delegate;

    public WrappedConstantState(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.type) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.type) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                wrappedDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                // Points the new inner drawable's callback at the wrapper's callback field, so the
                // inner drawable's callback requests go through that object.
                wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                return new ConstantStateDrawable(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        switch (this.type) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                wrappedDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                return new ConstantStateDrawable(this);
        }
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.type) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                // Other types get the platform default, which is false.
                return super.canApplyTheme();
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.type) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                wrappedDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                // The platform default calls newDrawable(Resources), which here returns a
                // ConstantStateDrawable for any type other than 0.
                return super.newDrawable(resources, theme);
        }
    }
}
