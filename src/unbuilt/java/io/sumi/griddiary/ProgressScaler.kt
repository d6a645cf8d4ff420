package io.sumi.griddiary

class ProgressScaler(
    val source: FloatSpec,
    val flow: FlowSpec
) : Transformer {

    override suspend fun transform(
        owner: StateDelegate,
        value: Float
    ): Float {
        // Each value getSorted passes to the lambda goes through flow.update with the same owner,
        // and getSorted's result is returned unchanged.
        return source.getSorted(owner, value) { flow.update(owner, it) }
    }
}
