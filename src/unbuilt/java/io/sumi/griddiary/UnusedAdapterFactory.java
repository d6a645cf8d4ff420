package io.sumi.griddiary;

public class UnusedAdapterFactory implements AdapterFactory {
    private UnusedAdapterFactory() {
    }

    @Override
    public final ValueAdapter create(so0 serializer, I02 typeToken) {
        // Any call is a programming error, so it fails instead of returning an adapter.
        throw new AssertionError("Factory should not be used");
    }

    // Lets other classes create the factory; the argument is not used.
    public UnusedAdapterFactory(int ignored) {
        this();
    }
}
