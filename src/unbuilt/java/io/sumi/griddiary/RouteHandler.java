/*
 * Forwards navigate to the handler field, which must be set beforehand; clearState does nothing.
 */
package io.sumi.griddiary;

public final class RouteHandler extends LoadRequest implements NavigationHandler {
    public Element2 handler;

    public RouteHandler() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void navigate(DelegatingDrawScope delegatingDrawScope) {
        this.handler.invoke(delegatingDrawScope);
    }
}
