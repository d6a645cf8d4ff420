package io.sumi.griddiary

/** Builds the owner's item flow from its store and collects it into [scope]. */
suspend fun collectFlow(scope: CoroutineScope2, owner: FlowOwner) {
    // The cast throws ClassCastException when the holder's store is not an ItemStore.
    val store = owner.holder.store as ItemStore
    val items = LoadItemsFlow(store, ItemMapper(2, null))
    val transformed = TransformFlow(items, ScopeBlock(owner, null), null)
    // Items pass through TransformFlow before chaining, then reach the scope's collector.
    FlowOps.chain(AdaptedFlow(WrappedFlow(transformed), 4), ScopeBlock(4, null, owner))
        .collect(ScopeCollector(scope, 1))
}
