/*
 * Composable body that takes content padding, a composer and change flags, pads the stored
 * modifier with that padding and emits a modal bottom sheet holding slot, label and content,
 * unless the composer lets it skip.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedContentLambda implements TernaryFunction {
    public final FloatSpec state;
    public final Modifier modifier;
    public final Entry.Slot slot;
    public final LongValue label;
    public final UnaryFunction content;

    public PaddedContentLambda(FloatSpec state, Modifier modifier, Entry.Slot slot, LongValue label, UnaryFunction content) {
        this.state = state;
        this.modifier = modifier;
        this.slot = slot;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingScope paddingValues = (PaddingScope) o;
        ComposeContent sc = (ComposeContent) o2;
        int flags = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // When the caller sets no bits under mask 14, the composer is asked whether the padding
        // changed, and 4 or 2 is merged in accordingly.
        if ((flags & 14) == 0) {
            flags |= ((ComposerScope) sc).changed(paddingValues) ? 4 : 2;
        }
        // The group is skipped only when the flags masked by 91 equal 18 and the composer reports
        // it is skipping; otherwise the sheet is rebuilt.
        if ((flags & 91) == 18 && ((ComposerScope) sc).skipping()) {
            ((ComposerScope) sc).skipToGroupEnd();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.if_.break__2(this.modifier, paddingValues);
            ModalBottomSheetFactory.create(0.0f, 0, 0, 3072, null, CoroutineLauncher.composableLambda(-551527106, sc, new PaddedContentBody(this.slot, this.label, this.content)), sc, null, null, paddedModifier, null, null, this.state, null, null, false, false);
        }
        return UnitValue.INSTANCE;
    }
}
