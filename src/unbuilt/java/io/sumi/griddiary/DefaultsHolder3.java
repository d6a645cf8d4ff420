/*
 * Builds a Dispatcher from a Config and stores a fixed set of defaults in final fields: six
 * DefaultType constants and one TypeConverter2 mode. dispatch passes its three arguments unchanged
 * to that dispatcher.
 */
package io.sumi.griddiary;

public final class DefaultsHolder3 {
    public final Dispatcher dispatcher;
    public final DefaultType defaultTypeA;
    public final DefaultType defaultTypeB;
    public final TypeConverter2 defaultMode;
    public final DefaultType defaultTypeC;
    public final DefaultType defaultTypeD;
    public final DefaultType defaultTypeE;
    public final DefaultType defaultTypeF;

    public DefaultsHolder3(Config config) {
        this.dispatcher = new Dispatcher(config);
        this.defaultTypeA = DefaultType.A;
        this.defaultTypeB = DefaultType.B;
        this.defaultMode = TypeConverter2.variant0;
        this.defaultTypeC = DefaultType.C;
        this.defaultTypeD = DefaultType.D;
        this.defaultTypeE = DefaultType.E;
        this.defaultTypeF = DefaultType.F;
    }

    /**
     * Adds no checks of its own, so any validation or error handling comes from
     * Dispatcher.dispatch.
     */
    public final void dispatch(Importable importable, ResultCallback resultCallback, Action action) {
        this.dispatcher.dispatch(importable, resultCallback, action);
    }
}
