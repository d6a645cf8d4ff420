/*
 * Runnable that holds a CalendarLayoutManager; running it calls for__2 on manager.J0(), and both
 * switch branches make that same call whatever kind holds.
 */
package io.sumi.griddiary;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

public final class CalendarRefreshTask implements Runnable {
   // Selects which posted action this task represents.
   public final int kind;

   public final CalendarLayoutManager manager;

   public CalendarRefreshTask(CalendarLayoutManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.manager.J0().for__2();
            return;
         default:
            this.manager.J0().for__2();
            return;
      }
   }
}
