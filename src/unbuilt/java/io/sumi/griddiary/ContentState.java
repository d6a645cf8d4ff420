/*
 * Builds the body of a composable that, when it runs, hands its stored lambdas and settings to
 * ComposeHelpers2.renderBackground. invoke first checks whether the composer can skip the work. If
 * not, it wraps the state and options fields in a fresh composable lambda. It then passes that
 * lambda to the renderer together with the other fields.
 */
package io.sumi.griddiary;

public final class ContentState extends AbstractLambda implements Function2 {
    public final boolean force;
    public final Layout2 scope;
    public final ComposableLambda2 state;
    public final Shape options;
    public final int changed;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 subtitle;
    public final ComposableLambda content;

    /**
     * Parameters are stored under other names: title goes to header, header to content, subtitle
     * to footer, footer to subtitle, content to scope, trailing to state and leading to options.
     */
    public ContentState(boolean force, int changed, Function2 title, ComposableLambda header, Function2 subtitle, Layout2 content, Function2 footer, ComposableLambda2 trailing, Shape leading) {
        super(2);
        this.force = force;
        this.changed = changed;
        this.header = title;
        this.content = header;
        this.footer = subtitle;
        this.scope = content;
        this.subtitle = footer;
        this.state = trailing;
        this.options = leading;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeContent composeContent = (ComposeContent) composerArg;
        // A low two-bit value of 2 in the changed flags lets the composer skip this group when it
        // reports skipping, so nothing is rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerScope composer = (ComposerScope) composeContent;
            if (composer.skipping()) {
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        // The inner lambda is created with a fixed key on each call, so the composer can match it
        // across recompositions.
        ComposableLambda innerContent = CoroutineLauncher.composableLambda(433906483, composeContent, new SwitchingComposeLambda(22, this.state, this.options));
        ComposableLambda contentLambda = this.content;
        Function2 subtitleLambda = this.subtitle;
        ComposeHelpers2.renderBackground(this.force, this.changed, this.header, contentLambda, innerContent, this.footer, this.scope, subtitleLambda, composeContent, 24576);
        return UnitValue.INSTANCE;
    }
}
