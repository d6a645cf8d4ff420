/*
 * Publisher that feeds several sources into one subscriber through a ParallelCoordinator, giving
 * each source its own ParallelInner with the shared prefetch.
 */
package io.sumi.griddiary;

public final class ParallelSubscription extends Publisher {
   public final Publisher[] sources;
   public final Signal downstream;
   public final int prefetch;

   public ParallelSubscription(Publisher[] sources, Signal downstream, int prefetch) {
      this.sources = sources;
      this.downstream = downstream;
      this.prefetch = prefetch;
   }

   @Override
   public final void subscribeActual(Subscriber subscriber) {
      Publisher[] sources = this.sources;
      int length = sources.length;
      // With no sources the subscriber is completed at once.
      if (length == 0) {
         EmptySubscription.complete(subscriber);
      } else {
         ParallelCoordinator coordinator = new ParallelCoordinator(subscriber, this.downstream, length);
         int prefetch = this.prefetch;
         ParallelInner[] inners = coordinator.inners;
         int count = inners.length;

         for(int i = 0; i < count; ++i) {
            inners[i] = new ParallelInner(coordinator, prefetch);
         }

         // The coordinator is set up and announced via onSubscribe before any source subscribes,
         // and the loop below stops at the first source after cancellation.
         coordinator.lazySet(0);
         coordinator.downstream.onSubscribe(coordinator);

         for(int i = 0; i < count && !coordinator.cancelled; ++i) {
            sources[i].subscribe(inners[i]);
         }

      }
   }
}
