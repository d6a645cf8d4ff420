/*
 * Builds the entry card's UI tree each time invoke runs, reading the entry, the tags and journal
 * held in two MutableState fields, and a row colour from rowContent. Each container node is filled
 * in the same order: read the composer key and recompose scope, materialize a modifier, start a
 * reusable node and create or reuse it depending on whether the composer is inserting, then set
 * the measure policy, update scope, composite key and modifier. Nodes nest in call order: an outer
 * column, a box for slot and stickers, the tag row, a column of grid rows, and a footer box whose
 * inner column holds journal and tags.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the entry card: a column holding a box with slot and stickers, the tag row, filled-in
 * grids, and a footer with journal and tags.
 */
public final class EntryDetailContent implements Function2 {
    /**
     * Called with the entry, the composer and 8; its result is cast to LongValue, and that value
     * becomes the second background colour of the card.
     */
    public final ComposeBlockAdapter rowContent;
    public final Entry entry;
    /**
     * Read as a List on every invoke and passed, with tagsEnabled, to renderTags for the row under
     * the box.
     */
    public final MutableState tagsState;
    public final boolean tagsEnabled;
    /**
     * Read on every invoke and cast to Journal for the footer; any other value type would throw
     * ClassCastException at that cast.
     */
    public final MutableState journalState;

    /**
     * Stores the five values without checking them, so a null entry reaches invoke and is handled
     * there through the local null checks.
     */
    public EntryDetailContent(ComposeBlockAdapter rowContent, Entry entry, MutableState tagsState, boolean tagsEnabled, MutableState journalState) {
        this.rowContent = rowContent;
        this.entry = entry;
        this.tagsState = tagsState;
        this.tagsEnabled = tagsEnabled;
        this.journalState = journalState;
    }

