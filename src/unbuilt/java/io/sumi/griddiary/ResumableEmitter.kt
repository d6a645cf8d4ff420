/*
 * Implements one flow collector whose emit switches on an integer label fixed at construction,
 * then casts target and scope to whatever that branch needs. A label paired with the wrong object
 * types fails with a ClassCastException on the first value. Some branches forward values to a
 * downstream collector. Others store a matching value in a FlowState and end collection by
 * throwing ResumeException. The rest update paging, view, time or session state.
 */
package io.sumi.griddiary

import android.util.Log
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collector whose behaviour on each emitted value is selected by [label].
 */
class ResumableEmitter : SuspendFunction2 {
   /**
    * Chooses the branch of emit. Any value outside 0 to 15 falls to the final else branch.
    */
   @JvmField val label: Int
   @JvmField val target: Any?
   @JvmField val scope: Any?

   constructor(label: Int, target: Any?, scope: Any?) : super() {
      this.label = label
      this.target = target
      this.scope = scope
   }

   /**
    * Label 15: scope holds the ProducerScope whose started flag startWhenPositive reads, and
    * target is the collector that receives START.
    */
   constructor(started: ProducerScope, downstream: SuspendFunction2) : super() {
      this.label = 15
      scope = started
      target = downstream
   }

   /**
    * Label 1: the predicate goes into scope and the downstream collector into target, the reverse
    * of the label 2 layout below.
    */
   constructor(predicate: suspend (Any?) -> Boolean, downstream: SuspendFunction2) : super() {
      this.label = 1
      scope = predicate
      target = downstream
   }

   /**
    * Label 2: here the predicate sits in target and the FlowState in scope, so the slots must not
    * be swapped to match label 1.
    */
   constructor(predicate: suspend (Any?) -> Boolean, holder: FlowState) : super() {
      this.label = 2
      target = predicate
      scope = holder
   }

