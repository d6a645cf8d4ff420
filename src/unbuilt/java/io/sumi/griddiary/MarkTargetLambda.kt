/*
 * Adapts a marker and a target date into a suspend function that, when invoked, marks that date
 * and returns the result.
 */
package io.sumi.griddiary

class MarkTargetLambda(
    private val source: ActionMarker,
    private val target: LocalDate2
) : suspend (CoroutineScope2) -> Any? {

    /**
     * Throws ClassCastException unless source is a DefaultActionMarker.
     */
    override suspend fun invoke(scope: CoroutineScope2): Any? = (source as DefaultActionMarker).mark(target)

}
