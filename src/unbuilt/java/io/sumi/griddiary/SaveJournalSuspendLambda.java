/*
 * Coroutine body that turns the node's pending cursor into an ErrorEvent. It emits that event on
 * the node's layerHolder collector in a newly launched coroutine, then clears the cursor. create
 * binds a fresh instance to the same node, and invoke runs it with Unit.
 */
package io.sumi.griddiary;

public final class SaveJournalSuspendLambda extends SuspendFunctionRef implements Function2 {
   public final BaseKeyboardNode viewModel;

   public SaveJournalSuspendLambda(BaseKeyboardNode viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new SaveJournalSuspendLambda(this.viewModel, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SaveJournalSuspendLambda) create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure delivered as the resume value before any work is done.
      LazyKt.throwOnFailure(result);
      BaseKeyboardNode node = this.viewModel;
      LoadEvent cursor = node.cursor;
      if (cursor != null) {
         ErrorEvent errorEvent = new ErrorEvent(cursor);
         FlowCollector collector = node.layerHolder;
         if (collector != null) {
            // Emitting in a separately launched coroutine lets this body return Unit at once
            // instead of suspending.
            CoroutineLauncher.launch$default(node.getScope(), (CoroutineContext2)null, (CoroutineStart)null, (Function2)(new EmitErrorCoroutine(collector, errorEvent, (Continuation)null)), 3);
         }

         // The cursor is cleared even when no collector exists, so the event is dropped and never
         // retried.
         node.cursor = null;
      }

      return Unit.INSTANCE;
   }
}
