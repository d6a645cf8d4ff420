package io.sumi.griddiary;

public final class NamedFactory extends RequestFactory {
    @Override
    public final NamedStore createStore() {
        String str = this.key;
        Checks.checkNotNullParameter(str, "name");
        return new NamedStore(str);
    }

    public NamedFactory(String str) {
        super(str);
    }
}
