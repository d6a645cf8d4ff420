package io.sumi.griddiary;

/**
 * Wraps a non-null string id.
 */
public final class Identifier {

    public final String id;

    public Identifier(String str) {
        Checks.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
