package io.sumi.griddiary;

/**
 * Simple {@link Provider} implementation that either creates a new instance of the given class
 * every time it's asked to provide an instance, or returns the value held by a {@link ValueHolder}.
 */
public final class SupplierProvider implements Provider {

    /**
     * Kind 0 builds a new instance on every call; any other kind reads a ValueHolder.
     */
    private static final int NEW_INSTANCE = 0;

    public final int kind;
    public final Object source;

    public SupplierProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case NEW_INSTANCE: // Factory creation
                {
                    Class<?> stateClass = (Class<?>) source;
                    try {
                        // The class needs a public no-arg constructor. Any failure, including a
                        // cast failure or an exception from the constructor, is rethrown as
                        // IllegalStateException.
                        return (Restorable) stateClass.getConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }

            default: // Value of the holder
                return ((ValueHolder) source).value;
        }
    }
}
