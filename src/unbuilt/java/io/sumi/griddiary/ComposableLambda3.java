/*
 * Packs seventeen composable call sites into one Function2, choosing the body by kind: cases 0 to
 * 15 plus a default for any other value. Each call receives the composer and an int flag word. All
 * bodies except case 10 ignore that int, derive flags from the captured changed value and call a
 * renderer with first and second cast to its expected types. Case 10 instead checks whether the
 * group can be skipped and forwards changed as a plain argument. The three constructors differ
 * only in argument order and in fixing kind to 10.
 */
package io.sumi.griddiary;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ComposableLambda3 extends AbstractLambda implements Function2 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The flag word captured at creation. Most branches pass changed | 1 through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * The first int is changed and the second is kind, the reverse of the fourth constructor's int
     * order.
     */
    public ComposableLambda3(int i, int i2, Object obj, Object obj2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before updateChangedFlags sees the value, so a captured 6 goes in
                // as 7.
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                DualSlotLayout.layout((ComposableLambda) this.first, (ComposableLambda) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((ComposeOwnerView) this.second, (ComposableLambda) this.first, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ItemListLayout.layout((ItemListState) this.first, (List) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                PagerControls.animateToPreviousPage((ControlProviderItem) this.first, (Element2) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, bit 0 is set after updateChangedFlags, which
                // therefore sees the raw changed value.
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.first).invoke(this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                ProvidedLocal[] values = (ProvidedLocal[]) this.first;
                // The callee receives a fresh copy, so the array held in first is not the one
                // passed on.
                ProvidedLocal[] valuesCopy = Arrays.copyOf(values, values.length);
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                LocalProviders.provideAll(valuesCopy, (Function2) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                LocalProviders.provide((ProvidedLocal) this.first, (Function2) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ((ContentRenderer) this.first).render((RenderTarget) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ValueScopeLayout.withValue((ScopeValue) this.second, (ComposableLambda) this.first, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                CollectionLayout.render((CollectionScope) this.first, (Collection) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 10: {
                ComposeContent composeContent = (ComposeContent) obj;
                ComposerImpl composerImpl;
                // The composer cast runs only when the low two bits equal 2. Flags 2 can skip the
                // group when the composer is skipping, while flags 3 always render.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composeContent).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ((ComposableHolder) this.first).content(this.changed, this.second, composeContent, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ComposableLambda content = (ComposableLambda) this.first;
                FileNames.renderWithContent((ContentArgs) this.second, content, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                StateLayout.render((LayoutState) this.first, (LayoutSpec) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ReceiverView receiverView = (ReceiverView) this.second;
                BehaviorActionDispatcher.animateToNextPage((ControlProviderItem) this.first, receiverView, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ContentLayout.render((ComposableLambda) this.first, (Function2) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 15: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                ((ObserverRegistry) this.first).provideContent(this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 1);
                KeyedLayout.render((KeyedState) this.first, (Map) this.second, composeContent, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 10. Here changed reaches content as its first argument, and the flags argument
     * is always 0.
     */
    public ComposableLambda3(int i, ComposableHolder composableHolder, Object obj) {
        super(2);
        this.kind = 10;
        this.first = composableHolder;
        this.changed = i;
        this.second = obj;
    }

    /**
     * The first Object parameter is stored in second and the lambda in first, with changed before
     * kind.
     */
    public ComposableLambda3(Object obj, ComposableLambda composableLambda, int i, int i2) {
        super(2);
        this.kind = i2;
        this.second = obj;
        this.first = composableLambda;
        this.changed = i;
    }
}
