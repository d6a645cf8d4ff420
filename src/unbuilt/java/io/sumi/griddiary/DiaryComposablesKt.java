/*
 * Composable functions that keep a list of items in state, show it, and draw single items as sized
 * cards or clickable buttons. DatabaseListContent holds the item list and a Couchbase Lite change
 * listener, both remembered and keyed on a data-source key, and passes the list to a content
 * lambda. DatabaseListScreen calls it with lazy loading and DatabaseListContentWithModifier calls
 * it with full loading. Every function works out per-parameter change flags, skips its body when
 * nothing changed and the composer allows skipping, and then sets a restart block that calls it
 * again with the same arguments.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.couchbase.lite.Database;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiaryComposablesKt {
    /**
     * Each parameter has a 3-bit slot in flags: 4 or 32 mean changed, 2 or 16 mean unchanged. If
     * the caller leaves a slot empty, the bits come from comparing with the last composition.
     */
    public static final void DatabaseListContent(boolean isLazy, ComposableLambda content, Composer composer, int flags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-972402332);
        if ((flags & 14) == 0) {
            dirty = (composerImpl.changed(isLazy) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // 91 masks both slots, so the value 18 means isLazy is unchanged (2) and content is
        // unchanged (16). Only then can the whole body be skipped.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            DataSource source = new DefaultDataSource();
            // Both remembered values below are keyed on this key, so a new key rebuilds the list
            // state and the listener.
            int sourceKey = source.owner.resolve().keyFor(source.id);
            composerImpl.startReplaceGroup(-1298204420);
            boolean changed = composerImpl.changed(sourceKey);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot that has never been filled, so the first composition always
            // creates the state.
            if (changed || rememberedValue == empty) {
                // isLazy picks which ItemSources call fills the first list.
                rememberedValue = Snapshots.mutableStateOf(isLazy ? ItemSources.lazyItems() : ItemSources.allItems(), StatePolicies.DEFAULT);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composerImpl.end(false);
            List itemCache = (List) mutableState.getValue();
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope is created from the current context only when its slot is empty,
            // and the remembered one is reused after that.
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) (scopeValue == empty ? HashUtils.rememberCoroutineScope(Checks.getCurrentContext(composerImpl), composerImpl) : scopeValue)).scope;
            // The listener is recreated whenever the source key changes
            composerImpl.startReplaceGroup(-1298197737);
            boolean listenerChanged = composerImpl.changed(sourceKey);
            Object listenerValue = composerImpl.rememberedValue();
            if (listenerChanged || listenerValue == empty) {
                // The callback gets the same state object that is read above, along with isLazy
                // and the scope.
                listenerValue = new ChangeCallback(mutableState, isLazy, coroutineScope);
                composerImpl.updateRememberedValue(listenerValue);
            }
            Database.ChangeListener changeListener = (Database.ChangeListener) listenerValue;
            composerImpl.end(false);
            // Content's own change bits (mask 112) are forwarded, with 8 added.
            content.invoke(itemCache, composerImpl, Integer.valueOf((dirty & 112) | 8));
            // The effect is keyed on sourceKey, so the wrapped listener is set up again when the
            // key changes.
            Checks.disposableEffect(sourceKey, new ListenerWrapper(changeListener, 1), composerImpl);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReflectiveLambda(isLazy, content, flags);
        }
    }

    public static final void DatabaseListContentWithModifier(Modifier modifier, boolean isLazy, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1319797768);
        int dirty = ((flags & 14) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | flags : flags) | 48;
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Always passes false for isLazy, and wraps the modifier in the content lambda.
            DatabaseListContent(false, CoroutineBuilders.composableLambda(956653876, composerImpl, new ModifierLambda(modifier, 16)), composerImpl, ((dirty >> 3) & 14) | 48);
            isLazy = false;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReflectiveLambda(modifier, isLazy, flags, 2);
        }
    }

    public static final void ContextScaffold(Modifier modifier, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1239068968);
        int dirty = (flags & 14) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | flags : flags;
        // With a single parameter, 11 masks its slot, and 2 means unchanged.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Android Context comes from the composition local and is captured by the click
            // lambda.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            SharedUtils.renderClickableButton(null, new ContextLambda(context, 3), false, null, null, CoroutineBuilders.composableLambda(-1403069930, composerImpl, new CompletionLambda(modifier, 9)), composerImpl, 196608, 29);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierUpdate(modifier, flags, 2);
        }
    }

    public static final void GridItemCard(StickerItem stickerItem, long color, float size, Composer composer, int flags) {
        int dirty;
        Intrinsics.checkNotNullParameter(stickerItem, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-174508243);
        if ((flags & 14) == 0) {
            dirty = flags | (composerImpl.changed(stickerItem) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((flags & 896) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        // 731 masks three slots, and 146 = 2 + 16 + 128 means item, color and size are all
        // unchanged.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting left by 3 moves color's bits from slot 1 to slot 2: changed 32 becomes 256,
            // which is Card's third argument. Size sets the card's size through the modifier.
            Cards.Card(androidx.compose.foundation.layout.new_.try__2(EmptyModifier.INSTANCE, size), stickerItem.shape, color, 0L, false, null, null, 0.0f, 1, composerImpl, ((dirty << 3) & 896) | 100663296, 248);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdate(stickerItem, color, size, flags);
        }
    }

    public static final void DatabaseListScreen(Modifier modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1027145019);
        if ((((flags & 14) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | flags : flags) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike DatabaseListContentWithModifier, this passes true, so the lazy item source
            // fills the list.
            DatabaseListContent(true, CoroutineBuilders.composableLambda(-2116074255, composerImpl, new DatabaseItemLambda(modifier, 2)), composerImpl, 54);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierUpdate(modifier, flags, 3);
        }
    }

    public static final void GridItemContainer(StickerItem stickerItem, float size, Composer composer, int flags) {
        int dirty;
        Intrinsics.checkNotNullParameter(stickerItem, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1223633492);
        int base;
        if ((flags & 14) == 0) {
            base = flags | (composerImpl.changed(stickerItem) ? 4 : 2);
        } else {
            base = flags;
        }
        if ((flags & 112) == 0) {
            dirty = (composerImpl.changed(size) ? 32 : 16) | base;
        } else {
            dirty = base;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The click handler and the inner content both capture stickerItem, and the content
            // also gets the size.
            SharedUtils.renderClickableButton(null, new LazyInitializer(stickerItem, 1), false, null, null, CoroutineBuilders.composableLambda(-1525560706, composerImpl, new ItemContent(size, stickerItem)), composerImpl, 196608, 29);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContainerUpdate(stickerItem, size, flags, 0);
        }
    }
}