   override suspend fun emit(value: Any?) {
      when (label) {
         // Label 0 comes only from the primary constructor. Target must be a collector and scope a
         // FlowState.
         0 -> try {
            (target as SuspendFunction2).emit(value)
         } catch (e: Throwable) {
            // Remember the failure that came from downstream before rethrowing it.
            (scope as FlowState).value = e
            throw e
         }

         1 -> {
            // Forwards values while the predicate holds, then aborts the collection.
            val forwarded = if ((scope as suspend (Any?) -> Boolean).invoke(value)) {
               (target as SuspendFunction2).emit(value)
               true
            } else {
               false
            }
            // A false predicate throws before anything is forwarded, so the first failing value
            // never reaches downstream. For example, values 1, 2, 5 with the predicate it < 3
            // forward 1 and 2, then 5 throws.
            if (!forwarded) {
               throw ResumeException(this)
            }
         }

         // Stores the first value the predicate accepts in the FlowState and stops collecting.
         // Rejected values are dropped with no effect.
         2 -> {
            if ((target as suspend (Any?) -> Boolean).invoke(value)) {
               (scope as FlowState).value = value
               throw ResumeException(this)
            }
         }

         // Works like label 2, but the test goes through SuspendInvoker, whose result is cast to
         // Boolean, so it must return one.
         3 -> {
            if ((target as SuspendInvoker).invoke(value) as Boolean) {
               (scope as FlowState).value = value
               throw ResumeException(this)
            }
         }

         4 -> {
            val downstream = target as SuspendFunction2
            (scope as SuspendConsumer).invoke(value)
            // The consumer runs first, so downstream sees the value only after the consumer
            // returns. An exception from the consumer stops the value there.
            downstream.emit(value)
         }

         5 -> {
            val event = value as FlowEvent
            val records = target as ArrayList<Any?>
            // Inserts are kept and removals delete by equality with event.value. The flag below
            // stays true while any record remains, e.g. two inserts and one matching remove leave
            // one record and true.
            if (event is InsertEvent) {
               records.add(event)
            } else if (event is RemoveEvent) {
               records.remove(event.value)
            }

            (scope as MutableState).value = !records.isEmpty()
         }

         6 -> {
            val event = value as FlowEvent
            val store = target as EventCollector
            // Load, insert and complete events are added whole, while error, remove, refresh and
            // prepend remove by event.value. Any other kind changes nothing but still recomputes
            // the flags.
            if (event is LoadEvent || event is InsertEvent || event is CompleteEvent) {
               store.add(event)
            } else if (event is ErrorEvent) {
               store.remove(event.value)
            } else if (event is RemoveEvent) {
               store.remove(event.value)
            } else if (event is RefreshEvent) {
               store.remove(event.value)
            } else if (event is PrependEvent) {
               store.remove(event.value)
            }

            // Bit flags of the event kinds still active: 1 insert, 2 load, 4 complete.
            var flags = 0
            val items = store.items
            // Scans only the first count slots of items. For example, one LoadEvent and one
            // CompleteEvent give 2 or 4 = 6, and an empty store gives 0.
            for (index in 0 until store.count) {
               val item = items[index] as FlowEvent
               if (item is LoadEvent) {
                  flags = flags or 2
               } else if (item is InsertEvent) {
                  flags = flags or 1
               } else if (item is CompleteEvent) {
                  flags = flags or 4
               }
            }

            (scope as ChangeTracker).tracker.track(flags)
         }

         // Hands the request to PagerSource.load together with this emitter's target and scope.
         7 -> PagerSource.load(target as PagerSource, scope as PagerScope, value as PageRequest)

         8 -> {
            val event = value as PagingEvent
            // Priority 2 is Log.VERBOSE, matching the Log.v call, so the message is built only
            // when verbose logging is enabled for the Paging tag.
            if (Log.isLoggable("Paging", 2)) {
               val message = "Collected $event"
               Log.v("Paging", message, null)
            }

            val holder = target as PagingHolder
            CoroutineBuilders.withContext(holder.scope, CollectedEventHandler(event, holder, scope as CollectorFunction, null))
         }

         9 -> {
            val event = value as PagingEvent
            val downstream = target as SuspendFunction2
            // The event is transformed by the function held in scope, and only the result is sent
            // downstream.
            downstream.emit(event.process(scope as suspend (Any?) -> Any?))
         }

         10 -> {
            // A fresh request is created from the factory for every value and then used to read
            // from the accessor.
            val result = (value as SourceAccessor).get((scope as RequestFactory).create())
            (target as SuspendFunction2).emit(result)
         }

         11 -> {
            val event = value as FlowEvent
            val state = target as PresenterState
            // Complete events attach a view using the state's current size, radius, colour and
            // alpha. Refresh and prepend release the current view if there is one. All other
            // events go to state.update.
            if (event is CompleteEvent) {
               var cache = state.cache
               if (cache == null) {
                  // The cache is built from state.factory only on the first complete event and is
                  // stored, so later events reuse it.
                  cache = ViewHolderFactory.create(state.factory)
                  state.cache = cache
               }

               val view = cache.get(state)
               val size = state.size
               val radius = state.radius
               val color = (state.color.value as LongValue).value
               val alpha = (state.alpha.value as FloatValue).value
               val callback = state.callback
               view.attach(event, state.mode, size, radius, color, alpha, callback)
               state.view.value = view
            } else if (event is RefreshEvent) {
               (state.view.value as ViewHolder?)?.release()
            } else if (event is PrependEvent) {
               (state.view.value as ViewHolder?)?.release()
            } else {
               state.update.emit(event, scope as CoroutineScope2)
            }
         }

         12 -> {
            val event = value as FlowEvent
            val controller = target as ViewController
            if (event is PressEvent) {
               // Presses that arrive before the controller is ready are queued in pending rather
               // than dropped.
               if (controller.ready) {
                  controller.handlePress(event)
               } else {
                  controller.pending.add(event)
               }
            } else {
               var forwarder = controller.forwarder
               // The forwarder is built on the first non-press event. Invalidation runs before the
               // field is set, and later events reuse the stored forwarder.
               if (forwarder == null) {
                  forwarder = EventForwarder(controller.host as LayerHost, controller.config)
                  NodeInvalidator.invalidate(controller)
                  controller.forwarder = forwarder
               }
               forwarder.emit(event, scope as CoroutineScope2)
            }
         }

         13 -> {
            val next = (value as DurationValue).value
            val source = target as TimeSource
            // The change is launched as a DelayedUpdate only when the old and new durations are
            // both valid and of different kinds. Otherwise source.update gets the current
            // continuation, and its return value decides whether emit suspends.
            if (AppDatabaseHolder.isValid((source.current() as DurationValue).value) && AppDatabaseHolder.isValid(next)
               && DurationValue.kind((source.current() as DurationValue).value) != DurationValue.kind(next)) {
               CoroutineBuilders.launch(scope as CoroutineScope2, null, null, DelayedUpdate(source, next, null), 3)
            } else {
               suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                  source.update(continuation, DurationValue(next))
               }
            }
         }

         14 -> {
            val tracker = value as SourceAccessor
            // The session id is cast to a nullable String, so a missing entry is wrapped as null
            // rather than failing.
            val key = StringWrapper(tracker.get(SessionKeys.SESSION_ID_KEY) as String?)
            (target as SuspendFunction2).emit(key)
         }

         // Counts of zero or below do nothing.
         15 -> startWhenPositive((value as Number).toInt())

         else -> {
            // Any label not handled above binds the args to the view held in scope.
            val args = value as InvocationArgs
            val view = scope as TargetView
            (target as Binder).bind(view, args)
         }
      }
   }

   // Sends a single START once the observed count first becomes positive.
   suspend fun startWhenPositive(reason: Int) {
      if (reason > 0) {
         val flag = scope as ProducerScope
         // The started flag makes this one-shot: for counts 0, 2, 3, START is sent once, on 2.
         if (!flag.started) {
            flag.started = true
            (target as SuspendFunction2).emit(StartSignal.START)
         }
      }
   }
}
