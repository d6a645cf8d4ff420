/*
 * Captures every argument of a composable call, so that it can be invoked again as a two-argument
 * function. invoke takes the composer content and an int, sets bit 0 of the stored flags and
 * updates them. It then passes every captured field, unchanged, to one of two
 * androidx.compose.animation functions, chosen by kind.
 */
package io.sumi.griddiary;

public final class ComposeLambda extends AbstractLambda implements Function2 {

    public final VisibilitySource content;
    public final ElementModifier state;
    public final EnterSpec modifier;
    public final ExitSpec composer;
    public final String label;
    public final ContentLambda key;
    public final int flags;
    public final int changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // kind 0 goes to case__2; every other value, negatives included, goes to for__2, and the
        // two branches are otherwise identical.
        switch (this.kind) {
            case 0: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 before updating, for example flags 6 becomes 7 before
                // updateChangedFlags is called.
                int updatedFlags = ModalBottomSheetFactory.updateChangedFlags(this.flags | 1);
                ContentLambda key = this.key;
                ExitSpec composer = this.composer;
                int changed = this.changed;
                androidx.compose.animation.if_.case__2(this.content, this.state, this.modifier, composer, this.label, key, composeContent, updatedFlags, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updatedFlags = ModalBottomSheetFactory.updateChangedFlags(this.flags | 1);
                ContentLambda key = this.key;
                ExitSpec composer = this.composer;
                int changed = this.changed;
                androidx.compose.animation.if_.for__2(this.content, this.state, this.modifier, composer, this.label, key, composeContent, updatedFlags, changed);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Set once in the constructor; it fixes which target function invoke calls.
     */
    public final int kind;

    public ComposeLambda(VisibilitySource content, ElementModifier state, EnterSpec modifier, ExitSpec composer, String label, ContentLambda key, int flags, int changed, int kind) {
        // Declares arity 2 to the base lambda, matching the two parameters of invoke.
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.composer = composer;
        this.label = label;
        this.key = key;
        this.flags = flags;
        this.changed = changed;
    }
}
