/*
 * Adds a HashMap index to IterableEntryMap, so find is a map lookup and take removes the key from
 * both.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class RequestRegistry extends IterableEntryMap {
   public final HashMap registry = new HashMap<>();

   @Override
   public final HashNode find(Object key) {
      return (HashNode)this.registry.get(key);
   }

   @Override
   public final Object take(Object key) {
      Object removed = super.take(key);
      this.registry.remove(key);
      return removed;
   }
}
