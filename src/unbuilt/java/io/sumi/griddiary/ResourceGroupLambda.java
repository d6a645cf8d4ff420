/*
 * A two-argument composable body that, unless the composer lets it skip, provides a style value
 * taken from one scope field and composes a ResourceGroupContent with the stored flag, content
 * lambdas, key and tags. Its state is fixed at construction and handed on unchanged at each
 * invocation.
 */
package io.sumi.griddiary;

public final class ResourceGroupLambda extends AbstractLambda implements Function2 {
    public final Function2 contentAfter;
    public final Function2 contentBefore;
    public final ComposableLambda key;
    public final long secondTag;
    public final long thirdTag;
    public final boolean writingMode;

    public ResourceGroupLambda(boolean writingMode, Function2 contentBefore, ComposableLambda key, Function2 contentAfter, long secondTag, long thirdTag) {
        super(2);
        this.writingMode = writingMode;
        this.contentBefore = contentBefore;
        this.key = key;
        this.contentAfter = contentAfter;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposeContent scope = (ComposeContent) composer;
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; for example changed 6 while skipping skips, while changed 3 always composes.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerScope) scope).isSkipping()) {
            Scope3 primary = FieldSelector.getFieldByKind(scope, LayoutDimens.iconSmall);
            Scope3 secondary = FieldSelector.getFieldByKind(scope, 10);
            // The first field found in scope becomes the provided style value; the second is
            // handed to the content lambda.
            ProvidedValue providedValue = ComposableFunctionsKt.defaultStyleLocal.provideValue(primary);
            ComposableLambda key = this.key;
            long secondTag = this.secondTag;
            long thirdTag = this.thirdTag;
            boolean writingMode = this.writingMode;
            Function2 contentBefore = this.contentBefore;
            Function2 contentAfter = this.contentAfter;
            LocalProviders.provide(providedValue,
                    CoroutineLauncher.composableLambda(835891690, scope,
                    new ResourceGroupContent(writingMode, contentBefore, key, contentAfter, secondary, secondTag, thirdTag)), scope, 56);
        } else {
            ((ComposerScope) scope).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
