/*
 * A coroutine body that builds an InputHandlerConfig from listeners, actions and handlers that all
 * wrap the same syncManager, then hands it to InputDispatcher.emitIn on repository. It runs as a
 * two-step state machine: state 0 builds the config and calls emitIn, and state 1 is entered only
 * if that call suspended. Both paths finish with Unit.
 */
package io.sumi.griddiary

class SuspendLoadCoroutine(val repository: InputScope, val syncManager: PickerCallback, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
   /**
    * 0 means not yet started and 1 means emitIn has been called; any other value throws.
    */
   var state = 0

   override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
      return (create(p1, p2) as SuspendLoadCoroutine).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
      // The new instance starts at state 0 and builds its own config.
      return SuspendLoadCoroutine(repository, syncManager, completion as Continuation<Any?>)
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      when (this.state) {
         0 -> {
            Results.throwOnFailure(result)
            // state is set to 1 before emitIn, so resuming after a suspension does not rebuild the
            // config or call emitIn again.
            this.state = 1
            val callback = this.syncManager
            val listener = PickerListener(callback, 0)
            val firstAction = PickerAction(callback, 0)
            val secondAction = PickerAction(callback, 1)
            val handler = PickerHandler(callback, 7)
            val wrappedListener = ActionWrapper(listener, 2)
            val wrappedAction = HandlerWrapper(firstAction, 18)
            // Each wrapper and handler wraps the same callback and is given its own integer code.
            val config = InputHandlerConfig(InputDefaults.DEFAULT, TrackingState(), null, wrappedListener, handler, secondAction, wrappedAction, null)
            val outcome = InputDispatcher.emitIn(this.repository, config, this)
            if (outcome === suspended) {
               return suspended
            }
         }

         // After resuming, only a failure result is acted on (it is rethrown); emitIn's value is
         // discarded.
         1 -> Results.throwOnFailure(result)

         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      return Unit
   }
}
