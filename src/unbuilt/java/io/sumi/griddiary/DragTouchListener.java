/*
 * Watches touch events on an item view and starts a drag through the owner's item-change notifier
 * once a press lasts long enough. The owner's sticker field holds the Length recorded when the
 * press started, and tagPicker holds the latest one. A move compares the two, and release or
 * cancel clears both.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final RecyclerAdapter owner;
    public final ViewHolder holder;
    public final ItemBinding itemBinding;
    public final View view;

    public DragTouchListener(RecyclerAdapter owner, ViewHolder holder, ItemBinding itemBinding, View view) {
        this.owner = owner;
        this.holder = holder;
        this.itemBinding = itemBinding;
        this.view = view;
    }

    // Starts a drag once the pointer has been held down for more than 300 units.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Checks.checkParameterNotNull(this.owner, "this$0");
        Checks.checkParameterNotNull(this.holder, "$holder");
        Checks.checkParameterNotNull(this.itemBinding, "$itemBinding");
        Checks.checkParameterNotNull(this.view, "$view");
        switch (event.getActionMasked()) {
            // Masked action 0 is a press down. An existing start marker is kept, so a repeated
            // down does not restart the timer.
            case 0:
                if (this.owner.sticker == null) {
                    this.owner.sticker = new Length();
                }
                break;
            // On release (action 1), both markers are cleared before DragActions.endDrag runs with
            // true.
            case 1:
                this.owner.sticker = null;
                this.owner.tagPicker = null;
                DragActions.endDrag(this.owner, this.itemBinding, this.view, true);
                break;
            case 2:
                if (this.owner.sticker != null) {
                    this.owner.tagPicker = new Length();
                    Length end = this.owner.tagPicker;
                    Length start = this.owner.sticker;
                    LongHolder elapsed = new MutableLongHolder();
                    // The same Length object on both sides gives zero elapsed with no conversion.
                    // Otherwise both are turned into longs and the start is subtracted from the
                    // end.
                    if (end == start) {
                        elapsed.value = 0L;
                    } else {
                        long endValue = LengthValues.toLong(end);
                        elapsed.value = LazyKt.durationMinus(endValue, LengthValues.toLong(start));
                    }

                    // Once the drag starts, both markers are reset. Later move events then skip
                    // this branch until a new press sets sticker again.
                    if (elapsed.value > 300L) {
                        ItemChangeNotifier notifier = this.owner.itemChangeNotifier;
                        // An unset notifier throws at once through Intrinsics, which names the
                        // itemTouchHelper property.
                        if (notifier == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
                            throw null;
                        }

                        notifier.startDrag(this.holder);
                        this.owner.sticker = null;
                        this.owner.tagPicker = null;
                    }
                }
                break;
            case 3:
                this.owner.sticker = null;
                this.owner.tagPicker = null;
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
