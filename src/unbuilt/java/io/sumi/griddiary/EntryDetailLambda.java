/*
 * Composable body for an entry detail screen. It takes entry, attachment and journal states, a
 * composer and change flags. It folds per-state change bits into the flags and skips when the
 * composer allows it. Otherwise it emits one column layout node: start the reusable node, create
 * or reuse it, set the measure policy, locals, key hash and modifier, emit the bottom sheet child,
 * then end the node. The sheet's modifier carries an EntryInputHandler keyed on the entry id, and
 * its content is an EntryContent lambda built from the captured navigator and isNew flag.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the two repositories, the navigator and the new-entry flag once; every invoke reuses
 * them.
 */
public final class EntryDetailLambda implements LayoutBlock {
    public final Element2 entryRepository;
    public final AttachmentRepository attachmentRepository;
    public final EntryNavigator navigator;
    public final boolean isNew;

    public EntryDetailLambda(Element2 repository, AttachmentRepository attachmentRepository, EntryNavigator navigator, boolean isNew) {
        this.entryRepository = repository;
        this.attachmentRepository = attachmentRepository;
        this.navigator = navigator;
        this.isNew = isNew;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke2, Object invoke3, Object p4, Object p5) {
        ReadableState state = (MutableState) invoke;
        MutableState attachmentState = (MutableState) invoke2;
        MutableState journalState = (MutableState) invoke3;
        ComposeContent composer = (ComposeContent) p4;
        int intValue = ((Number) p5).intValue();
        // Null states fail here, before any composer call, so no group is left half-open.
        Intrinsics.checkNotNullParameter(state, "entryState");
        Intrinsics.checkNotNullParameter(attachmentState, "attachmentState");
        Intrinsics.checkNotNullParameter(journalState, "journalState");
        int changed;
        // Bits 1–3 (0xe) describe entryState: 4 means changed, 2 means unchanged. Caller-supplied
        // bits are kept when already set.
        if ((intValue & 0xe) == 0) {
            changed = (((ComposerScope) composer).changed(state) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // Bits 4–6 (0x70) describe attachmentState: 32 means changed, 16 means unchanged.
        if ((intValue & 0x70) == 0) {
            changed |= ((ComposerScope) composer).changed(attachmentState) ? 32 : 16;
        }
        ComposerScope skipScope;
        // Bits 7–9 (0x380) describe journalState: 256 means changed, 128 means unchanged. The
        // masked result must equal 1170 (2+16+128+1024) to skip. Example: intValue 1024 with all
        // three states unchanged gives 1170, so the group is skipped while the composer is
        // skipping.
        if ((((intValue & 0x380) == 0 ? changed | (((ComposerScope) composer).changed(journalState) ? 256 : 128) : changed)
                & 0x16db) == 1170 && (skipScope = (ComposerScope) composer).getSkipping()) {
            skipScope.skipToGroupEnd();
        } else {
            // The entry can be null; entryId is then null and the handler and content receive
            // null.
            Entry entry = (Entry) state.getValue();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // Applies the same 1.0F full-width call used for fillWidth below, then padding of 16
            // and 8, to the column node.
            Modifier paddedModifier = androidx.compose.foundation.layout.if_.class__2(
                    androidx.compose.foundation.layout.new_.new__2(modifierRoot, 1.0F), 16, 8);
            MakeBuilder rowMeasurePolicy = ColumnLayouts.measurePolicy(VerticalArrangements.TOP, ArrangementKind.TOP, composer, 0);
            ComposerScope composerScope = (ComposerScope) composer;
            int keyHash = composerScope.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composerScope.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
            // Must pair with end(true) below. While inserting, a new node is made from the
            // constructor; otherwise the existing one is reused.
            composerScope.startReusableNode();
            if (composerScope.inserting) {
                composerScope.createNode(constructor);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_MEASURE_POLICY, rowMeasurePolicy);
            MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_LOCALS, currentCompositionLocalMap);
            KeyHashSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on first insert or when the remembered value differs,
            // which avoids rewriting it on every recomposition.
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), keyHash)) {
                FilePathUtils.applyKeyHash(keyHash, composerScope, keyHash, setKeyHash);
            }
            MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_MODIFIER, materializedModifier);
            Modifier fillWidth = androidx.compose.foundation.layout.new_.new__2(modifierRoot, 1.0F);
            String entryId = entry != null ? entry.getId() : null;
            AttachmentRepository attachments = this.attachmentRepository;
            Element2 entries = this.entryRepository;
            // The entry id is passed as the key alongside a handler built from the entry and both
            // repositories.
            Modifier inputModifier = InputModifiers.pointerInput(fillWidth, entryId,
                    new EntryInputHandler(entry, entries, attachments, null));
            EntryNavigator hn0 = this.navigator;
            boolean newEntry = this.isNew;
            // The sheet content is wrapped as a keyed composable lambda so it recomposes on its
            // own. The composer is passed with flags 48 and 0.
            ModalBottomSheetFactory.render(inputModifier, CoroutineLauncher.composableLambda(-674093896, composer,
                    new EntryContent(hn0, entry, attachmentState, newEntry, journalState)), composer, 48, 0);
            // Closes the node started above; skipping it leaves the composer's group stack
            // unbalanced.
            composerScope.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
