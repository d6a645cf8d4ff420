/*
 * Compose-compiled holder that gives each key its own saveable entry and exposes it to nested
 * content. saveableContent keeps one SaveableEntry per key in the composer's remembered slots,
 * creating it on first composition after optional key validation, provides it through a
 * composition local, and installs a side effect tied to this holder, the key and the entry. The
 * constructor's map holds previously restored values, entries maps keys to SaveableEntry objects,
 * and unregisterValue chooses between them. SAVER pairs the save and restore functions for the
 * holder.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolderImpl implements CacheFactory {

    public static final Token SAVER;
    public EntryStore validator;
    public final Map restoredValues;
    public final LinkedHashMap entries;

    static {
        final SaverFunctions save = SaverFunctions.saveHolder;
        final TypeConverter2 restore = TypeConverter2.variant13;
        final Token base = TokenConstants.DEFAULT;
        SAVER = new Token(23, save, restore);
    }

    public SaveableStateHolderImpl(final Map map) {
        this.restoredValues = map;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final void saveableContent(Object currentValue, ComposableLambda composableLambda, ComposeContent composeContent, int bitFlags) {
        final ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(-1198538093);
        // collect which arguments changed since the last composition
        int dirty;
        // Bits 0x6, 0x30 and 0x180 say whether the key, content and this holder are already known;
        // when a pair is zero the composer is asked, adding 4, 32 or 256 when changed and 2, 16 or
        // 128 when not.
        if ((bitFlags & 0x6) == 0x0) {
            dirty = (composer.changed(currentValue) ? 4 : 2) | bitFlags;
        } else {
            dirty = bitFlags;
        }
        if ((bitFlags & 0x30) == 0x0) {
            dirty |= composer.changed(composableLambda) ? 32 : 16;
        }
        if ((bitFlags & 0x180) == 0x0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // With bitFlags 0 and nothing changed, dirty is 2|16|128 = 0x92, so the group is skipped
        // if the composer allows it; any changed argument or a set low bit forces the body to run.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.updateValue(currentValue);
            Object rememberedValue = composer.rememberedValue();
            final ArrangementKind empty = Defaults4.defaultSpec;
            // The sentinel means nothing is remembered yet, so a new entry is made once per key;
            // with no validator set, every key is accepted.
            if (rememberedValue == empty) {
                final EntryStore validator = this.validator;
                if (validator != null ? !validator.hasEntry(currentValue) : false) {
                    throw new IllegalArgumentException(("Type of the key " + currentValue + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                rememberedValue = new SaveableEntry(this, currentValue);
                composer.updateRememberedValue(rememberedValue);
            }
            final SaveableEntry saveableEntry = (SaveableEntry) rememberedValue;
            // Only the content's bits (0x70) of dirty are forwarded to the provider, combined with
            // 0x8.
            CompositionLocalKt.CompositionLocalProvider(DispatcherHolder.dispatcher.get(saveableEntry.entryKey), composableLambda, composer, dirty & 0x70 | 0x8);
            final UnitValue instance = UnitValue.INSTANCE;
            final boolean b = composer.changed(this) | composer.changed(currentValue);
            final boolean b2 = composer.changed((Object) saveableEntry);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the holder, the key or the entry changed, or on first
            // composition, and is then passed to sideEffect keyed on the unit value.
            if (b2 | b || effect == empty) {
                effect = new LambdaDispatcher(26, this, currentValue, saveableEntry);
                composer.updateRememberedValue(effect);
            }
            Intrinsics.sideEffect(instance, (ResultCallback) effect, composer);
            if (composer.inserting && composer.slotTable.groupIndex == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.inserting = false;
            }
            composer.endGroup(false);
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block lets Compose rerun saveableContent for this holder, key and
            // content with the original bitFlags when only this scope is invalidated.
            endRestartGroup.block = new RecomposeBlock(bitFlags, 10, this, currentValue, composableLambda);
        }
    }

    @Override
    public final void unregisterValue(final Object o) {
        // A known entry is only flagged unregistered and stays in entries; otherwise any restored
        // value stored under the key is dropped.
        final SaveableEntry saveableEntry = (SaveableEntry) this.entries.get(o);
        if (saveableEntry != null) {
            saveableEntry.registered = false;
            return;
        }
        this.restoredValues.remove(o);
    }
}
