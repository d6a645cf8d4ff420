/*
 * Supplies two composable bodies, chosen by kind, that share one MutableState holding a journal id
 * string. Kind 0 emits a dismiss-style action button whose callback is a StateLambda over that
 * state, remembered in a composition slot. Any other kind reads the id, looks the journal up and
 * renders its title, falling back to a default string resource. Both branches skip their work when
 * the masked flags equal 2 and the composer reports it is skipping.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;

public final class JournalTitleContent implements Function2 {
    public final MutableState $currentJournalId$delegate;
    public final int kind;

    public JournalTitleContent(MutableState mutableState, int i) {
        this.kind = i;
        this.$currentJournalId$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; every other kind value, negative ones included, takes the title
        // branch.
        switch (this.kind) {
            case 0: {
                ComposeContent content = (ComposeContent) obj;
                ComposerScope skipping;
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skipping = (ComposerScope) content).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ComposerScope composer = (ComposerScope) content;
                    // The fixed group key and the slot read must stay in this order, so later
                    // compositions find the same remembered callback instead of building a new
                    // StateLambda.
                    composer.startGroup(-678868590);
                    Object remembered = composer.nextSlot();
                    // Create the callback once and keep it in the composition
                    if (remembered == SlotMarker.EMPTY) {
                        remembered = new StateLambda(this.$currentJournalId$delegate, 3);
                        composer.updateSlot(remembered);
                    }
                    ResourceSupplier callback = (ResourceSupplier) remembered;
                    composer.endGroup(false);
                    SharedUtils.actionButton(null, callback, false, null, ActionKind.DISMISS, ActionPresets.STANDARD, composer, 221232, 13);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent content2 = (ComposeContent) obj;
                ComposerScope skipping2;
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skipping2 = (ComposerScope) content2).isSkipping()) {
                    skipping2.skipToGroupEnd();
                } else {
                    String str = (String) this.$currentJournalId$delegate.getValue();
                    String str2 = null;
                    // A null id skips the lookup, and an id with no matching journal also leaves
                    // str2 null; both cases show the fallback title.
                    if (str != null) {
                        Journal journal = Journals.findById(str);
                        if (journal != null) {
                            str2 = journal.getTitle();
                        }
                    }
                    ComposerScope composer2 = (ComposerScope) content2;
                    composer2.startGroup(215625391);
                    String title = str2 == null ? Checks.resolveString((StringResource) DefaultStrings.FALLBACK_TITLE.getValue(), composer2) : str2;
                    composer2.endGroup(false);
                    TextComponent.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
