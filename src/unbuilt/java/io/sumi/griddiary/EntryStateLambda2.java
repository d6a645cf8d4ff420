/*
 * Captures the arguments of one renderEntry call at construction and replays them on each invoke,
 * pairing them with the content object supplied at that point. Nothing is recomputed between calls
 * except the adjusted flag bits.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restart callback: re-runs renderEntry with the captured arguments; the Integer argument is only
 * null-checked.
 */
public final class EntryStateLambda2 implements Function2 {
    public final MutableState entryState;
    public final String queryString;
    public final MutableState attachmentState;
    public final boolean enableCheckbox;
    public final float minImageSize;
    public final float imageSize;
    /**
     * Final and never modified, so every restart derives its flags from the same stored bits.
     */
    public final int changed;

    public EntryStateLambda2(MutableState mutableState, String str, MutableState mutableState2, boolean z, float f, float f2, int i) {
        this.entryState = mutableState;
        this.queryString = str;
        this.attachmentState = mutableState2;
        this.enableCheckbox = z;
        this.minImageSize = f;
        this.imageSize = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails here with a ClassCastException.
        ComposeContent content = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        MutableState entryState = this.entryState;
        // These checks throw before rendering starts if a captured state holder or query is null.
        Intrinsics.checkNotNullParameter(entryState, "$entryState");
        String str = this.queryString;
        Intrinsics.checkNotNullParameter(str, "$queryString");
        MutableState attachmentState = this.attachmentState;
        Intrinsics.checkNotNullParameter(attachmentState, "$attachmentState");
        // ORs 1 into the stored flags before they are adjusted and passed on; the other bits are
        // kept as given.
        int updateChangedFlags = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
        float f = this.minImageSize;
        float f2 = this.imageSize;
        StreamUtils.renderEntry(entryState, str, attachmentState, this.enableCheckbox, f, f2, content, updateChangedFlags);
        // Returns the shared unit instance, since the call matters only for its rendering.
        return UnitValue.INSTANCE;
    }
}
