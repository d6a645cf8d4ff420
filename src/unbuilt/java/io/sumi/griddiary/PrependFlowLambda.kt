/*
 * Acquires the snapshot state holder's mutex, builds a flow over the state's prepend generation
 * ids with a start action while holding it, releases it, then hands that flow to
 * PageSnapshot.collectViewportHints with the PREPEND direction. The label field records where to
 * resume: 0 on first run, 1 after the lock call suspended, 2 after collection suspended. The three
 * reference fields carry the snapshot, holder and mutex across the lock suspension only.
 */
package io.sumi.griddiary

// Builds the prepend generation flow under the state lock, then collects it as prepend hints.
class PrependFlowLambda(
    @JvmField val snapshot: PageSnapshot,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * Filled just before locking and read back in branch 1; cleared again before collection.
     */
    @JvmField var snapshotRef: PageSnapshot? = null
    /**
     * Any label other than 0, 1 or 2 reaches the else branch and throws.
     */
    @JvmField var label: Int = 0
    @JvmField var holderRef: SnapshotStateHolder? = null
    @JvmField var mutexRef: LockingMutex? = null

    /**
     * The value argument is ignored; the copy shares only the snapshot.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return PrependFlowLambda(snapshot, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as PrependFlowLambda)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentSnapshot: PageSnapshot
        val mutex: SuspendMutex
        val holder: SnapshotStateHolder
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                currentSnapshot = snapshot
                holder = currentSnapshot.stateHolder
                val lock = holder.mutex
                this.holderRef = holder
                this.mutexRef = lock
                this.snapshotRef = currentSnapshot
                label = 1
                // The label is already 1, so if lock suspends, the resumed call enters branch 1
                // and reloads the saved references instead of locking again.
                if (lock.lock(this, null) === suspended) {
                    return suspended
                }
                mutex = lock
            }
            1 -> {
                currentSnapshot = this.snapshotRef!!
                mutex = this.mutexRef!!
                holder = this.holderRef!!
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return UnitResult.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only building the flow happens under the lock, and finally releases it even when
        // building throws, so the mutex is never held during collection.
        val startFlow = try {
            val state = holder.state
            val ids = ChannelFlows.consumeAsFlow(state.prependGenerationIds)
            val onStart = PrependStartLambda(state, null)
            StartFlow(ids, onStart)
        } finally {
            mutex.unlock(null)
        }
        val direction = LoadDirection.PREPEND
        // Cleared so the long-running collection does not keep these objects reachable through
        // this instance.
        this.holderRef = null
        this.mutexRef = null
        this.snapshotRef = null
        // Set before collecting so that a resume after collection suspended falls into branch 2
        // and just returns Unit.
        label = 2
        if (PageSnapshot.collectViewportHints(currentSnapshot, startFlow, direction, this) === suspended) {
            return suspended
        }
        return UnitResult.INSTANCE
    }
}
