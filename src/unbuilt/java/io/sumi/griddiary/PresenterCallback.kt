/*
 * A callback with no arguments. caseIndex 0 calls present on owner; any other value tells owner's
 * element, cast to LocalsConsumer, that owner was updated.
 */
package io.sumi.griddiary

class PresenterCallback(val owner: Presenter, val caseIndex: Int) : AbstractLambda(0), ResourceSupplier {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                owner.present()
                return UnitValue
            }

            else -> {
                (owner.element as LocalsConsumer).onLocalsUpdated(owner)
                return UnitValue
            }
        }
    }
}
