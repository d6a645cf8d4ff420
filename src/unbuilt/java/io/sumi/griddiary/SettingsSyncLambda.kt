/*
 * Loads a value from a preference store into the autocomplete model, then reads a count into an
 * integer holder, as a resumable suspend block. invokeSuspend branches on label: 0 starts the
 * load, 1 resumes with the loaded value, 2 resumes with the count, and 3 resumes after a fallback
 * write. If a StoreException escapes the load or the count read, the model's current value is
 * written back through store, and whatever store returns fills the holder instead.
 */
package io.sumi.griddiary

final class SettingsSyncLambda(
    val context: AutoCompleteModel,
    val pref: PreferenceStore,
    val savable: IntHolder,
    lj: Continuation
) : SuspendLambda(1, lj), ResultCallback {

    var label = 0

    override fun create(lj: Continuation): Continuation {
        return SettingsSyncLambda(context, pref, savable, lj)
    }

    override fun invoke(lj: Any?): Any? {
        return (create(lj as Continuation) as SettingsSyncLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var result = obj
        when (label) {
            0, 1, 2 -> {
                // step keeps the resume point because label is overwritten before each suspending
                // call.
                val step = label
                if (step == 0) {
                    CoroutineScope2.throwOnFailure(result)
                }
                // Failed results delivered on resume are rethrown inside the try, so a
                // StoreException carried by them also reaches the fallback write.
                try {
                    if (step == 0) {
                        label = 1
                        result = pref.load(this)
                        if (result === coroutine_suspended)
                            return coroutine_suspended
                    } else {
                        CoroutineScope2.throwOnFailure(result)
                    }
                    if (step <= 1) {
                        context.value = result
                        val source = pref.countSource()
                        label = 2
                        result = source.current()
                        if (result === coroutine_suspended)
                            return coroutine_suspended
                    }
                    savable.value = (result as Number).toInt()
                    return Unit
                } catch (e: StoreException) {
                    // loading failed: write the current value back and use what the store returns
                    label = 3
                    result = pref.store(context.value, true, this)
                    if (result === coroutine_suspended)
                        return coroutine_suspended
                }
            }
            3 -> CoroutineScope2.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        savable.value = (result as Number).toInt()
        return Unit
    }
}
