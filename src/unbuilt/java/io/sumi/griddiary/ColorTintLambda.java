/*
 * Provides three composable bodies behind one four-argument function, picked by selector.
 * Selectors 0 and 1 draw a clickable button from enabled and colorTint and keep a remembered
 * boolean that starts false. While that boolean is true they also show a tile (0) or a lazy list
 * (1) built from the TimelineSelectState held in state. Any other selector renders a placeholder
 * with a PlaceholderStyle taken from state, so the type of state has to match the selector.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ColorTintLambda
implements Function4 {
    public final int selector;
    public final Modifier layoutModifier;
    public final Object state;

    public ColorTintLambda(Modifier layoutModifier, Object state, int selector) {
        this.selector = selector;
        this.layoutModifier = layoutModifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.selector) {
            case 0: {
                boolean enabled = (Boolean) first;
                Logger2 colorTint = (Logger2) second;
                ComposeContent composeContent = (ComposeContent) third;
                int changed = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(colorTint, "colorTint");
                int flags;
                // Bits 0xE of changed describe enabled. When they are zero the composer is asked,
                // giving 4 if the value changed and 2 if not. Bits 0x70 do the same for colorTint,
                // using 32 and 16.
                if ((changed & 0xE) == 0) {
                    flags = (((ComposerScope) composeContent).changed(enabled) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x70) == 0) {
                    flags |= ((ComposerScope) composeContent).changed(colorTint) ? 32 : 16;
                }
                // Skipping needs both arguments marked unchanged, bit 0x80 set by the caller and
                // no other masked bit. With changed = 128 and both arguments unchanged, flags =
                // 128|2|16 = 146, so the body is skipped when the composer allows it. With changed
                // = 0, flags is 18 and the body always runs.
                if ((flags & 0x2DB) == 146 && ((ComposerScope) composeContent).skipping()) {
                    ((ComposerScope) composeContent).skipToGroupEnd();
                } else {
                    ComposerScope composer = (ComposerScope) composeContent;
                    composer.startReplaceableGroup(-1519387617);
                    Object remembered = composer.rememberedValue();
                    DefaultSpec empty = Defaults4.defaultSpec;
                    // Values are created only when the composer hands back the empty sentinel, so
                    // the flag and the action survive recompositions instead of being rebuilt and
                    // reset each time.
                    if (remembered == empty) {
                        remembered = Lazies.mutableStateOf(Boolean.FALSE, LazyThreadSafety.NONE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState mutableState = (MutableState) remembered;
                    Object lazy = Composer.applyWithInt(composer, false, -1519383750);
                    if (lazy == empty) {
                        lazy = new StateAction(mutableState, 1);
                        composer.updateRememberedValue(lazy);
                    }
                    Action action = (Action) lazy;
                    // The replaceable group opened above must be closed here, before the button is
                    // emitted, so group starts and ends stay balanced.
                    composer.endReplaceableGroup(false);
                    ComposableBlock body = CoroutineBuilders.composableLambda(991815899, composer, new ColorTintBody(colorTint, 0));
                    // flags << 6 & 0x380 moves the enabled bits into the position the button call
                    // reads. For flags = 4 this gives 256, and 0x30030 is then added.
                    SharedUtils.renderClickableButtonDefault(this.layoutModifier, action, enabled, null, null, body, composer, flags << 6 & 0x380 | 0x30030, 24);
                    if ((Boolean) mutableState.getValue()) {
                        Modifier tileModifier = androidx.compose.foundation.layout.new_.throw__2(EmptyModifier.INSTANCE, 0, 320);
                        composer.startReplaceableGroup(-1519352481);
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateAction(mutableState, 2);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Action tileAction = (Action) rememberedAction;
                        composer.endReplaceableGroup(false);
                        // The tile action, the title content and the selector body all receive the
                        // same mutableState instance that gates this block.
                        FileNames.Tile(tileAction, CoroutineBuilders.composableLambda(735893979, composer, new SelectorBody(0, mutableState, (TimelineSelectState) this.state)), tileModifier,
                                CoroutineBuilders.composableLambda(981701853, composer, new TimelineTitleContent(mutableState, 0)), TileDefaults.colors, TileDefaults.shape, null, 0L, 0L, null, composer,
                                224694);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Same flow as selector 0, but with different group keys, StateAction codes 12 and 13,
            // and a lazy list in place of the tile.
            case 1: {
                boolean enabled = (Boolean) first;
                Logger2 colorTint = (Logger2) second;
                ComposeContent composeContent = (ComposeContent) third;
                int changed = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(colorTint, "colorTint");
                int flags;
                if ((changed & 0xE) == 0) {
                    flags = (((ComposerScope) composeContent).changed(enabled) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x70) == 0) {
                    flags |= ((ComposerScope) composeContent).changed(colorTint) ? 32 : 16;
                }
                if ((flags & 0x2DB) == 146 && ((ComposerScope) composeContent).skipping()) {
                    ((ComposerScope) composeContent).skipToGroupEnd();
                } else {
                    ComposerScope composer = (ComposerScope) composeContent;
                    composer.startReplaceableGroup(1092656249);
                    Object remembered = composer.rememberedValue();
                    DefaultSpec empty = Defaults4.defaultSpec;
                    if (remembered == empty) {
                        remembered = Lazies.mutableStateOf(Boolean.FALSE, LazyThreadSafety.NONE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState mutableState = (MutableState) remembered;
                    Object lazy = Composer.applyWithInt(composer, false, 1092662610);
                    if (lazy == empty) {
                        lazy = new StateAction(mutableState, 12);
                        composer.updateRememberedValue(lazy);
                    }
                    Action action = (Action) lazy;
                    composer.endReplaceableGroup(false);
                    ComposableBlock body = CoroutineBuilders.composableLambda(325939547, composer, new ColorTintBody(colorTint, 1));
                    SharedUtils.renderClickableButtonDefault(this.layoutModifier, action, enabled, null, null, body, composer, flags << 6 & 0x380 | 0x30030, 24);
                    if ((Boolean) mutableState.getValue()) {
                        composer.startReplaceableGroup(1092676635);
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateAction(mutableState, 13);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Action listAction = (Action) rememberedAction;
                        composer.endReplaceableGroup(false);
                        // The list gets SelectorBody with code 2 where the tile used 0, with the
                        // same flag and the same state.
                        ListItems.LazyList(listAction, null, CoroutineBuilders.composableLambda(-1836025764, composer, new SelectorBody(2, mutableState, (TimelineSelectState) this.state)), composer,
                                390, 2);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // The fourth argument is unboxed but not used, though a non-Number still throws
            // ClassCastException. The first argument is passed through without a cast.
            default: {
                Placeholder placeholder = (Placeholder) second;
                ComposeContent composeContent = (ComposeContent) third;
                ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(placeholder, "placeholder");
                PlaceholderStyle style = (PlaceholderStyle) this.state;
                PlaceholderViews.render(this.layoutModifier, first, style, placeholder, composeContent, 4160);
                return UnitValue.INSTANCE;
            }
        }
    }
}
