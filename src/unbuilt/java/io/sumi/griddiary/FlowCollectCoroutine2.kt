/*
 * A coroutine body that reads a channel until it closes and starts a FlowElementCoroutine in the
 * captured scope for each element it keeps. It runs as a resumable state machine: label 0 opens
 * the iterator, and label 1 resumes after hasNext suspended, with the scope and iterator saved in
 * fields across suspensions. Before each launch it does one tryReceive, so an element already
 * waiting replaces the one just taken. The body returns Unit once hasNext reports false.
 */
package io.sumi.griddiary

class FlowCollectCoroutine2(val channel: ValueChannel, val activity: ElementHandler, val collector: StateRef, val flow: StateRef, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
   var capturedScope: Any? = null
   var iteratorSlot: ChannelIterator? = null
   var label: Int = 0

   override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
      // create builds a fresh copy, so each invocation starts from label 0 with its own fields.
      return (create(p1, p2) as FlowCollectCoroutine2).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
      val copy = FlowCollectCoroutine2(this.channel, this.activity, this.collector, this.flow, completion as Continuation<Any?>)
      // The scope arrives as the create value and is read back in the label 0 branch.
      copy.capturedScope = value
      return copy
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      var outcome: Any? = result
      val iterator: ChannelIterator
      val scope: CoroutineScope
      when (this.label) {
         0 -> {
            Results.throwOnFailure(result)
            scope = this.capturedScope as CoroutineScope
            iterator = this.channel.iterator()
            this.capturedScope = scope
            this.iteratorSlot = iterator
            this.label = 1
            // This object is the continuation, so if hasNext suspends, the next resume re-enters
            // at label 1 with the Boolean as result.
            outcome = iterator.hasNext(this)
            if (outcome === suspended) {
               return suspended
            }
         }

         1 -> {
            iterator = this.iteratorSlot as ChannelIterator
            scope = this.capturedScope as CoroutineScope
            Results.throwOnFailure(result)
         }

         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      do {
         // false means the channel is closed and drained.
         if (!(outcome as Boolean)) {
            return Unit
         }

         val next = iterator.next()
         // Prefer a newer element that is already waiting in the channel.
         var latest: Any? = this.channel.tryReceive()
         // Trace: if A is taken and B is queued, B is launched and A is dropped; if the queue is
         // empty, tryReceive fails and A is launched.
         if (latest is ChannelResultFailure) {
            latest = null
         }

         val element = latest ?: next
         CoroutineBuilders.launchDefault(scope, null, null, FlowElementCoroutine(element, this.activity, this.collector, this.flow, null), 3)
         // The fields are saved again before each hasNext, because that call may suspend.
         this.capturedScope = scope
         this.iteratorSlot = iterator
         this.label = 1
         outcome = iterator.hasNext(this)
      } while (outcome !== suspended)

      // The loop stops only when hasNext suspends; it resumes through label 1.
      return suspended
   }
}
