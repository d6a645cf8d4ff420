/*
 * Touch listener whose behavior depends on kind. Kind 0 treats target as a ControllerRef and
 * reacts to touches outside the view. Kind 1 treats target as a PopupController and schedules a
 * dismiss when a press lands inside the popup. Any other kind forwards events to a GestureDetector
 * only while the view is checked.
 */
package io.sumi.griddiary;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHandler implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public TouchHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(event, "event");
            boolean outside = false;
            // ACTION_OUTSIDE
            if (event.getAction() == 4) {
               ControllerRef controller = (ControllerRef)target;
               // The controller is cancelled only when its scope flag is set, but an outside touch
               // is reported as consumed either way.
               if (controller.scope.value) {
                  controller.cancel();
               }

               outside = true;
            }

            return outside;
         case 1:
            int actionMasked = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            PopupController c = (PopupController) target;
            // A down event within the popup's bounds schedules dismissRunnable after 250 ms, and
            // an up event removes it, so only a press held 250 ms dismisses. A touch at x = -1
            // falls outside the bounds and schedules nothing.
            if (actionMasked == 0
                    && c.popup != null
                            && c.popup.isShowing()
                    && x >= 0
                    && x < c.popup.getWidth()
                    && y >= 0
                    && y < c.popup.getHeight()) {
               c.handler.postDelayed(c.dismissRunnable, 250L);
            } else if (actionMasked == 1) {
               c.handler.removeCallbacks(c.dismissRunnable);
            }

            // Never consumes the event, so normal view handling still runs.
            return false;
         default:
            // An unchecked view never passes the event to the detector.
            return ((Checkable) view).isChecked()
                    ? ((GestureDetector) target).onTouchEvent(event)
                    : false;
      }
   }
}
