/*
 * A PositionTracker that passes every position, activity, duration and listener call straight to
 * the wrapped tracker. It also keeps the item list produced by ListUtils.copyOf.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ListBackedSource implements PositionTracker {
   public final PositionTracker source;
   public final ListUtils items;

   public ListBackedSource(PositionTracker source, List items) {
      this.source = source;
      // The items are taken once at construction and are separate from the delegated tracking.
      this.items = ListUtils.copyOf(items);
   }

   /**
    * There is no position state here; reads and writes both go to source.
    */
   @Override
   public final long getPosition() {
      return this.source.getPosition();
   }

   @Override
   public final void setPosition(long value) {
      this.source.setPosition(value);
   }

   @Override
   public final boolean isActive() {
      return this.source.isActive();
   }

   @Override
   public final long getDuration() {
      return this.source.getDuration();
   }

   public final ListUtils getItems() {
      return this.items;
   }

   @Override
   public final boolean addListener(PositionListener listener) {
      return this.source.addListener(listener);
   }
}
