/*
 * Node3 subclass built with argument 8 that marks its instance as entry-validated and returns
 * itself as its self type.
 */
package io.sumi.griddiary;

public final class DefaultNode extends Node3 {
    public DefaultNode() {
        super(8);
        ((Node2) this.instance).entryValidated = true;
    }

    @Override // io.sumi.griddiary.Node3
    public final Node3 getSelf() {
        return this;
    }
}
