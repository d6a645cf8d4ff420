package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slot lambda for a top app bar that renders the entry slot's actions inside the bar scope. It
 * first works out whether the scope changed, then skips the body when the composer allows it.
 * Otherwise it passes the slot, actions, callback and change flags to SlotActions.render.
 */
public final class TopAppBarLambda implements SlotFunction {
    public final TopBarState actions;
    public final ContentLambda callback;
    public final Entry.Slot slot;

    public TopAppBarLambda(Entry.Slot slot, TopBarState actions, ContentLambda callback) {
        this.slot = slot;
        this.actions = actions;
        this.callback = callback;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        BarScope scope = (BarScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Mask 14 holds the scope's change bits. When they are unset, the composer is asked and
        // records 4 for changed or 2 for unchanged.
        if ((intValue & 14) == 0) {
            if (((ComposerScope) composer).changed(scope)) {
                i = 4;
            }
            else {
                i = 2;
            }
            intValue |= i;
        }
        // Skips only when the bits under mask 91 equal 18 exactly and the composer reports it is
        // skipping.
        if ((intValue & 91) == 18) {
            ComposerScope composerScope = (ComposerScope) composer;
            if (composerScope.isSkipping()) {
                composerScope.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes on the scope's change bits with 64 added.
        SlotActions.render(scope, this.slot, this.actions, this.callback, composer, (intValue & 14) | 64);
        return Unit.INSTANCE;
    }
}
