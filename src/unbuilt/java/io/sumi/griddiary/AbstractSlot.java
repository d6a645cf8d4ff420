/*
 * An abstract subtype of SlotBase that declares no members of its own and only narrows the type.
 */
package io.sumi.griddiary;

public abstract class AbstractSlot extends SlotBase {
}
