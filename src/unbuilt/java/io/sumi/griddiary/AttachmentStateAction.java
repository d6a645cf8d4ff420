/*
 * Adapts captured entry-card inputs to a two-argument callback that draws the card into the
 * content passed as the first argument. The constructor stores two MutableStates, a query string,
 * an enabled flag, a scale, a flags int and the case selector. Each invoke casts the arguments,
 * null-checks the three captured references, adjusts the flags and calls one of two renderers. It
 * returns the Unit singleton rather than a result.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * caseIndex 0 uses the primary entry card renderer and any other index the fallback one; both take
 * identical inputs.
 */
public final class AttachmentStateAction implements Function2 {
    public final int caseIndex;
    public final MutableState attachmentState;
    public final MutableState entryState;
    public final String queryString;
    public final int flags;
    public final float scale;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: the last int becomes caseIndex and the one before
     * it becomes flags, so callers must pass them in that order.
     */
    public AttachmentStateAction(MutableState entryState, String queryString, MutableState attachmentState, boolean z, float f, int i, int i2) {
        this.caseIndex = i2;
        this.entryState = entryState;
        this.queryString = queryString;
        this.attachmentState = attachmentState;
        this.enabled = z;
        this.scale = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ComposeContent generalContent = (ComposeContent) obj;
                ((Integer) obj2).intValue();
                MutableState entryState = this.entryState;
                // Each check throws before any rendering if its reference is null, naming the
                // quoted capture in the message.
                Intrinsics.checkNotNullParameter(entryState, "$entryState");
                String queryString = this.queryString;
                Intrinsics.checkNotNullParameter(queryString, "$queryString");
                MutableState attachmentState = this.attachmentState;
                Intrinsics.checkNotNullParameter(attachmentState, "$attachmentState");
                // Bit 0 is forced on before conversion: flags 6 becomes 7, and the other bits pass
                // through.
                int flags = this.flags | 1;
                // The adjusted flags go through withFlag and reach the renderer as its last
                // argument.
                int i = ModalBottomSheetFactory.withFlag(flags);
                SharedUtils.renderEntryCard(entryState, queryString, attachmentState, this.enabled, this.scale, generalContent, i);
                return UnitValue.INSTANCE;
            // Same null checks and flag handling as case 0; keep both branches in step when
            // editing either.
            default:
                ComposeContent generalContent2 = (ComposeContent) obj;
                ((Integer) obj2).getClass();
                MutableState entryState2 = this.entryState;
                Intrinsics.checkNotNullParameter(entryState2, "$entryState");
                String queryString2 = this.queryString;
                Intrinsics.checkNotNullParameter(queryString2, "$queryString");
                MutableState attachmentState2 = this.attachmentState;
                Intrinsics.checkNotNullParameter(attachmentState2, "$attachmentState");
                int flags2 = this.flags | 1;
                int i2 = ModalBottomSheetFactory.withFlag(flags2);
                BuildSettings.renderEntryCardFallback(entryState2, queryString2, attachmentState2, this.enabled, this.scale, generalContent2, i2);
                return UnitValue.INSTANCE;
        }
    }
}
