package io.sumi.griddiary

class DelegatingFlow(
    val source: UpstreamFlow,
    val mapper: Mapper2,
) : Emitter {
    // Never returns normally; the upstream collection runs until cancelled.
    override suspend fun collect(collector: ValueCollector): Nothing {
        // Each value from the source reaches the collector only after passing through the mapper.
        source.collect(CollectorWrapper(collector, mapper))
    }

    override fun getItems(): List<Any?>? = source.getItems()
}
