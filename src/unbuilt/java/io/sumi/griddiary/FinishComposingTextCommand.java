/*
 * Stateless edit command that ends text composition by setting both composing bounds to -1. Every
 * instance is equal to every other and shares one hash taken from the class.
 */
package io.sumi.griddiary;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReflection.kotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final void applyTo(ComposingState composingState) {
        composingState.composingStart = -1;
        composingState.composingEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
