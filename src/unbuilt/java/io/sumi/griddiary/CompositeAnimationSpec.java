/*
 * Passes a converter and iterator array straight to CompositeSpecBase, adding nothing.
 */
package io.sumi.griddiary;

public final class CompositeAnimationSpec extends CompositeSpecBase {
   public CompositeAnimationSpec(Converter converter, ArrayIterator[] iterators) {
      super(converter, iterators);
   }
}
