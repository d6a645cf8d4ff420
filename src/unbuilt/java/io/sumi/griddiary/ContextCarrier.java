/*
 * Interface for an object that can copy itself and get or set an attached Modifier2.
 */
package io.sumi.griddiary;

public interface ContextCarrier {
    ContextCarrier copy();

    void setContext(Modifier2 modifier);

    Modifier2 getContext();
}
