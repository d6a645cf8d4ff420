/*
 * Packs many small zero-argument actions into one callable object. Each instance holds a target
 * and an integer kind, and invoke casts the target to the type that kind expects and runs the
 * matching branch. The secondary constructors fix the kind at 16 for a CallbackAction and at 20
 * for a function handle, so a later invoke runs that callback or function. Any kind outside 0 to
 * 28 falls to the last branch, which builds a BaseInputConnection. A target of the wrong type for
 * its kind is only detected when invoke runs, where the cast throws.
 */
package io.sumi.griddiary

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class OperationRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only the callback is kept, with kind 16, so invoke runs it and returns true.
     */
    constructor(callback: CallbackAction, tag: CallbackTag) : this(callback, 16)

    /**
     * Kind 20 makes invoke call the wrapped function and return whatever it returns.
     */
    constructor(action: () -> Any?) : this(action as FunctionHandle, 20)

    /**
     * Branches differ in what they return: some return a value taken from the target, some return
     * Unit after a side effect, and some return true after running a callback. A caller must know
     * which kind it built to read the result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as ValueOverride).onAttach.invoke(); true }
        1 -> { ScopeCancellation.cancel((target as ScopeOwner).scope, null); Unit }

        // Inverts the toggle's flag in place, so two invokes restore the starting value.
        2 -> { val toggle = target as ToggleState; toggle.flag.value = !toggle.flag.value; Unit }
        3 -> { Utils.resolveLotXml(target as CustomServiceWhitelistCache); Unit }
        4 -> { (target as CachedValueHolder).cachedValue = null; Unit }
        // The read is done only for its effect, and the value is thrown away.
        5 -> { (target as LazyValueHolder).lazyValue.value; Unit }
        // Returns the target itself, cast to ProvidedValue.
        6 -> target as ProvidedValue
        7 -> { (target as NoContentAnimationAction).action?.invoke(); true }
        8 -> { (target as ContinuationRunnable).state.value = State.FINISHED; Unit }
        9 -> (target as RotationSource).toHostRotationMatrix()
        10 -> AngleData(target as DebUtil, 0.0F)
        // The runnable is only queued on the call's executor, so the work runs later on that
        // executor's thread.
        11 -> { val call = target as ThreadOptionalSafeMapCall; call.executor().execute(io.sentry.CaseTaskRunnable(call, 24)); Unit }
        12 -> { val host = target as BackgroundTaskHost; host.executor.execute(io.sentry.CaseTaskRunnable(host, 25)); Unit }
        13 -> {
                val error = CredentialFailure(5, "Your device doesn't support credential manager")
                (target as CredentialManagerSheet).onError(error)
                Unit
            }
        14 -> DispatchAction(target as DispatchTarget, 2)
        15 -> PromoteState.resolve(target as PromoteState).withMode(PromoteMode.DEFAULT)
        16 -> { (target as CallbackAction).invoke(); true }
        // Removes the entry keyed by the file's absolute path while holding ListCA.lock, so this
        // removal does not interleave with other code that locks it.
        17 -> { synchronized(ListCA.lock) { ListCA.cache.remove((target as File).absolutePath) }; Unit }
        18 -> {
                // Requests focus on the first focusable node: this node and its delegates first, then its children.
                val entry = target as FocusEntryNode
                // The search first examines entry.node, or a delegate reached from it. The 'above'
                // stack holds the matching delegates of a holder that has more than one, so each
                // can be tried in turn.
                var child: UiNode? = entry.node
                var above: GrowableArray? = null
                var result = false
                o2@ while (true) {
                    val callback = FocusEnterCallback.INSTANCE
                    when {
                        child == null -> {
                            val start = entry.node
                            // This check runs only when neither the node nor its delegates
                            // produced a focusable node, so an unattached node throws only on that
                            // path.
                            if (!start.attached) {
                                throw IllegalStateException("visitChildren called on an unattached node")
                            }
                            // The chain is a work stack of nodes still to visit, seeded with
                            // start.child, or handed to tryAdd together with start when there is
                            // no child.
                            val chain = GrowableArray(arrayOfNulls<UiNode>(16))
                            val first = start.child
                            if (first == null) {
                                AlbumPhotoProvider.tryAdd(chain, start)
                            } else {
                                chain.add(first)
                            }
                            while (chain.isNotEmpty()) {
                                val node = chain.removeAt(chain.size - 1) as UiNode
                                // A node whose aggregateKindSet lacks the 0x400 bit is not
                                // examined itself. It goes to tryAdd, and the loop moves on.
                                if ((node.aggregateKindSet and 0x400) == 0) {
                                    AlbumPhotoProvider.tryAdd(chain, node)
                                    continue
                                }

                                // Follows child links from the popped node until one has the 0x400
                                // bit in kindSet, then resolves that node the same way the outer
                                // search resolves entry.node.
                                var n: UiNode? = node
                                while (n != null) {
                                    if ((n.kindSet and 0x400) != 0) {
                                        var p2: UiNode? = n
                                        var q: GrowableArray? = null
                                        while (p2 != null) {
                                            if (p2 is FocusableNode) {
                                                // The first FocusableNode reached ends the whole
                                                // search. With callRecursively set, focus is
                                                // requested directly; otherwise FocusSearch.check
                                                // decides, with 7 and the callback.
                                                result = if (p2.properties().callRecursively) Utils.requestFocus(p2) else FocusSearch.check(p2, 7, callback)
                                                break@o2
                                            }

                                            if ((p2.kindSet and 0x400) != 0 && p2 is DelegateHolderNode) {
                                                var delegate = p2.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            p2 = delegate
                                                        } else {
                                                            if (q == null) {
                                                                q = GrowableArray(arrayOfNulls<UiNode>(16))
                                                            }
                                                            if (p2 != null) {
                                                                q.add(p2); p2 = null
                                                            }
                                                            q.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // With exactly one matching delegate, the search
                                                // moves straight into it without using q.
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            p2 = AlbumPhotoProvider.pop(q)
                                        }
                                        // Once a node in this child chain has the bit, this chain
                                        // is done whether or not focus was found, and the walk
                                        // takes the next node from the chain stack.
                                        break
                                    }
                                    n = n.child
                                }
                            }
                            // If the chain empties without any focusable node, result stays false.
                            break@o2
                        }

                        child is FocusableNode -> {
                            result = if (child.properties().callRecursively) Utils.requestFocus(child) else FocusSearch.check(child, 7, callback)
                            break@o2
                        }

                        (child.kindSet and 0x400) != 0 && child is DelegateHolderNode -> {
                            var delegate = child.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        child = delegate
                                    } else {
                                        if (above == null) {
                                            above = GrowableArray(arrayOfNulls<UiNode>(16))
                                        }
                                        if (child != null) {
                                            above.add(child); child = null
                                        }
                                        above.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate, the loop restarts on it. With
                            // none, the node is dropped and the next stacked delegate is tried.
                            if (count == 1) {
                                continue
                            }
                        }
                    }
                    // A null from pop leads to the child == null branch, which searches
                    // entry.node's children.
                    child = AlbumPhotoProvider.pop(above)
                }
                result
            }
        19 -> {
                // Creates the shared store once and reuses it afterwards.
                val owner = target as PreferenceStoreHolder
                var store: PreferenceStore?
                synchronized(PreferenceStoreHolder.lock) {
                    store = PreferenceStoreHolder.cachedStore
                    // The null check and the assignment both happen under the lock. The first
                    // caller builds the store from properties[0] and its own context, and every
                    // later caller gets that same instance back.
                    if (store == null) {
                        val context: Context = owner.context
                        store = PreferenceStoreHolder.storeDelegate.provide(StoreProperties.properties[0], context) as PreferenceStore
                        PreferenceStoreHolder.cachedStore = store
                    }
                }
                store
            }
        20 -> (target as FunctionHandle as () -> Any?).invoke()
        21 -> CoroutineContexts.lookup((target as CoroutineHost).coroutineContext)
        // Looks up the InputMethodManager through the context of the target's view.
        22 -> ((target as ImeViewHost).view as View).context.getSystemService("input_method") as InputMethodManager
        23 -> ((target as ImeViewOwner).view as View).context.getSystemService("input_method") as InputMethodManager
        24 -> {
                val intState = target as FrameClock
                // The clock is read once, before the lock is taken, and the same value is also
                // passed to the launched task.
                val now = (intState.nanoTimeSource.invoke() as Number).toLong()
                val toZero = ListGrideSpanListener()
                val toZero2 = ListGrideSpanListener()
                synchronized(intState.lock) {
                    // Elapsed time since startTimeNanos and the frame period are read together
                    // under the lock. For example, a rate of 60 gives 1_000_000_000 / 60 =
                    // 16_666_666 ns per frame, because the division is integer. A rate of zero
                    // throws ArithmeticException here.
                    toZero.element = now - intState.startTimeNanos
                    toZero2.element = 1_000_000_000L / intState.rate
                }
                // Both holders and now are passed to FrameTickTask, which is launched in the
                // clock's scope.
                CoroutineLauncher.launch(intState.scope, null, null, FrameTickTask(toZero, toZero2, intState, now, null), 3)
                Unit
            }
        25 -> {
                val holder = (target as JetpackComposeAdapter).holder
                // Sets enabled, and also marks the secondary state dirty when there is one.
                holder.state.enabled = true
                val secondary = holder.secondaryState
                if (secondary != null) {
                    secondary.dirty = true
                }
                Unit
            }
        26 -> {
                val invalidator = target as LayoutState
                val holder = invalidator.holder
                holder.generation = 0
                val children = holder.root.children()
                var content = children.content
                val slotsSize = children.size
                // Each child's iteration is saved into previousIteration and then set to
                // Int.MAX_VALUE, and placedByParent is cleared. Any usageState of 2 becomes 3;
                // other values stay as they are.
                for (i in 0 until slotsSize) {
                    val state = (content[i] as JetpackComposeAdapter).holder.state
                    state.previousIteration = state.iteration
                    state.iteration = Int.MAX_VALUE
                    state.placedByParent = false
                    if (state.usageState == 2) {
                        state.usageState = 3
                    }
                }

                val holder2 = invalidator.holder
                val children2 = holder2.root.children()
                content = children2.content
                val slotsSize2 = children2.size
                // Clears this pass's success flag on every child before placement runs.
                for (i in 0 until slotsSize2) {
                    (content[i] as JetpackComposeAdapter).holder.state.tracker.didSucceedInThisIteration = false
                }

                // The loops before this call save and reset values, and the loops after it compare
                // against those saved values, so this call must stay between them.
                invalidator.coordinator().layoutResult().placeChildren()
                val root = holder2.root
                val children3 = root.children()
                content = children3.content
                val slotsSize3 = children3.size
                for (i in 0 until slotsSize3) {
                    val item = content[i] as JetpackComposeAdapter
                    // A child whose tap() differs from the saved previousIteration causes
                    // componentCount and markHeader on the root. If tap() returns Int.MAX_VALUE,
                    // the value the first loop wrote into iteration, autoExpand runs as well.
                    if (item.holder.state.previousIteration != item.tap()) {
                        root.componentCount()
                        root.markHeader()
                        if (item.tap() == Int.MAX_VALUE) {
                            item.holder.state.autoExpand()
                        }
                    }
                }

                val children4 = root.children()
                content = children4.content
                val slotsSize4 = children4.size
                // Copies this pass's success flag into didSucceedPreviously, so the next pass can
                // compare against it.
                for (i in 0 until slotsSize4) {
                    val tracker = (content[i] as JetpackComposeAdapter).holder.state.tracker
                    tracker.didSucceedPreviously = tracker.didSucceedInThisIteration
                }

                Unit
            }
        // Hands the holder's returnValue to the object returned by onEmpty().
        27 -> { val holder = target as LayoutHolder; holder.onEmpty().acceptReturnValue(holder.returnValue); Unit }
        // Pairs the target with BindingMode.PRIMARY.
        28 -> ModeBinding(target as BindingSource, BindingMode.PRIMARY)
        else -> BaseInputConnection((target as MyInputConnection).view, false)
    }

}
