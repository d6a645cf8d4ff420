/*
 * A three-argument composable lambda that builds a modifier which sends key events to a
 * KeyEventProcessor. Through the composer it remembers a KeyInputState and a KeyInputScope, so
 * both live across recompositions. It then builds a processor from the nine captured constructor
 * values plus those two remembered objects. The function reference to the processor's process
 * method is rebuilt only when the composer reports the processor changed or nothing was remembered
 * yet, and the if__2 call turns that reference into the modifier that is returned.
 */
package io.sumi.griddiary;

public final class KeyEventComposable extends AbstractLambda implements ComposableLambda2 {
   public final TransformMatrix allowRepeat;
   public final PaintData callback;
   public final boolean dispatcher;
   public final EditSnapshot enabled;
   public final boolean focusManager;
   public final ShapeData flags;
   public final EditHistory handler;
   public final StateDispatcher inputMode;
   public final int state;

   public KeyEventComposable(TransformMatrix allowRepeat, PaintData callback, EditSnapshot enabled, boolean dispatcher, boolean focusManager, ShapeData flags, EditHistory handler, StateDispatcher inputMode, int state) {
      super(3);
      this.allowRepeat = allowRepeat;
      this.callback = callback;
      this.enabled = enabled;
      this.dispatcher = dispatcher;
      this.focusManager = focusManager;
      this.flags = flags;
      this.handler = handler;
      this.inputMode = inputMode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object modifierArg, Object contentArg, Object changedArg) {
      Modifier modifier = (Modifier) modifierArg;
      ComposeContent content = (ComposeContent) contentArg;
      ((Number) changedArg).intValue();
      ComposerScope composer = (ComposerScope) content;
      // The group opened here must be closed by the endGroup call before returning; the fixed
      // integer key identifies this call site to the composer.
      composer.startGroup(851809892);
      Object inputStateValue = composer.rememberedValue();
      ArrangementKind empty = Defaults4.defaultSpec;
      // rememberedValue returns the Defaults4.defaultSpec sentinel on the first composition. The
      // slots are read in the same order every time, so the order of the three rememberedValue
      // calls must not change.
      if (inputStateValue == empty) {
         inputStateValue = new KeyInputState();
         composer.updateRememberedValue(inputStateValue);
      }

      KeyInputState inputState = (KeyInputState) inputStateValue;
      Object inputScopeValue = composer.rememberedValue();
      if (inputScopeValue == empty) {
         inputScopeValue = new KeyInputScope();
         composer.updateRememberedValue(inputScopeValue);
      }

      KeyInputScope inputScope = (KeyInputScope) inputScopeValue;
      TransformMatrix allowRepeat = this.allowRepeat;
      PaintData callback = this.callback;
      ShapeData flags = this.flags;
      EditHistory handler = this.handler;
      EditSnapshot enabled = this.enabled;
      boolean dispatcher = this.dispatcher;
      boolean focusManager = this.focusManager;
      StateDispatcher inputMode = this.inputMode;
      int state = this.state;
      KeyEventProcessor processor = new KeyEventProcessor(allowRepeat, callback, enabled, dispatcher, focusManager, inputState, flags, handler, inputScope, inputMode, state);
      // A new processor object is built on every call, so whether changed reports a difference
      // depends on how the composer compares it with the previous one.
      boolean changed = composer.changed(processor);
      Object processValue = composer.rememberedValue();
      if (changed || processValue == empty) {
         processValue = new MethodAdapter(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 8);
         composer.updateRememberedValue(processValue);
      }

      Modifier result = androidx.compose.ui.input.key.if_.if__2((EventHandler) (BoundFunction) processValue);
      // Closing the group before returning keeps the composer's group nesting balanced.
      composer.endGroup(false);
      return result;
   }
}
