/*
 * Base class for resources tied to a MeasurementManager. Construction raises the manager's
 * startCount, and initialize runs performInit and throws if the resource was already initialized.
 */
package io.sumi.griddiary;

public abstract class InitializableResource extends BaseResource {
    public boolean initialized;

    public InitializableResource(MeasurementManager manager) {
        super(manager);
        ((MeasurementManager) this.manager).startCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Success is a false return from performInit: only then is activeCount incremented and
        // initialized set. A true return leaves the flag clear, so initialize may be called again.
        if (!performInit()) {
            ((MeasurementManager) manager).activeCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean performInit();
}