    /**
     * The first argument must be a ComposeContent that is also a ComposerScope, and the second
     * must be a Number, because both casts are made unconditionally. The method returns only after
     * every node it started has been closed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: flags 2 and 6 both give 2 after the mask with 11, so the body can be skipped;
        // flags 1 give 1 and flags 8 give 8, so the body always runs.
        ComposeContent composeContent = (ComposeContent) obj;
        // Bits 0 and 1 of the change flags equal to 2 means no argument changed; the body is
        // skipped only if the composer is also skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerScope)composeContent).isSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Stays null unless the entry has a grid id list, and the row loop below is guarded by
            // that null test.
            List<Grid> list = null;
            // Full width, themed background, then the row colour from rowContent, both clipped to
            // the sheet shape, then 10 of padding.
            Modifier contentModifier = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0F), ColorTokens.of(composeContent).getBackground(), ModalBottomSheetFactory.defaultShape), ((LongValue)this.rowContent.invoke(this.entry, composeContent, 8)).value, ModalBottomSheetFactory.defaultShape), (float)10);
            // Outer column policy: 8 between children, aligned with TOP. The same alignment2 is
            // reused for the grid column and for each grid item column.
            LayoutSpec spacing = SpacingUtils.spaced(8);
            Alignment2 alignment2 = ArrangementKind.TOP;
            LayoutValue columnPolicy = BoxLayout.create(spacing, alignment2, composeContent, 6);
            // The key and recompose scope are read before the node is started, then written into
            // that node right after it is created or reused.
            int key1 = ((ComposerScope)composeContent).key;
            RecomposeScope rootScope = ((ComposerScope)composeContent).getRecomposeScope();
            Modifier modifier = ModifierKt.materialize(composeContent, contentModifier);
            ComposeFactory.FACTORY.getClass();
            // The node constructor shared by every node started in this method, including the
            // per-grid nodes.
            NodeFactory ref = ComposeNodes.CONSTRUCTOR;
            ((ComposerScope)composeContent).startReusableNode();
            if (((ComposerScope)composeContent).inserting) {
                ((ComposerScope)composeContent).createNode(ref);
            } else {
                ((ComposerScope)composeContent).useNode();
            }
            ComposerScope composer = (ComposerScope)composeContent;
            // ref2 to ref5 are the four setters applied to every later node too, so they must be
            // assigned before the first node is filled.
            Colors ref2 = ComposeNodes.SET_MEASURE_POLICY;
            MaterialYouTheme.setAndNotify(composeContent, ref2, columnPolicy);
            Colors ref3 = ComposeNodes.SET_UPDATE_SCOPE;
            MaterialYouTheme.setAndNotify(composeContent, ref3, rootScope);
            Colors ref4 = ComposeNodes.SET_COMPOSITE;
            // The composite key is written only on insert or when it no longer matches, so
            // unchanged nodes skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.getCompoundKeyHash(), key1)) {
                FilePathUtils.applyAndSet(key1, composer, key1, ref4);
            }
            Colors ref5 = ComposeNodes.SET_MODIFIER;
            MaterialYouTheme.setAndNotify(composeContent, ref5, modifier);
            // The box modifier chain is new__2 with 1.0F, then while__2 with null and 3; the grid
            // column at modifier6 builds the same chain.
            Modifier modifier2 = androidx.compose.foundation.layout.new_.while__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0F), null, 3);
            BoxAlignment alignment2_2 = ArrangementKind.TOP_START;
            // Box children are positioned with TOP_START; the footer box later creates the same
            // helper again.
            ItemSorter layoutHelper = LayoutHelper.create(alignment2_2, false);
            int key2 = ((ComposerScope)composeContent).key;
            RecomposeScope recomposeScope = ((ComposerScope)composeContent).getRecomposeScope();
            Modifier modifier3 = ModifierKt.materialize(composeContent, modifier2);
            ((ComposerScope)composeContent).startReusableNode();
            if (((ComposerScope)composeContent).inserting) {
                ((ComposerScope)composeContent).createNode(ref);
            } else {
                ((ComposerScope)composeContent).useNode();
            }
            MaterialYouTheme.setAndNotify(composeContent, ref2, layoutHelper);
            MaterialYouTheme.setAndNotify(composeContent, ref3, recomposeScope);
            if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key2)) {
                FilePathUtils.applyAndSet(key2, composer, key2, ref4);
            }
            MaterialYouTheme.setAndNotify(composeContent, ref5, modifier3);
            // if__2 on boxScope pairs the companion modifier with an alignment for a box child:
            // TOP_START for the slot, CENTER_END for the stickers and for the footer column.
            androidx.compose.foundation.layout.for_ boxScope = androidx.compose.foundation.layout.for_.if__2;
            // Every entry read below goes through this local, each one checked for null.
            Entry e = this.entry;
            // A null entry leaves slot, stickers, grids and tags empty rather than failing.
            Entry.Slot duration = e != null ? e.getSlot() : null;
            ((ComposerScope)composeContent).startGroup(455780501);
            if (duration != null) {
                // Drawn only when the entry has a slot; otherwise the group opened above holds
                // nothing.
                SlotHeaders.renderSlot(8, composeContent, boxScope.if__2(companion, alignment2_2), duration, false);
            }
            ((ComposerScope)composeContent).setEnabled(false);
            List stickers;
            // No entry or no stickers falls back to an empty list, so the sticker row still
            // renders.
            if (e == null || (stickers = e.getStickers()) == null) {
                stickers = EmptyList.INSTANCE;
            }
            Modifier modifier5 = boxScope.if__2(companion, ArrangementKind.CENTER_END);
            // Stickers sit at the centre end of the box at a size of 18.
            AppDatabaseHolder.renderStickers(stickers, modifier5, 0.0f, 0.0f, new CssLength(SpanUtils.toUnit(18)), composeContent, 24584, 12);
            ((ComposerScope)composeContent).setEnabled(true);
            // Placed directly in the outer column after the box closes, so the tag row sits
            // between the slot box and the grid column.
            ColorScheme.renderTags((List) this.tagsState.getValue(), this.tagsEnabled, composeContent, 8);
            Modifier modifier6 = androidx.compose.foundation.layout.new_.while__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0F), null, 3);
            // Grid rows are spaced by 10, more than the 8 used between children of the outer
            // column.
            LayoutValue gridColumnPolicy = BoxLayout.create(SpacingUtils.spaced((float)10), alignment2, composeContent, 6);
            int key3 = ((ComposerScope)composeContent).key;
            RecomposeScope recomposeScope2 = ((ComposerScope)composeContent).getRecomposeScope();
            Modifier modifier7 = ModifierKt.materialize(composeContent, modifier6);
            ((ComposerScope)composeContent).startReusableNode();
            if (((ComposerScope)composeContent).inserting) {
                ((ComposerScope)composeContent).createNode(ref);
            } else {
                ((ComposerScope)composeContent).useNode();
            }
            MaterialYouTheme.setAndNotify(composeContent, ref2, gridColumnPolicy);
            MaterialYouTheme.setAndNotify(composeContent, ref3, recomposeScope2);
            if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key3)) {
                FilePathUtils.applyAndSet(key3, composer, key3, ref4);
            }
            MaterialYouTheme.setAndNotify(composeContent, ref5, modifier7);
            // Grid ids that resolve to no grid are dropped; list stays null when the entry has no
            // grids, so nothing is drawn below.
            List<String> list2 = e != null ? e.getGrids() : null;
            if (list2 != null) {
                // Example: ids [a, b, c] where findGrid returns null for b give a two-grid list;
                // an empty id list gives an empty list, not null.
                List<Grid> destination = new ArrayList<>();
                for (String next : list2) {
                    // Each id is looked up separately, so a repeated id yields the same grid
                    // twice.
                    Grid g = JournalLookup.findGrid(next);
                    if (g != null) {
                        destination.add(g);
                    }
                }
                // Keep only grids whose content was filled in
                List<Grid> destination2 = new ArrayList<>();
                for (Grid g : destination) {
                    // A grid is kept only if it is not marked default and its content text is not
                    // empty.
                    if (!g.isContentDefault() && !StringUtils.isEmpty(g.getContent())) {
                        destination2.add(g);
                    }
                }
                // Example: three found grids, one marked default and one with empty content, leave
                // a one-element list. If every grid is filtered out, the list is empty rather than
                // null, so the group below opens but draws no rows.
                list = destination2;
            }
            ((ComposerScope)composeContent).startGroup(455808446);
            if (list != null) {
                // Each grid becomes a row holding a column with the title above a summary limited
                // to 2 lines, both at size 14.
                for (Grid g : list) {
                    Modifier modifier10 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0F);
                    // Row policy built from TITLE and START becomes the row node's measure policy.
                    TextSlot textSlot = TextFactory.create(SpacingUtils.TITLE, ArrangementKind.START, composeContent, 0);
                    int key4 = ((ComposerScope)composeContent).key;
                    RecomposeScope recomposeScope3 = ((ComposerScope)composeContent).getRecomposeScope();
                    Modifier modifier11 = ModifierKt.materialize(composeContent, modifier10);
                    ComposeFactory.FACTORY.getClass();
                    ((ComposerScope)composeContent).startReusableNode();
                    if (((ComposerScope)composeContent).inserting) {
                        ((ComposerScope)composeContent).createNode(ref);
                    } else {
                        ((ComposerScope)composeContent).useNode();
                    }
                    MaterialYouTheme.setAndNotify(composeContent, ref2, textSlot);
                    MaterialYouTheme.setAndNotify(composeContent, ref3, recomposeScope3);
                    if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key4)) {
                        FilePathUtils.applyAndSet(key4, composer, key4, ref4);
                    }
                    MaterialYouTheme.setAndNotify(composeContent, ref5, modifier11);
                    // NONE spacing, so the title and summary in the inner column have no gap
                    // between them.
                    LayoutValue gridItemPolicy = BoxLayout.create(SpacingUtils.NONE, alignment2, composeContent, 0);
                    int key5 = ((ComposerScope)composeContent).key;
                    RecomposeScope innerScope = ((ComposerScope)composeContent).getRecomposeScope();
                    // The inner column gets the bare companion modifier, without the 1.0F call
                    // used on the row.
                    Modifier modifier12 = ModifierKt.materialize(composeContent, companion);
                    ((ComposerScope)composeContent).startReusableNode();
                    if (((ComposerScope)composeContent).inserting) {
                        ((ComposerScope)composeContent).createNode(ref);
                    } else {
                        ((ComposerScope)composeContent).useNode();
                    }
                    MaterialYouTheme.setAndNotify(composeContent, ref2, gridItemPolicy);
                    MaterialYouTheme.setAndNotify(composeContent, ref3, innerScope);
                    if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key5)) {
                        FilePathUtils.applyAndSet(key5, composer, key5, ref4);
                    }
                    MaterialYouTheme.setAndNotify(composeContent, ref5, modifier12);
                    // The title colour is read from the current theme on every row, so a theme
                    // change redraws the title in the new colour.
                    Trigger.renderTitle(g.getTitle(), null, ColorTokens.of(composeContent).getTitleColor(), SpanUtils.toUnit(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContent, 3072, 0, 131058);
                    Modifier summaryModifier = androidx.compose.foundation.layout.new_.new__2(companion, 1.0F);
                    String composeSummary = g.getComposeSummary();
                    // The summary text comes from getComposeSummary as given, with an empty string
                    // passed as the third argument and the theme's summary colour.
                    BuildSettings.renderSummary(summaryModifier, composeSummary, "", ColorTokens.of(composeContent).getSummaryColor(), 2, SpanUtils.toUnit(14), 0L, composeContent, 221190, 64);
                    ((ComposerScope)composeContent).setEnabled(true);
                    ((ComposerScope)composeContent).setEnabled(true);
                }
            }
            ((ComposerScope)composeContent).setEnabled(false);
            ((ComposerScope)composeContent).setEnabled(true);
            // Footer box, with new__2 at 1.0F but without the while__2 call used on the slot box
            // and the grid column.
            Modifier modifier13 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0F);
            ItemSorter layoutHelper2 = LayoutHelper.create(alignment2_2, false);
            int key6 = ((ComposerScope)composeContent).key;
            RecomposeScope footerScope = ((ComposerScope)composeContent).getRecomposeScope();
            Modifier modifier16 = ModifierKt.materialize(composeContent, modifier13);
            ComposeFactory.FACTORY.getClass();
            ((ComposerScope)composeContent).startReusableNode();
            if (((ComposerScope)composeContent).inserting) {
                ((ComposerScope)composeContent).createNode(ref);
            } else {
                ((ComposerScope)composeContent).useNode();
            }
            MaterialYouTheme.setAndNotify(composeContent, ref2, layoutHelper2);
            MaterialYouTheme.setAndNotify(composeContent, ref3, footerScope);
            if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key6)) {
                FilePathUtils.applyAndSet(key6, composer, key6, ref4);
            }
            MaterialYouTheme.setAndNotify(composeContent, ref5, modifier16);
            // The footer column is aligned to the centre end of the footer box, matching the
            // sticker placement above.
            Modifier modifier17 = boxScope.if__2(companion, ArrangementKind.CENTER_END);
            Direction centerHorizontally = ArrangementKind.CENTER_HORIZONTALLY;
            // Journal and tags stack at the footer's centre end, centred horizontally with 4
            // between them.
            TextSlot TextSlot2 = TextFactory.create(SpacingUtils.spaced((float)4), centerHorizontally, composeContent, 54);
            // Same node sequence as before; this node is the last one opened, and the finishGroup
            // call closes it together with the remaining open nodes.
            int key7 = ((ComposerScope)composeContent).key;
            RecomposeScope tagScope = ((ComposerScope)composeContent).getRecomposeScope();
            Modifier modifier18 = ModifierKt.materialize(composeContent, modifier17);
            ((ComposerScope)composeContent).startReusableNode();
            if (((ComposerScope)composeContent).inserting) {
                ((ComposerScope)composeContent).createNode(ref);
            } else {
                ((ComposerScope)composeContent).useNode();
            }
            MaterialYouTheme.setAndNotify(composeContent, ref2, TextSlot2);
            MaterialYouTheme.setAndNotify(composeContent, ref3, tagScope);
            if (((ComposerScope)composeContent).inserting || !Intrinsics.areEqual(((ComposerScope)composeContent).getCompoundKeyHash(), key7)) {
                FilePathUtils.applyAndSet(key7, composer, key7, ref4);
            }
            MaterialYouTheme.setAndNotify(composeContent, ref5, modifier18);
            // The journal is drawn first, so it sits above the tags inside the footer column.
            CoroutineLauncher.renderJournal((Journal) this.journalState.getValue(), 0L, 0L, composeContent, 8, 6);
            // Footer tags come from the entry itself, not from tagsState, so this row and the
            // upper tag row can show different lists if the two sources differ; a null entry
            // passes null.
            List tags = e != null ? e.getTags()  : null;
            TagRow.render(tags, 0L, 0L, composeContent, 8);
            // Closes the remaining footer and outer nodes so the tree is balanced before
            // returning.
            HashUtil.finishGroup((ComposerScope)composeContent, true, true, true);
        } else {
            ((ComposerScope)composeContent).skipToGroupEnd();
        }
        // The same unit value is returned whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }

}
