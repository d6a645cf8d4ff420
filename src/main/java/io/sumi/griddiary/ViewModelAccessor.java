/*
 * Kotlin zero-argument function that, on each call, returns one of the owning activity's
 * view-model dependencies, chosen by the index fixed at construction.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int index;
    public final BaseActivity owner;

    public ViewModelAccessor(BaseActivity owner, int index) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the factory and 1 the store; any other index falls through to the creation
        // extras, so no index fails.
        switch (this.index) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
