/*
 * Immutable holder pairing two classes with an ItemSpanProvider; the constructor takes the
 * provider last.
 */
package io.sumi.griddiary;

public final class TypeBinding2 {
   public final Class firstClass;
   public final ItemSpanProvider adapter;
   public final Class secondClass;

   public TypeBinding2(Class firstClass, Class secondClass, ItemSpanProvider adapter) {
      this.firstClass = firstClass;
      this.secondClass = secondClass;
      this.adapter = adapter;
   }
}
