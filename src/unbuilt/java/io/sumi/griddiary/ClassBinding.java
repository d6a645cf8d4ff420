/*
 * Immutable pair linking a Class to the Converter stored alongside it.
 */
package io.sumi.griddiary;

public final class ClassBinding {
    public final Class type;
    public final Converter factory;

    public ClassBinding(Class cls, Converter converter) {
        this.type = cls;
        this.factory = converter;
    }
}
