/*
 * Renders one row of a lazy list. The index picks a RowState from slots, and the row's journal id
 * plus its slot serialized with Gson go into a two-entry extras map. That map feeds a section
 * whose content is a CheckboxRowContent for the row and journalId. The list is read each time the
 * body runs, so it must still hold the index being drawn.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SlotListItemLambda
extends AbstractLambda
implements Function4 {
    public final List slots;
    public final long journalId;

    public SlotListItemLambda(List slots, long journalId) {
        super(4);
        this.slots = slots;
        this.journalId = journalId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope itemScope = (LazyItemScope) first;
        int index = ((Number) second).intValue();
        ComposeContent composeContent = (ComposeContent) third;
        int changed = ((Number) fourth).intValue();
        int flags;
        // Here the item scope uses bits 6 and the index uses bits 0x30, with 4 and 32 meaning
        // changed and 2 and 16 meaning unchanged.
        if ((changed & 6) == 0) {
            flags = (((ComposerScope) composeContent).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerScope) composeContent).changed(index) ? 32 : 16;
        }
        // Mask 0x93 also needs bit 0x80 set and bit 1 clear. For example, changed = 128 with both
        // arguments unchanged gives 146 and allows a skip.
        if ((flags & 0x93) == 146 && ((ComposerScope) composeContent).skipping()) {
            ((ComposerScope) composeContent).skipToGroupEnd();
        } else {
            // An index outside slots throws IndexOutOfBoundsException from List.get.
            RowState row = (RowState) this.slots.get(index);
            ComposerScope composer = (ComposerScope) composeContent;
            composer.startReplaceableGroup(150759659);
            Intrinsics.checkNotNullParameter(row.toString(), "text");
            ExtraKey slotKey = new ExtraKey("extras.slot");
            Database database = GridDiaryApp.database;
            String slotJson = ExtraLambda.get().getGson().toJson(row.slot);
            Intrinsics.checkNotNullExpressionValue(slotJson, "toJson(...)");
            KeyValuePair keyValuePair = new KeyValuePair(slotKey, slotJson);
            ExtraKey journalKey = new ExtraKey("extras.journal");
            // The journal id entry comes first, then the slot JSON. row.journalId is used here,
            // while the journalId field goes to the row content.
            ThemeValue themeValue = BoxLayout.of(Arrays.copyOf(new KeyValuePair[]{new KeyValuePair(journalKey, row.journalId), keyValuePair}, 2));
            Intrinsics.checkNotNullParameter(themeValue.items.toString(), "text");
            SharedUtils.renderSection(SourceBuilders.buildSource(new ItemSource(SlotSource.INSTANCE), new DelegateHolder(themeValue)), 0, 0,
                    CoroutineBuilders.composableLambda(262147519, composer, new CheckboxRowContent(row, this.journalId)), composer, 3072, 2);
            composer.endReplaceableGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
