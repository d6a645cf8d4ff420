/*
 * Singleton encoder tied to a field described as "clientMetrics"; its encode rejects every input
 * by throwing, so it never writes anything to the writer it is given.
 */
package io.sumi.griddiary;

public final class ClientMetricsEncoder implements Assigner
{
    public static final ClientMetricsEncoder INSTANCE;

    static {
        INSTANCE = new ClientMetricsEncoder();
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // null fails with NullPointerException, any other value is rejected
        if (o == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
