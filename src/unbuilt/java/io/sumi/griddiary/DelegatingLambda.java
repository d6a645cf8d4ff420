/*
 * A two-argument function that stores its render arguments at construction and, when invoked with
 * the compose content and a number, passes them to one of three render helpers chosen by caseId.
 * The first constructor fixes caseId at 2, so it always reaches the default branch, which calls
 * MinimumTouchTarget.MinimumTouchTargetBox with source as an Action and argument as a
 * ContentBlock. The second constructor takes caseId from the caller: 0 goes to
 * ComposeHelpers.renderContent and 1 to StateFactory.renderContent, both with source as a
 * ResultCallback and argument as a ComposableLambda. Every branch returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class DelegatingLambda extends AbstractLambda implements Function2 {
    public final int mode;
    public final int caseId;
    public final boolean flag;
    /**
     * source and argument are stored as broad types and cast inside invoke, so their runtime types
     * must match the branch that caseId selects, or the cast throws ClassCastException.
     */
    public final ContentSource source;
    public final Modifier handler;
    public final Object argument;

    public DelegatingLambda(Action action, Modifier modifier, boolean flag, ContentBlock content, int mode) {
        super(2);
        this.caseId = 2;
        ComposableLambda lambda = ComposableSingletons.instance;
        this.source = action;
        this.handler = modifier;
        this.flag = flag;
        this.argument = content;
        this.mode = mode;
    }

    public DelegatingLambda(boolean flag, ResultCallback sheetChildContent, Modifier modifier, ComposableLambda content, int mode, int caseId) {
        super(2);
        this.caseId = caseId;
        this.flag = flag;
        this.source = sheetChildContent;
        this.handler = modifier;
        this.argument = content;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object argument = this.argument;
        ContentSource source = this.source;
        int mode = this.mode;
        // obj must be a ComposeContent and obj2 a Number in every branch; the number's value
        // itself is not used.
        switch (this.caseId) {
            case 0: {
                ComposeContent composable = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // The lowest bit of mode is forced on before updateChangedFlags; for mode 4 the
                // call receives 5, and for mode 5 it still receives 5.
                int changedBits = ModalBottomSheetFactory.updateChangedFlags(mode | 1);
                ComposableLambda content = (ComposableLambda) argument;
                ResultCallback callback = (ResultCallback) source;
                ComposeHelpers.renderContent(this.flag, callback, this.handler, content, composable, changedBits);
                return unitValue;
            }
            case 1: {
                ComposeContent composable = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int changedBits = ModalBottomSheetFactory.updateChangedFlags(mode | 1);
                ComposableLambda content = (ComposableLambda) argument;
                ResultCallback callback = (ResultCallback) source;
                StateFactory.renderContent(this.flag, callback, this.handler, content, composable, changedBits);
                return unitValue;
            }
            default: {
                ComposeContent composable = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int changedBits = ModalBottomSheetFactory.updateChangedFlags(mode | 1);
                ComposableLambda lambda = ComposableSingletons.instance;
                Action action = (Action) source;
                Modifier modifier = this.handler;
                boolean flag = this.flag;
                ContentBlock content = (ContentBlock) argument;
                MinimumTouchTarget.MinimumTouchTargetBox(action, modifier, flag, content, composable, changedBits);
                return unitValue;
            }
        }
    }

}
