/*
 * No-argument callback that holds a runner and four values; invoke passes those four to runner.run
 * and then returns the shared UnitValue instance. Because it also implements ResourceSupplier, it
 * can be handed wherever such a supplier is expected.
 */
package io.sumi.griddiary;

public final class StoreInvoker extends AbstractLambda implements ResourceSupplier {

    public final StoreRunner runner;
    public final ResourceSupplier getter;
    public final FlagSet renderer;
    public final String key;
    public final LayoutDirection settings;

    public StoreInvoker(StoreRunner runner, ResourceSupplier getter, FlagSet renderer, String key, LayoutDirection settings) {
        super(0);
        this.runner = runner;
        this.getter = getter;
        this.renderer = renderer;
        this.key = key;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        this.runner.run(this.getter, this.renderer, this.key, this.settings);
        return UnitValue.INSTANCE;
    }
}
