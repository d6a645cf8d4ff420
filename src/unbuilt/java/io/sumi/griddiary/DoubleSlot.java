/*
 * Mutable holder for a head and a tail BinaryProtocol and an int length.
 */
package io.sumi.griddiary;

public final class DoubleSlot {
   public BinaryProtocol head;
   public int length;
   public BinaryProtocol tail;
}
