/*
 * Creates a NamedStore named after the inherited key field, with no other setup.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFactory extends RequestFactory {
    @Override
    public final NamedStore createStore() {
        String str = this.key;
        // A null key throws here, before any store is created.
        Intrinsics.checkNotNullParameter(str, "name");
        return new NamedStore(str);
    }

    public NamedFactory(String str) {
        super(str);
    }
}
