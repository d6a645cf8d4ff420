/*
 * Supplies the content lambda for several menus and for an image slot, and caseIndex picks the
 * body that runs. Cases 0 to 2 fill a dropdown menu: case 0 lists journals read from a query held
 * in state, and cases 1 and 2 list strings from a plain list. Any other index treats the three
 * Object fields as optional content for the loading, success and error states of an image painter,
 * with a default asyncImage call as the fallback. The fields are untyped because each case casts
 * them differently.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// One lambda class for several call sites; caseIndex selects the body that runs.
public final class DropdownContentLambda implements SlotFunction {
    /**
     * 0, 1 and 2 select menu variants; every other value takes the painter branch.
     */
    public final int caseIndex;
    /**
     * The meaning of items, onSelect and sourceState depends on caseIndex: case 0 casts items and
     * onSelect to MutableState, while the painter branch reads items and onSelect as the success
     * and error content.
     */
    public final Object items;
    public final Object onSelect;
    public final Object sourceState;

    public DropdownContentLambda(int caseIndex, Object sourceState, Object items, Object onSelect) {
        this.caseIndex = caseIndex;
        this.sourceState = sourceState;
        this.items = items;
        this.onSelect = onSelect;
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order and the declared
     * types differ.
     */
    public DropdownContentLambda(List items, ItemSelector onSelect, MutableState sourceState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onSelect = onSelect;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object i) {
        // Every path returns this unit value; the lambda's effect is what it emits into the
        // composer.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                BottomSheetScope $receiver = (BottomSheetScope) scope;
                ComposeContent $composer = (ComposeContent) composer;
                int intValue = ((Number) i).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$DropdownMenu");
                // When the flag bits masked with 81 equal 16 and the composer may skip, the whole
                // menu body is skipped as unchanged.
                if ((intValue & 81) == 16) {
                    ComposerScope composer2 = (ComposerScope) $composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return unitValue;
                    }
                }
                MutableState journals = (MutableState) sourceState;
                // The enumerator held in state is rewound before reading, so the loop below starts
                // at the first row even if an earlier pass already iterated it.
                QueryEnumerator e = (QueryEnumerator) journals.getValue();
                if (e != null) e.reset();
                // A null state value leaves items null, so no menu entries are emitted.
                Iterable queryEnumerator = (QueryEnumerator) journals.getValue();
                ArrayList items = null;
                if (queryEnumerator !=null) {
                    items = new ArrayList();
                    Iterator it = queryEnumerator.iterator();
                    while (it.hasNext()) {
                        String docId = (String) (((QueryRow) it.next()).getSourceDocumentId());
                        // Rows whose document id yields no journal are dropped rather than shown.
                        Journal journal = JournalLookup.getJournal(docId);
                        if (journal != null) items.add(journal);
                    }
                }
                if (items != null) {
                    for (Journal journal : (ArrayList<Journal>) items) {
                        final MutableState mutableState = (MutableState) onSelect;
                        final MutableState mutableState2 = (MutableState) this.items;

                        // A new callback is built for each journal, carrying that journal together
                        // with the states held in items and onSelect.
                        SelectionCallbacks callbacks = new SelectionCallbacks(mutableState2, journal, mutableState);
                        // Each row's content is built from its journal with variant 3 under a
                        // fixed composable key.
                        ModifierKt.dropdownItem(callbacks, null, false, null, null,
                                CoroutineLauncher.composableLambda(-254743217, $composer, new JournalItemContent(journal, 3)), $composer, 196608);
                    }
                    return unitValue;
                }
                return unitValue;
            case 1:
                BottomSheetScope $receiver2 = (BottomSheetScope) scope;
                ComposeContent $composer2 = (ComposeContent) composer;
                int intValue2 = ((Number) i).intValue();
                Intrinsics.checkNotNullParameter($receiver2, "$this$DropdownMenu");
                if ((intValue2 & 81) == 16) {
                    ComposerScope composer3 = (ComposerScope) $composer2;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Here items holds the menu labels, and i2 counts their 0-based position alongside
                // them.
                Iterator it2 = ((List) this.items).iterator();
                int i2 = 0;
                while (it2.hasNext()) {
                    int cnt = i2 + 1;
                    // The index only turns negative after passing Integer.MAX_VALUE; in that case
                    // an overflow error is raised instead of passing on a wrong index.
                    if (i2 < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String item = (String) it2.next();
                    IntSetting cb1 = (IntSetting) onSelect;
                    MutableState mutableState3 = (MutableState) this.sourceState;
                    // The callback receives the 0-based position (the third label gets 2) together
                    // with the IntSetting and the state from sourceState, using ItemCallback
                    // variant 0.
                    final int finalCnt = i2;
                    ModifierKt.dropdownItem(new ItemCallback(cb1, finalCnt, mutableState3, 0), null, false, null, null,
                            CoroutineLauncher.composableLambda(1798486181, $composer2, new TextMenuContent(item, 1)), $composer2, 196608);
                    i2 = cnt;
                }
                return unitValue;
            case 2:
                BottomSheetScope $receiver3 = (BottomSheetScope) scope;
                ComposeContent $composer3 = (ComposeContent) composer;
                int intValue3 = ((Number) i).intValue();
                Intrinsics.checkNotNullParameter($receiver3, "$this$DropdownMenu");
                if ((intValue3 & 81) == 16) {
                    ComposerScope composer4 = (ComposerScope) $composer3;
                    if (composer4.isSkipping()) {
                        composer4.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Same loop as case 1, except that onSelect is a NamedFactory, the callback uses
                // variant 1 and the label content uses TextMenuContent variant 2.
                Iterator it3 = ((List) this.items).iterator();
                int i3 = 0;
                while (it3.hasNext()) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String item2 = (String) it3.next();
                    NamedFactory onClick1 = (NamedFactory) onSelect;
                    MutableState sourceMap = (MutableState) sourceState;
                    ModifierKt.dropdownItem(new ItemCallback(onClick1, i3, sourceMap, 1), null, false, null, null,
                            CoroutineLauncher.composableLambda(-1093178723, $composer3, new TextMenuContent(item2, 2)), $composer3, 196608);
                    i3 = i4;
                }
                return unitValue;
            default:
                // In this branch items, onSelect and sourceState are the success, error and
                // loading content, and any of them may be null.
                Object obj4 = this.items;
                Object obj5 = this.onSelect;
                Object obj6 = this.sourceState;
                AnimatedScope $receiver4 = (AnimatedScope) scope;
                ComposeContent $composer4 = (ComposeContent) composer;
                int intValue4 = ((Number) i).intValue();
                // If the bits masked with 14 say nothing yet about the receiver, the composer is
                // asked whether it changed, and 4 or 2 is ORed in accordingly.
                if ((intValue4 & 14) == 0) {
                    intValue4 |= ((ComposerScope) $composer4).changed($receiver4) ? 4 : 2;
                }
                if ((intValue4 & 91) == 18) {
                    ComposerScope composer6 = (ComposerScope) $composer4;
                    if (composer6.isSkipping()) {
                        composer6.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // The current painter state is read from the receiver's state holder, and its
                // class chooses the branch below.
                PainterState painterState = (PainterState) ((StateOwner) $receiver4).state.holder.getValue();
                boolean z = painterState instanceof PainterLoadingState;
                ComposeContent $composer5 = $composer4;
                // z2 starts true and is cleared only when the matching content slot exists and is
                // invoked, so it marks when the fallback image is needed.
                boolean z2 = true;
                if (!z) {
                    if (painterState instanceof PainterSuccessState) {
                        ComposerScope composer7 = (ComposerScope) $composer5;
                        composer7.startReplaceableGroup(1739605461);
                        PainterContent painterContent = (PainterContent) obj4;
                        if (painterContent != null) {
                            // The receiver's change bits are kept and 64 is added before the slot
                            // is called; the error and loading slots are called the same way.
                            painterContent.invoke($receiver4, painterState, $composer5, (intValue4 & 14) | 64);
                            composer7.restoreSkipping(false);
                            z2 = false;
                        } else {
                            z2 = true;
                            composer7.restoreSkipping(false);
                        }
                    } else {
                        if (!(painterState instanceof ErrorState2)) {
                            // An empty state invokes no content, so z2 stays true and the fallback
                            // image is drawn.
                            if (painterState instanceof EmptyValue) {
                                ComposerScope composer8 = (ComposerScope) $composer5;
                                composer8.startReplaceableGroup(1739782316);
                                composer8.restoreSkipping(false);
                            } else {
                                ComposerScope composer9 = (ComposerScope) $composer5;
                                composer9.startReplaceableGroup(-82435959);
                                composer9.restoreSkipping(false);
                                // Any painter state other than loading, success, error or empty
                                // ends here with an exception.
                                throw new InvalidLayoutException(11);
                            }
                        } else {
                            ComposerScope composer10 = (ComposerScope) $composer5;
                            composer10.startReplaceableGroup(1739696601);
                            PainterContent painterContent2 = (PainterContent) obj5;
                            if (painterContent2 != null) {
                                painterContent2.invoke($receiver4, painterState, $composer5, (intValue4 & 14) | 64);
                                composer10.restoreSkipping(false);
                                z2 = false;
                            } else {
                                z2 = true;
                                composer10.restoreSkipping(false);
                            }
                        }
                    }
                } else {
                    ComposerScope composer11 = (ComposerScope) $composer5;
                    composer11.startReplaceableGroup(1739512213);
                    PainterContent painterContent3 = (PainterContent) obj6;
                    if (painterContent3 != null) {
                        painterContent3.invoke($receiver4, painterState, $composer5, (intValue4 & 14) | 64);
                        composer11.restoreSkipping(false);
                        z2 = false;
                    } else {
                        z2 = true;
                        composer11.restoreSkipping(false);
                    }
                }
                // Example: a success state with items null leaves z2 true, so asyncImage draws
                // with all default arguments and only the receiver bits.
                if (z2) {
                    Lazies.asyncImage($receiver4, null, null, null, null, null, 0.0f, null, false, $composer4, intValue4 & 14);
                    return unitValue;
                }
                return unitValue;
        }
    }
}
