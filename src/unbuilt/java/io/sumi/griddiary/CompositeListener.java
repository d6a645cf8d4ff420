/*
 * Fans each event out to every listener in a fixed array.
 */
package io.sumi.griddiary;

public final class CompositeListener implements Listener {
   public final Listener[] listeners;

   public CompositeListener(Listener[] listeners) {
      this.listeners = listeners;
   }

   @Override
   public final void onEvent(Event event) {
      // Calls run in array order; if one listener throws, later ones never see that event.
      for(Listener candidate : listeners) {
         candidate.onEvent(event);
      }
   }
}
