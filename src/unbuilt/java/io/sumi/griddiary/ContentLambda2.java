/*
 * A two-argument composable body that emits one layout node and runs the wrapped content inside
 * it. Given a composer and a changed-flags integer, it either skips the group or does the full
 * emit. The full emit builds a modifier chain from the stored modifier and scope, creates or
 * reuses the node, and sets its layout policy, composition locals and modifier before calling
 * content with flags 6. selector picks the spacing size: 0 uses ContentSpacing and every other
 * value uses AlternateContentSpacing. The two branches are otherwise identical.
 */
package io.sumi.griddiary;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final ScopeHolder scope;
    public final ComposableLambda content;

    /**
     * selector is stored next to the captured values, so one class serves both spacing variants.
     */
    public ContentLambda2(Modifier modifier, ScopeHolder scope, ComposableLambda content, int selector) {
        super(2);
        this.selector = selector;
        this.modifier = modifier;
        this.scope = scope;
        this.content = content;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                ComposeContent composition = (ComposeContent) composerArg;
                ComposerScope skipScope;
                // The group is skipped only when the low two changed bits equal 2 and the composer
                // reports skipping. For example, changed = 6 gives 6 & 3 = 2, while 7 gives 3 and
                // always runs the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipScope = (ComposerScope) composition).isSkipping()) {
                    skipScope.skipToGroupEnd();
                } else {
                    float spacing = ContentSpacing.size;
                    // Modifier order matters: const__2 with 0 and the spacing is applied first,
                    // then while__2, and wrap receives that finished chain together with scope,
                    // false and 14.
                    Modifier wrapped = ColorFactory.wrap(androidx.compose.foundation.layout.if_.while__2(androidx.compose.foundation.layout.if_.const__2(this.modifier, 0.0f, spacing, 1)), this.scope, false, 14);
                    LayoutPolicy policy = Compositions.create(Providers.current, ArrangementKind.TOP, composition, 0);
                    ComposerScope composer = (ComposerScope) composition;
                    int key = composer.compositionKey;
                    CompositionLocalMap locals = composer.getCompositionLocals();
                    Modifier composedModifier = ComposedModifier.composed(composition, wrapped);
                    Lock.INSTANCE.getClass();
                    Key factory = LocalKeys.ROOT_KEY;
                    // beginNode must be paired with the endGroup(true) at the end. A new node is
                    // created only while inserting; otherwise the existing node is reused.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    // Policy, locals and the composed modifier are all written onto the node
                    // before content is invoked.
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.CONTENT, policy);
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.ANCHOR, locals);
                    Colors colors = LocalKeys.SCOPE;
                    // The composition key is recorded on first insertion, and again whenever the
                    // remembered value no longer matches the current key.
                    if (composer.inserting || !Checks.matchesKey(composer.rememberedValue(), key)) {
                        FilePathUtils.recordKey(key, composer, key, colors);
                    }
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.MODIFIER, composedModifier);
                    ContentRef receiver = ContentRef.value;
                    Integer flags = 6;
                    // content receives ContentRef.value as its receiver and a fixed flags value of
                    // 6.
                    this.content.invoke(receiver, composition, flags);
                    composer.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            // Every selector other than 0 lands here; only the spacing source differs from case 0.
            default: {
                ComposeContent composition = (ComposeContent) composerArg;
                ComposerScope skipScope;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipScope = (ComposerScope) composition).isSkipping()) {
                    skipScope.skipToGroupEnd();
                } else {
                    float spacing = AlternateContentSpacing.size;
                    Modifier wrapped = ColorFactory.wrap(androidx.compose.foundation.layout.if_.while__2(androidx.compose.foundation.layout.if_.const__2(this.modifier, 0.0f, spacing, 1)), this.scope, false, 14);
                    LayoutPolicy policy = Compositions.create(Providers.current, ArrangementKind.TOP, composition, 0);
                    ComposerScope composer = (ComposerScope) composition;
                    int key = composer.compositionKey;
                    CompositionLocalMap locals = composer.getCompositionLocals();
                    Modifier composedModifier = ComposedModifier.composed(composition, wrapped);
                    Lock.INSTANCE.getClass();
                    Key factory = LocalKeys.ROOT_KEY;
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.CONTENT, policy);
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.ANCHOR, locals);
                    Colors colors = LocalKeys.SCOPE;
                    if (composer.inserting || !Checks.matchesKey(composer.rememberedValue(), key)) {
                        FilePathUtils.recordKey(key, composer, key, colors);
                    }
                    MaterialYouTheme.setAndNotify(composition, LocalKeys.MODIFIER, composedModifier);
                    ContentRef receiver = ContentRef.value;
                    Integer flags = 6;
                    this.content.invoke(receiver, composition, flags);
                    composer.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
