/*
 * Maps a lifecycle state to the event that moves into it, out of it upward, or out of it downward.
 * The mapping uses the state's ordinal, so reordering the LifecycleState constants changes every
 * result. Any ordinal not listed gives null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEvents {
   /**
    * Ordinals 1, 2 and 3 give ON_CREATE, ON_START and ON_RESUME. For example, ordinal 3 gives
    * ON_RESUME here but ON_START in getUpEvent.
    */
   public static LifecycleEvent getPreviousUpEvent(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      int ordinal = state.ordinal();
      LifecycleEvent event;
      switch (ordinal) {
         case 1:
            event = LifecycleEvent.ON_CREATE;
            break;
         case 2:
            event = LifecycleEvent.ON_START;
            break;
         case 3:
            event = LifecycleEvent.ON_RESUME;
            break;
         default:
            event = null;
      }

      return event;
   }

   /**
    * The same events shifted up one ordinal: 2 gives ON_CREATE, 3 gives ON_START, 4 gives
    * ON_RESUME. Ordinals 0, 1 and anything above 4 give null.
    */
   public static LifecycleEvent getUpEvent(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      int ordinal = state.ordinal();
      LifecycleEvent event;
      switch (ordinal) {
         case 2:
            event = LifecycleEvent.ON_CREATE;
            break;
         case 3:
            event = LifecycleEvent.ON_START;
            break;
         case 4:
            event = LifecycleEvent.ON_RESUME;
            break;
         default:
            event = null;
      }

      return event;
   }

   /**
    * Ordinals 2, 3 and 4 give ON_DESTROY, ON_STOP and ON_PAUSE, the same ordinals getUpEvent uses.
    * For example, ordinal 4 gives ON_PAUSE here and ON_RESUME there.
    */
   public static LifecycleEvent getDownEvent(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      int ordinal = state.ordinal();
      LifecycleEvent event;
      switch (ordinal) {
         case 2:
            event = LifecycleEvent.ON_DESTROY;
            break;
         case 3:
            event = LifecycleEvent.ON_STOP;
            break;
         case 4:
            event = LifecycleEvent.ON_PAUSE;
            break;
         default:
            event = null;
      }

      return event;
   }
}
