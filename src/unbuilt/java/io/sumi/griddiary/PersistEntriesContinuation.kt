/*
 * Runs one call to EntryRepository.persistEntries as a two-argument coroutine body. invoke copies
 * the captured repository, holders, date, owner and listener onto a fresh instance bound to the
 * given continuation, then starts it. invokeSuspend switches on label. At 0 it reads the entry
 * content, tag list and mood out of their holders and makes the call, returning the suspension
 * marker if the call suspends. At 1 it rethrows a failed result or returns the resumed value.
 */
package io.sumi.griddiary

class PersistEntriesContinuation(
    val repository: EntryRepository,
    val entries: ValueHolder,
    val tags: ValueHolder,
    val date: LocalDate2,
    val owner: Any?,
    val mood: ValueHolder,
    val callback: NoOpRequestListener,
    completion: CoroutineContinuation
) : SuspendFunctionRef(2, completion), TwoArgFunction {
    /**
     * Only 0 and 1 are valid; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val entryRepository: EntryRepository = this.repository
        val entriesHolder: ValueHolder = this.entries
        val tagsHolder: ValueHolder = this.tags
        val moodHolder: ValueHolder = this.mood
        val requestListener: NoOpRequestListener = this.callback
        val continuationVar = PersistEntriesContinuation(
            entryRepository, entriesHolder, tagsHolder, this.date, this.owner, moodHolder, requestListener, completion
        )
        return continuationVar
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope as CoroutineScope2, continuation as CoroutineContinuation) as PersistEntriesContinuation).invokeSuspend(VoidResult.VALUE)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        var result: Any? = obj
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val label: Int = this.label
        if (label != 0) {
            if (label == 1) {
                ResultSupport.throwOnFailure(obj)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultSupport.throwOnFailure(obj)
            val entry = entries.value as EntryContent
            val list = tags.value as TagList
            val currentMood = mood.value as Mood
            // Set before the call, so a resumption after suspension takes the label 1 branch
            // instead of persisting again.
            this.label = 1
            result = EntryRepository.persistEntries(this.repository, entry, list, this.date, this.owner, currentMood, this.callback, this)
            if (result === suspended) {
                return suspended
            }
        }
        return result
    }
}
