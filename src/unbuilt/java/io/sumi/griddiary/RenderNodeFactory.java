/*
 * Render factory that turns each fetch result into a new SuspendFunction4 node, combining the
 * result's source and the request context with the context and provider given at construction.
 */
package io.sumi.griddiary;

public final class RenderNodeFactory implements RenderFactory {
    public final CoroutineContext accessor;
    public final NodeProvider provider;

    public RenderNodeFactory(CoroutineContext cl, NodeProvider renderClassLookup) {
        this.accessor = cl;
        this.provider = renderClassLookup;
    }

    @Override
    public final RenderNode create(SourceFetchResult remoteTransformer, RequestContext renderScenario) {
        return new SuspendFunction4(remoteTransformer.source, renderScenario, this.accessor, this.provider);
    }
}
