/*
 * Composable content lambda that draws one screen section: a header for the captured timestamp and
 * day store, then a body fed with the other captured values. The constructor only stores its
 * arguments. invoke receives the composer and a change bitmask, and either skips the whole group
 * or opens a node. It then publishes the sorter, recompose scope, colors and modifier under
 * ContentKeys, composes the header and then the body, and closes the group.
 */
package io.sumi.griddiary;

public final class ScreenContentLambda extends AbstractLambda implements Function2 {
    public final long timestamp;
    public final Action dayStore;
    public final DeferredPredicate settings;
    public final TimeSource dataSource;
    public final CoroutineScope layout;
    public final ResultCallback styleProvider;
    public final Modifier contentState;
    public final float density;
    public final ScopeProvider scope;
    public final long minWidth;
    public final long maxWidth;
    public final float scale;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final ComposableLambda callbacks;

    public ScreenContentLambda(long timestamp, Action dayStore,
                        DeferredPredicate settings, TimeSource dataSource, CoroutineScope layout,
                        ResultCallback styleProvider, Modifier contentState,
                        float density, ScopeProvider scope, long minWidth,
                        long maxWidth, float scale,
                        Function2 onClick, Function2 onLongClick, ComposableLambda callbacks) {
        // Arity 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.timestamp = timestamp;
        this.dayStore = dayStore;
        this.settings = settings;
        this.dataSource = dataSource;
        this.layout = layout;
        this.styleProvider = styleProvider;
        this.contentState = contentState;
        this.density = density;
        this.scope = scope;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.scale = scale;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;

        ComposeContent composerScope2 = (ComposeContent) obj;
        // Skipping happens only when the low two bits of the flags equal 2 and the composer
        // reports it can skip; flags 6 (binary 110) give 2 and may skip, while flags 7 give 3 and
        // always compose.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerScope) composerScope2).canSkip()) {
            modifier = BorderModifiers.border(ModifierChain.apply(androidx.compose.foundation.layout.new_.new__2, new ModifierSpec(3, 14)), false, BorderDefaults.DEFAULT);
            ItemSorter sorter = ItemSorters.create(ArrangementKind.TOP_START, false);
            ComposeContent composer = composerScope2;
            int changed = ((ComposerScope) composer).key;
            RecomposeScope recomposeScope = ((ComposerScope) composer).getRecomposeScope();
            Modifier modifier2 = ModifierChain.materialize(composer, modifier);
            ((ComposerScope) composer).beginGroup();

            // A new node is inserted while the composer is building fresh content and the existing
            // one is reused otherwise; beginGroup above and endGroup(true) below bracket this
            // node, so anything composed between them belongs to it.
            if (((ComposerScope) composer).inserting) {
                ((ComposerScope) composer).insertNode(ContentKeys.ref);
            } else {
                ((ComposerScope) composer).useNode();
            }
            MaterialYouTheme.setAndNotify(composer, ContentKeys.itemSorterKey, sorter);
            MaterialYouTheme.setAndNotify(composer, ContentKeys.recomposeKey, recomposeScope);
            Colors colors = ContentKeys.colors;
            // The key update runs when inserting or when the stored key differs from changed, so
            // reusing a node with an unchanged key skips it.
            if (((ComposerScope) composer).inserting || !Checks.isSame(((ComposerScope) composer).getCurrentKey(), changed)) {
                FilePathUtils.update(changed, (ComposerScope) composer, changed, colors);
            }
            MaterialYouTheme.setAndNotify(composer, ContentKeys.modifierKey, modifier2);
            // Only ParseOptions.Hidden hides the header; any other state value, null included,
            // counts as visible.
            boolean isVisible = ((ParseOptions) ((ObservableValue) settings.state.holder).getValue()) != ParseOptions.Hidden;
            Action localDayStore = dayStore;
            ScreenContentComposer.composeHeader(timestamp, localDayStore, isVisible, composer, 0);
            ScreenContentComposer.composeBody(dataSource, layout, localDayStore, styleProvider, contentState, settings, density, scope, minWidth, maxWidth, scale, onClick, onLongClick, callbacks, composer, 70, 0);
            ((ComposerScope) composer).endGroup(true);
        } else {
            ((ComposerScope) composerScope2).skipToGroupEnd();
        }
        return UnitValue.VALUE;
    }
}
