/*
 * Navigator registered under the name "navigation". Both factory methods return a new
 * GraphDestination bound to this navigator, so each call produces a separate destination.
 */
package io.sumi.griddiary;

@NavigatorName("navigation")
public final class NavigationModule extends BaseNavigator {
    @Override
    public final Destination createFactory() {
        return new GraphDestination(this);
    }

    @Override
    public final NestedDestination createHandler() {
        return new GraphDestination(this);
    }

    public NavigationModule(final NavigatorRegistry registry) {
        super(registry);
    }
}
