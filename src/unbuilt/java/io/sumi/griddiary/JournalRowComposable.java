/*
 * Each call draws one journal's row into composeContent; the journal and context reach only the
 * JournalRowContent placed inside the box.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one journal: a box sized 132, a spacer sized 24, then a card filled from the row's base
 * modifier.
 */
public final class JournalRowComposable implements ComposableLambda2 {
    public final Context context;
    public final Journal journal;

    public JournalRowComposable(Journal journal, Context context) {
        this.journal = journal;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowReceiver rowReceiver = (RowReceiver) obj;
        ComposeContent composeContent = (ComposeContent) obj2;
        ((Number) obj3).intValue();
        // A null row receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(rowReceiver, "$this$Row");
        SharedUtils.box(ColorFactory.sized(132), null, CoroutineLauncher.lambdaOf(-559243199, composeContent, new JournalRowContent(this.journal, this.context, 0)), composeContent, 384, 2);
        CoroutineLauncher.spacer(ColorFactory.sized(24), composeContent, 0);
        // The card is the only child that takes its modifier from the row receiver.
        CardSurface.render(ColorFactory.filled(rowReceiver.baseModifier()), 0, 0, SpringSpecs.slowSpring, composeContent, 3072, 6);
        // Returns UnitValue.INSTANCE because invoke must return an Object.
        return UnitValue.INSTANCE;
    }
}
