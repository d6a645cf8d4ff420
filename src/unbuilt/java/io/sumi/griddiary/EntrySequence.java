/*
 * An Iterable over a source, an index and a scope. Each iterator() call builds a new
 * SequenceIterator from these three fields, so the sequence can be walked more than once.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class EntrySequence implements Iterable, KMappedMarker {
   public final SequenceSource source;
   public final int index;
   public final FilteredInputField scope;

   public EntrySequence(SequenceSource source, int index, ScopeOwner fromScope, FilteredInputField scope) {
      this.source = source;
      this.index = index;
      this.scope = scope;
      // getClass throws NullPointerException on a null fromScope; the value is not stored.
      fromScope.getClass();
   }

   @Override
   public final Iterator iterator() {
      FilteredInputField scope = this.scope;
      SequenceSource source = this.source;
      int index = this.index;
      return new SequenceIterator(source, index, null, scope);
   }
}
