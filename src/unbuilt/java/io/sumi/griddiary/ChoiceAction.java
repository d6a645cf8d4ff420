/*
 * A Function2 that captures a chooser, a supplier, a modifier, a dispatcher and flags, and on
 * invoke passes them with the incoming ComposeContent and normalized flags to ChoiceHelper.show.
 * The mode field selects a switch branch, and both branches make the same call with the same
 * arguments.
 */
package io.sumi.griddiary;

public final class ChoiceAction extends AbstractLambda implements Function2 {
    public final Chooser chooser;
    public final ActionDispatcher dispatcher;
    public final int flags;
    public final Modifier modifier;
    public final ResourceSupplier supplier;
    /**
     * Chooses the branch in invoke; mode 0 and every other value lead to identical
     * ChoiceHelper.show calls.
     */
    public final int mode;

    public ChoiceAction(Chooser function0, ResourceSupplier panelType, Modifier modifier, ActionDispatcher dispatcher, int i, int i2) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.mode = i2;
        this.chooser = function0;
        this.supplier = panelType;
        this.modifier = modifier;
        this.dispatcher = dispatcher;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is forced on before normalize, so flags 4 becomes 5.
                int normalize = ModalBottomSheetFactory.normalize(this.flags | 1);
                ActionDispatcher dispatcher = this.dispatcher;
                ChoiceHelper.show(this.chooser, this.supplier, this.modifier, dispatcher, composeContent, normalize);
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int normalize2 = ModalBottomSheetFactory.normalize(this.flags | 1);
                ActionDispatcher dispatcher2 = this.dispatcher;
                ChoiceHelper.show(this.chooser, this.supplier, this.modifier, dispatcher2, composeContent2, normalize2);
                return UnitValue.INSTANCE;
        }
    }
}
