/*
 * A composable body that renders the fragment's current slot as a paged slot view filling the
 * available space. It hands the stored timestamp, an export handler built from the context,
 * optional leading content and fragment-specific trailing content to SlotRenderer.renderPagedSlot,
 * and skips the work when the change flags allow.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotContentLambda3 implements Function2 {
    public final ComposeFragment slotState;
    public final long timestamp;
    public final Context context;

    public SlotContentLambda3(ComposeFragment composeFragment, long j, Context context) {
        this.slotState = composeFragment;
        this.timestamp = j;
        this.context = context;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        // Flags masked with 11 equal to 2 mean no tracked input changed, so a skipping composer
        // keeps its previous output.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent).isSkipping()) {
            ((ComposerScope) composeContent).skipToGroupEnd();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.new_.new__2;
            ComposeFragment composeFragment = this.slotState;
            Entry.Slot slot = (Entry.Slot) composeFragment.composeBinding.getValue();
            // A null slot throws here rather than reaching the renderer.
            Intrinsics.checkNotNullExpressionValue(slot, "access$getSlot(...)");
            LongValue longValue = new LongValue(this.timestamp);
            ExportActionHandler exportActionHandler = new ExportActionHandler(this.context, 2);
            ComposerScope composerScope = (ComposerScope) composeContent;
            // The conditional lambda sits inside a replaceable group, so the group structure stays
            // the same whether or not leading content is built.
            composerScope.startReplaceableGroup(-811306680);
            // Tablet fragments get no leading content.
            ComposableLambda leadingContent = null;
            if (!FilePathUtils.isTabletFragment(composeFragment)) {
                leadingContent = CoroutineLauncher.composableLambda(-892366293, composerScope, new SlotFragmentContent(composeFragment, 0));
            }
            composerScope.endGroup(false);
            // The trailing content is always supplied, built from SlotFragmentContent variant 1.
            SlotRenderer.renderPagedSlot(fillModifier, slot, longValue, exportActionHandler, leadingContent, CoroutineLauncher.composableLambda(-1119998840, composerScope, new SlotFragmentContent(composeFragment, 1)), composerScope, 196678);
        }
        return UnitValue.INSTANCE;
    }
}
