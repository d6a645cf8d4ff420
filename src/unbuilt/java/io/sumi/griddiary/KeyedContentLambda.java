/*
 * A two-argument composable body that provides its ScopeOwner through ViewModels.LOCAL_STORE and
 * then composes a KeyedLambda built from its key, enabled flag, modifier and content. It returns
 * the unit value in both branches.
 */
package io.sumi.griddiary;

public final class KeyedContentLambda extends AbstractLambda implements TwoArgFunction {

    public final long key;

    public final ScopeOwner state;

    public final boolean enabled;

    public final UiModifier modifier;

    public final ContentFn content;

    public KeyedContentLambda(ScopeOwner state, long key, boolean enabled, UiModifier modifier, ContentFn content) {
        super(2);
        this.state = state;
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object object) {
        ComposeContent pf = (ComposeContent) o;
        int i = ((Number) object).intValue();

        // Skips only when the low two bits equal 2 and the composer reports it is skipping. For
        // example, 6 (binary 110) while skipping calls skipRest, but 7 composes.
        if (!((i & 3) == 2 && (((ComposerScope) pf).isSkipping()))) {
            // The provided value wraps the stored ScopeOwner for the nested content to read.
            Store accessibility = ViewModels.LOCAL_STORE.provides(this.state);

            CoreFunctions.provideLocal(accessibility,
                    CoroutineBuilders.composableLambda(-1426434671,
                            pf,
                            new KeyedLambda(this.key, this.enabled, this.modifier,
                                    this.content)),
                    pf, 56);

        } else {
            ((ComposerScope) pf).skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
