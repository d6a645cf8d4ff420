/*
 * Wraps a single string id and rejects null when it is constructed.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class Identifier {

    public final String id;

    public Identifier(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
