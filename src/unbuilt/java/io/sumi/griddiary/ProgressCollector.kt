package io.sumi.griddiary

class ProgressCollector(private val outer: ProgressOwner) {

    suspend operator fun invoke(collector: CollectorFunction) {
        with(outer.holder) {
            // Inside with, this is outer.holder rather than this ProgressCollector, so the holder
            // is what StateCollectorCoroutine receives.
            executor.goTo(0, StateCollectorCoroutine(this, collector))
        }
    }
}
