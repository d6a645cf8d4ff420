/*
 * Runs a long-lived suspending loop that waits until the pool has pending work and then hands one
 * frame of work to a caller-supplied action. The instance doubles as its own continuation: `label`
 * records where to resume (0 first entry, 1 after waiting, 2 after the action) and the collections
 * it allocates once are reused across every frame. Each frame passes those same collections to a
 * PoolFrameCallback, and `finishFrame` runs after the action completes, whether it returned
 * directly or resumed later. The companion holds the pool-locked helpers that empty those
 * collections and move pending items out of the pool.
 */
package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClearPoolSuspendLambda(
        @JvmField val pool: TaskQueue2,
        completion: Continuation<Any?>?
) : AK1(3, completion), Function3<CoroutineScope2, SuspendAction, Continuation<Any?>, Any?> {
    lateinit var doneSet: Source3
    @JvmField
    var label: Int = 0
    lateinit var applyList: MutableList<Any?>
    lateinit var lateApplySet: Source3
    lateinit var completeSet: Source3
    lateinit var valueSet: Source3
    /**
     * A SourceSet built over the same Source3 instance stored in valueSet, so frames see one
     * shared collection under two types rather than two separate sets.
     */
    lateinit var valueSetView: Set<Any?>
    lateinit var action: SuspendAction
    lateinit var taskList: MutableList<Any?>
    lateinit var insertList: MutableList<Any?>

    /**
     * Creates a fresh instance tied to the given completion, so each call gets its own label and
     * collections instead of sharing this one's state.
     */
    override operator fun invoke(coroutineScope: CoroutineScope2, action: SuspendAction, completion: Continuation<Any?>): Any? {
        val lambda = ClearPoolSuspendLambda(pool, completion)
        lambda.action = action
        lambda.invokeSuspend(kotlin.Unit)
        return COROUTINE_SUSPENDED
    }

    /**
     * Each return of `suspended` leaves `label` set so the next resume enters the matching branch
     * below; reaching the loop again after a branch means the previous step finished.
     */
    override fun invokeSuspend(data: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var awaitFirst: Boolean
        when (label) {
            0 -> {
                fR0.C(data)
                // Allocated only on first entry; later resumes (labels 1 and 2) reuse these same
                // objects for every frame.
                taskList = ArrayList<Any?>()
                insertList = ArrayList<Any?>()
                applyList = ArrayList<Any?>()
                lateApplySet = Source3()
                completeSet = Source3()
                val values = Source3()
                valueSet = values
                valueSetView = SourceSet(values)
                doneSet = Source3()
                awaitFirst = true
            }
            1 -> {
                fR0.C(data)
                // Resuming from label 1 means the wait already finished, so the loop skips waiting
                // once and goes straight to checking for work.
                awaitFirst = false
            }
            2 -> {
                fR0.C(data)
                // Resuming from label 2 means action.run suspended before its frame was closed, so
                // the frame is finished here, matching the direct path after action.run.
                TaskQueue2.finishFrame(pool)
                awaitFirst = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (awaitFirst) {
                // Enters and leaves the pool's lock before waiting for more work.
                synchronized(pool.stateLock) {}
                // Set before the call so that, if it suspends, the later resume lands in branch 1.
                label = 1
                if (TaskQueue2.awaitPendingWork(pool, this) === suspended) {
                    return suspended
                }
            }
            awaitFirst = true
            // Work may be gone by the time the wait returns; without any, the loop goes back to
            // waiting rather than running an empty frame.
            if (TaskQueue2.hasPendingWork(pool)) {
                val callback = PoolFrameCallback(pool, valueSet, doneSet, taskList, insertList,
                        lateApplySet, applyList, completeSet, valueSetView)
                // Set before running the action so a suspended action resumes into branch 2, which
                // finishes the frame.
                label = 2
                if (action.run(callback, this) === suspended) {
                    return suspended
                }
                TaskQueue2.finishFrame(pool)
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearAll(
                pool: TaskQueue2,
                pendingList: MutableList<Any?>,
                insertList: MutableList<Any?>,
                releaseList: MutableList<Any?>,
                releaseSet: Source3,
                resetSet: Source3,
                clearSet: Source3,
                lateReleaseSet: Source3
        ) {
            // Everything below runs under the pool's stateLock, so removals from the pool and the
            // emptying of the shared collections happen as one step relative to other holders of
            // that lock.
            synchronized(pool.stateLock) {
                pendingList.clear()
                insertList.clear()
                val size = releaseList.size
                // Each task in releaseList is released and removed from the pool before the list
                // itself is cleared.
                for (i in 0 until size) {
                    val task = releaseList[i] as TrackedTask
                    task.release()
                    pool.removeTask(task)
                }
                releaseList.clear()

                // Walks the set's slots eight at a time; a metadata byte below 0x80 marks a full slot.
                val elements = releaseSet.elements
                val metadata = releaseSet.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Skips a whole group of eight slots when the bit test finds no full slot
                        // in it; only groups with at least one full slot are scanned byte by byte.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastIndex and 7 for the group equal
                            // to lastIndex: with lastIndex 3, group 1 gives 8 - 0 = 8, and group 3
                            // gives 8 - 1 = 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // The low byte of `slot` belongs to slot j; the shift at the end
                                // of each step brings the next slot's byte down.
                                if ((slot and 0xffL) < 128L) {
                                    // Group g, slot j maps to element index g * 8 + j, so group 2,
                                    // slot 5 reads elements[21].
                                    val task = elements[(group shl 3) + j] as TrackedTask
                                    task.release()
                                    pool.removeTask(task)
                                }
                                slot = slot shr 8
                            }
                            // A count other than 8 means the last group was just scanned, so the
                            // walk stops.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                releaseSet.clear()

                val resetElements = resetSet.elements
                val resetMetadata = resetSet.metadata
                val resetLastIndex = resetMetadata.size - 2
                if (resetLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = resetMetadata[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - resetLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Same walk as for releaseSet, but tasks here are only reset, not
                                // released or removed from the pool.
                                if ((slot and 0xffL) < 128L) {
                                    (resetElements[(group shl 3) + j] as TrackedTask).reset()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == resetLastIndex) {
                            break
                        }
                        group++
                    }
                }
                resetSet.clear()
                // clearSet is emptied without visiting its elements.
                clearSet.clear()

                // Tasks in lateReleaseSet are released and removed from the pool like those in
                // releaseSet.
                val lateElements = lateReleaseSet.elements
                val lateMetadata = lateReleaseSet.metadata
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = lateMetadata[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lateLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val task = lateElements[(group shl 3) + j] as TrackedTask
                                    task.release()
                                    pool.removeTask(task)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lateLastIndex) {
                            break
                        }
                        group++
                    }
                }
                lateReleaseSet.clear()
            }
        }

        @JvmStatic
        fun drainPendingItems(list: MutableList<Any?>, pool: TaskQueue2) {
            // The target list is emptied before taking the lock, so afterwards it holds only the
            // items moved in this call.
            list.clear()
            synchronized(pool.stateLock) {
                val items = pool.pendingItems
                val size = items.size
                for (i in 0 until size) {
                    list.add(items[i] as PendingItem)
                }
                // Emptying the pool's list while still under the lock makes the move
                // all-or-nothing: each pending item goes to exactly one drain.
                pool.pendingItems.clear()
            }
        }
    }
}
