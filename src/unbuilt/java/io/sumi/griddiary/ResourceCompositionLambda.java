/*
 * Composable body with two variants chosen by kind. Each takes a composer and an int of change
 * flags and returns UnitValue.INSTANCE. Kind 0 draws the message string from the held MessageData
 * as text. Any other kind draws a button built from a MessageActionLambda, which is kept in the
 * composer's remembered slot and rebuilt only when messageData changes.
 */
package io.sumi.griddiary;

public final class ResourceCompositionLambda extends AbstractLambda implements Function2 {
    public final int kind;
    public final MessageData messageData;

    public ResourceCompositionLambda(MessageData messageData, int kind) {
        // Arity 2 matches the two arguments invoke takes: the composer and the change flags.
        super(2);
        this.kind = kind;
        this.messageData = messageData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it is skipping. For example, changed = 6 has low bits 2
                // and may skip, while changed = 7 has low bits 3 and always runs the body.
                if ((changed & 3) == 2 && ((ComposerScopeImpl) composer).isSkipping()) {
                    ((ComposerScopeImpl) composer).skipToGroupEnd();
                } else {
                    MessageDataImpl data = (MessageDataImpl) this.messageData;
                    // Only the message string and the composer carry real values. Every other
                    // argument is null, zero or false.
                    TextComponents.text(data.visuals.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && ((ComposerScopeImpl) composer2).isSkipping()) {
                    ((ComposerScopeImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerScopeImpl composerImpl = (ComposerScopeImpl) composer2;
                    MessageData data = this.messageData;
                    boolean dataChanged = composerImpl.changed(data);
                    Object remembered = composerImpl.rememberedValue();
                    // The action is rebuilt when messageData differs from the last composition or
                    // when the slot still holds SlotMarkers.EMPTY, as on first composition.
                    // Otherwise the same instance is reused across recompositions.
                    if (dataChanged || remembered == SlotMarkers.EMPTY) {
                        remembered = new MessageActionLambda(data, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The button gets the remembered action and the shared ActionContent.INSTANCE,
                    // together with this composer.
                    SelectionContext.button((ResourceSupplier) remembered, null, false, null, null, ActionContent.INSTANCE, composerImpl, 196608, 30);
                }
                return UnitValue.INSTANCE;
        }
    }
}
