/*
 * Keeps an ordered list of composable entries and renders each of them, in registration order,
 * with the same argument. registerComposable wraps content in a keyed lambda and appends it.
 * renderContent records which inputs changed, skips the body when neither did, and registers a
 * block that reruns it on recomposition.
 */
package io.sumi.griddiary;

public final class ComposableRegistry {
    public final TimelineSelectState composables = new TimelineSelectState();

    public static void registerComposable(final ComposableRegistry registry,
                                          final ComposeKey composableType,
                                          final boolean scrollable,
                                          final Action renderContent) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ComposableItem item = new ComposableItem(composableType, scrollable, emptyModifier, null, renderContent);
        final ComposableLambda2 composable = new ComposableLambda2(262103052, item, true);
        registry.composables.add(composable);
    }

    public final void renderContent(final ContextMenuColors j, final ComposeContent composer, final int $changed) {
        ComposerScope startRestartGroup = (ComposerScope) composer;
        startRestartGroup.startRestartGroup(1320309496);
        int dirty = $changed;
        // The 0x6 field marks j, with 4 meaning changed and 2 unchanged, and the 0x30 field below
        // does the same for this registry; fields the caller already filled are kept. With
        // $changed 0 and both unchanged, dirty2 is 2|16 = 0x12, so the loop is skipped while the
        // composer allows skipping.
        if (($changed & 0x6) == 0x0) {
            if (startRestartGroup.changed(j)) {
                dirty = ($changed | 0x4);
            }
            else {
                dirty = ($changed | 0x2);
            }
        }
        int dirty2 = dirty;
        if ((dirty & 0x30) == 0x0) {
            int changedFlag;
            if (startRestartGroup.changed(this)) {
                changedFlag = 32;
            }
            else {
                changedFlag = 16;
            }
            dirty2 = (dirty | changedFlag);
        }
        if ((dirty2 & 0x13) == 0x12 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            final TimelineSelectState composables = this.composables;
            // Only j's bits (0xE) are forwarded to each entry.
            for (int size = composables.size(), i = 0; i < size; ++i) {
                ((TriFunction) composables.get(i)).invoke(j, startRestartGroup, dirty2 & 0xE);
            }
        }
        // The recompose block captures $changed and j, so a recomposition repeats this call with
        // the same arguments.
        final RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = new ComposableLambda3($changed, 7, this, j);
        }
    }
}
