/*
 * Packs many unrelated zero-argument callbacks into one class: kind selects a branch of invoke,
 * and firstArg, secondArg and thirdArg hold that branch's inputs, cast back to the types the
 * branch expects. The secondary constructors fix the kind and slot order for kinds 1, 7 and 5;
 * every other kind is built through the primary constructor. Slots are cast without checks, so a
 * slot of the wrong type fails with ClassCastException only when invoke runs. Most branches return
 * UnitValue, while some build and return a value instead.
 */
package io.sumi.griddiary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import java.util.concurrent.Executor

/**
 * kind picks the branch of invoke; the meaning of each Any? slot depends entirely on that kind.
 */
class SwitchedTask(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : AbstractLambda(0), ResourceSupplier {

    /**
     * Kind 1: node in firstArg, chain in secondArg, action in thirdArg; a non-null action that is
     * not an AbstractLambda throws ClassCastException here.
     */
    constructor(flowState: ScrollResponderNode, chain: Chain, action: ResourceSupplier?) : this(
        1,
        flowState as Any?,
        chain as Any?,
        action as AbstractLambda?
    )

    /**
     * Kind 7: entry is accepted but not stored; state, navigation and fragment fill the three
     * slots.
     */
    constructor(
        entry: BackStackEntry,
        state: NavState,
        viewChainer: FragmentNavigation,
        fragmentObserver: Fragment
    ) : this(7, state as Any?, viewChainer as Any?, fragmentObserver)

    /**
     * Slot order differs from parameter order: outcome goes to firstArg and executor to secondArg,
     * matching what branch 5 reads.
     */
    constructor(executor: Executor?, fn: ResultCallback?, outcome: FlowState) : this(
        5,
        outcome as Any?,
        executor as Any?,
        fn
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Builds the pointer shape's outline from the delegate's reset pending node, the
                // layout direction and the draw scope, and publishes it by writing into the
                // FlowState in firstArg.
                val pointer = (secondArg as ShapeNode).pointer
                val drawScope = thirdArg as DelegatingDrawScope
                val pendingNode = drawScope.delegate.pendingNode
                val nodeCoordinator = pendingNode.reset()
                val layoutDir = drawScope.layoutDirection
                val outline = pointer.createOutline(nodeCoordinator, layoutDir, drawScope)
                (firstArg as FlowState).value = outline
                return UnitValue
            }
            1 -> {
                val jlResource = secondArg as Chain
                val action = thirdArg as AbstractLambda
                val flowState = firstArg as ScrollResponderNode
                val bringIntoViewChild =
                    ScrollResponderNode.childBounds(flowState, jlResource, action as ResourceSupplier)
                // With no child bounds the request ends with null, so the caller receives no
                // rectangle.
                bringIntoViewChild ?: return null
                val requesterState = flowState.transientState
                // A packed viewport size of 0L is rejected before any offset is computed, so the
                // branch fails rather than measuring against an empty viewport.
                if (LongValue.isEqual(requesterState.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Offset between the child bounds and the current viewport size, which the return
                // line applies to the child bounds.
                val viewportBounds = requesterState.relocationOffset(bringIntoViewChild, requesterState.viewportSize)
                // Flip the sign of both packed float components.
                return bringIntoViewChild.offset(viewportBounds xor -0x7fffffff80000000L)
            }
            2 -> {
                val checker = firstArg as CertificateChecker
                val segments = secondArg as List<Certificate>
                val result = checker.settings?.resolve(thirdArg as String, segments) ?: segments
                return result.map { it as X509Certificate }
            }
            3 -> {
                // Drains bounds requests from the end of the queue, newest first. Each request
                // whose block yields null or bounds that fit the viewport is removed and its
                // continuation resumed with UnitValue. The first request that does not fit stops
                // the drain, leaving it and all older requests queued.
                val tracker = firstArg as ViewportTracker
                val store = tracker.requestQueue
                while ((store.requests as ItemVector).isNotEmpty()) {
                    val requests = store.requests as ItemVector
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val request = requests.content[requests.size - 1] as BoundsRequest
                    val item = request.block.invoke() as Rect2D?
                    if (item == null || tracker.fitsViewport(item, tracker.viewportSize)) {
                        val containedItem = requests.removeAt(requests.size - 1) as BoundsRequest
                        containedItem.continuation.resumeWith(UnitValue)
                    } else {
                        break
                    }
                }
                // Focused-child tracking ends only when its bounds exist and fit; null bounds keep
                // tracking on.
                if (tracker.trackingFocusedChild) {
                    val rootRect = tracker.focusedChildBounds()
                    if (rootRect != null && tracker.fitsViewport(rootRect, tracker.viewportSize)) {
                        tracker.trackingFocusedChild = false
                    }
                }
                // The scroll delta for the spec in thirdArg is stored as elapsed on the TimeSource
                // in secondArg.
                val delta = ViewportTracker.scrollDelta(tracker, thirdArg as ScrollSpec)
                (secondArg as TimeSource).elapsed = delta
                return UnitValue
            }
            4 -> {
                // Wraps the callback and thirdArg in an ExportPostTask of kind 9, so the callback
                // runs on whatever thread the executor chooses.
                val callback = secondArg as ResultCallback
                val task = ExportPostTask(9, callback, thirdArg)
                (firstArg as Executor).execute(task)
                return UnitValue
            }
            5 -> {
                // Same hand-off as kind 4, but with task kind 12 and the FlowState outcome as
                // payload.
                val outcome = firstArg as FlowState
                val callback = thirdArg as ResultCallback
                val task = ExportPostTask(12, callback, outcome)
                (secondArg as Executor).execute(task)
                return UnitValue
            }
            6 -> {
                // Logs the failure as a warning, then delivers the exception to the callback
                // through an ExportPostTask of kind 13 run on the executor.
                val e = firstArg as Exception
                Log.w("PlayServicesImpl", "During clear credential sign out failed with $e")
                val callback = thirdArg as ResultCallback
                val task = ExportPostTask(13, callback, e)
                (secondArg as Executor).execute(task)
                return UnitValue
            }
            7 -> {
                // Completes every entry currently in the pending list; the verbose log line
                // appears only when FragmentNavigation.isRetained() returns true.
                val pendingOps = firstArg as NavState
                ((pendingOps.pending.state as ValueFlow).value as Iterable<BackStackEntry>).forEach { entry ->
                    // Mark each pending entry's transition as complete.
                    secondArg as FragmentNavigation
                    if (FragmentNavigation.isRetained()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment ${thirdArg as Fragment} viewmodel being cleared"
                        )
                    }
                    pendingOps.complete(entry)
                }
                return UnitValue
            }
            8 -> {
                // Runs a layout pass in sweeps over the root's children: save indices and reset
                // flags, compute size, clear placement for nodes left unindexed, then copy initial
                // flags into current.
                val passDelegate = firstArg as PassDelegate
                val layoutState = passDelegate.layoutState
                // The catch count restarts at zero for each pass.
                layoutState.catchCount = 0
                val childList = layoutState.root.children()
                childList.size.let { listSize ->
                    if (listSize > 0) {
                        var index = 0
                        val children = childList.content
                        do {
                            val child = children[index] as TreeNode
                            val node = child.layoutState.node!!
                            node.oldIndex = node.newIndex
                            // Int.MAX_VALUE is the sentinel the clear-placement sweep below tests;
                            // a node whose newIndex is not replaced before that sweep loses its
                            // placement. Nodes in state 2 move to state 3 here.
                            node.newIndex = Int.MAX_VALUE
                            if (node.state == 2) {
                                node.state = 3
                            }
                            index++
                        } while (index < listSize)
                    }
                }
                val layoutState1 = passDelegate.layoutState
                val childList1 = layoutState1.root.children()
                childList1.size.let { listSize ->
                    if (listSize > 0) {
                        var index = 0
                        val children = childList1.content
                        do {
                            val child = children[index] as TreeNode
                            // Every initial flag is cleared before sizing, so the final sweep
                            // copies false into current unless something sets initial in between.
                            child.layoutState.node!!.flags.initial = false
                            index++
                        } while (index < listSize)
                    }
                }
                val marker = passDelegate.owner().marker
                val targetState = thirdArg as NodeLayoutState
                // With a marker present, its flag is copied onto each entry's layer marker for the
                // duration of computeSize; afterwards the flags are reset to false, but only if
                // the owner still has a marker then.
                if (marker != null) {
                    val isImportant = marker.flag
                    val entries = targetState.root.entries() as NodeList
                    val count = entries.vector.size
                    for (index in 0 until count) {
                        val grid = (entries.get(index) as TreeNode).nodeChain.payload as Chain
                        grid.layerMarker()?.flag = isImportant
                    }
                }
                val controller = (secondArg as LayoutOwner).controller()
                controller.computeSize()
                if (passDelegate.owner().marker != null) {
                    val entries = targetState.root.entries() as NodeList
                    val count = entries.vector.size
                    for (index in 0 until count) {
                        val grid = (entries.get(index) as TreeNode).nodeChain.payload as Chain
                        grid.layerMarker()?.flag = false
                    }
                }

                // root comes from layoutState1; both sweeps below call children() again instead of
                // reusing childList1.
                val root = layoutState1.root

                root.children().let { rootChildren ->
                    rootChildren.size.let { listSize ->
                        if (listSize > 0) {
                            var index = 0
                            val children = rootChildren.content
                            do {
                                val child = children[index] as TreeNode
                                val node = child.layoutState.node!!
                                val oldIndex = node.oldIndex
                                val newIndex = node.newIndex
                                // Example: oldIndex 4 and newIndex Int.MAX_VALUE clears placement;
                                // both equal to Int.MAX_VALUE, meaning the node was not indexed
                                // last pass either, leaves it alone.
                                if (oldIndex != newIndex && newIndex == Int.MAX_VALUE) {
                                    node.clearPlacement()
                                }
                                index++
                            } while (index < listSize)
                        }
                    }
                }

                root.children().let { rootChildren ->
                    rootChildren.size.let { listSize ->
                        if (listSize > 0) {
                            var index = 0
                            val children = rootChildren.content
                            do {
                                val child = children[index] as TreeNode
                                val flags = child.layoutState.node!!.flags
                                // current takes whatever initial holds after computeSize.
                                flags.current = flags.initial
                                index++
                            } while (index < listSize)
                        }
                    }
                }
                return UnitValue
            }
            9 -> {
                // Snapshots both state values and the supplier's numeric result; toInt truncates,
                // so 2.9 becomes 2.
                val iarrayMap = (firstArg as MutableState).value as ContentBlock
                val composer = (secondArg as MutableState).value as Element2
                val activity = (thirdArg as ResourceSupplier).invoke() as Number
                return StateSnapshot(iarrayMap, composer, activity.toInt())
            }
            10 -> {
                // Binds the host's current range spec to the lazily read model before building the
                // session.
                val model = (firstArg as LazyValue).value as ScreenModel
                val host = secondArg as ScreenHost
                val cell = host.config.target as StateCell
                val spec = cell.value as RangeSpec
                val binding = SpecBinding(spec, model)
                val receiver = (thirdArg as ScreenReceiver)
                return ScreenSession(host, model, receiver, binding)
            }
            11 -> {
                val deferredPredicate = firstArg as DeferredPredicate
                // A HideBlock is launched in secondArg's scope only when the callback accepts
                // ParseOptions.Hidden; HideCompletion carrying the supplier in thirdArg is then
                // registered on the returned job.
                if ((deferredPredicate.predicate.callback as Element2).invoke(ParseOptions.Hidden) as Boolean) {
                    HideBlock(deferredPredicate, null).let { block ->
                        val job = CoroutineLauncher.launchDefault(secondArg as LaunchScope, null, null, block, 3)
                        job.invokeOnCompletion(HideCompletion(deferredPredicate, thirdArg as ResourceSupplier, 0))
                    }
                }
                return UnitValue
            }
            12 -> {
                val state = (firstArg as DeferredPredicate)
                // Tests the predicate in firstArg but launches ExpandBlock for the one in
                // thirdArg; returns true whether or not anything was launched.
                if ((state.predicate.callback as Element2).invoke(ParseOptions.Expanded) as Boolean) {
                    val deferredPredicate = thirdArg as DeferredPredicate
                    val block = ExpandBlock(deferredPredicate, null)
                    CoroutineLauncher.launchDefault(secondArg as LaunchScope, null, null, block, 3)
                }
                return true
            }
            13 -> {
                val job = Chain.layerScope
                val canvas = secondArg as CanvasRef
                val layer = thirdArg as LayerRef
                (firstArg as Chain).drawWith(canvas, layer)
                return UnitValue
            }
            14 -> {
                val checker = firstArg as CertificateChecker
                // Unlike kind 2, settings must be non-null here, since !! throws otherwise; the
                // certificates are resolved against the address owner's name.
                val settings = checker.settings!!
                val urlObject = secondArg as CertificateSource
                val segments = urlObject.items()
                val address = thirdArg as RouteAddress
                val owner = address.owner
                val localRef = owner.name
                return settings.resolve(localRef, segments)
            }
            15 -> {
                val p = firstArg as ValueDecoder
                // Builds the result from the decoder and deserializer in the first two slots.
                return SetUtils.build(p, secondArg as Deserializer)
            }
            16 -> {
                // Only UrlLink acts, opening its URL with an ACTION_VIEW intent. A missing handler
                // is rethrown as IllegalArgumentException naming the URL and then caught by the
                // outer block, so a failed open still returns UnitValue. ClickableLink and any
                // other link type do nothing.
                val action1 = (secondArg as AnnotationRange).target as LinkAction
                val context = thirdArg as ContextHolder2
                firstArg as SpanTextRenderer
                when (action1) {
                    is UrlLink -> {
                        try {
                            val link = action1.url
                            try {
                                context.context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                throw IllegalArgumentException(TextJoin.concatWithChar('.', "Can't open ", link), anfe)
                            }
                        } catch (iae: IllegalArgumentException) {
                            // 忽略掉
                        }
                    }
                    is ClickableLink -> {
                    }
                }
                return UnitValue
            }
            else -> {
                // Every kind not matched above, including negative values, runs this cleanup: it
                // detaches the observer from the view and removes the listener from the listeners
                // of ColorScheme.holderFor(view).
                val view: View = firstArg as ComposeHostView
                view.removeOnAttachStateChangeListener(secondArg as DetachObserver)
                val listener = thirdArg as ContainerListener
                ColorScheme.holderFor(view).listeners.remove(listener)
                return UnitValue
            }
        }
    }
}
