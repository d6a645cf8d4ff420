/*
 * Continuation frame that stores the resumed result and re-enters awaitGesture with itself.
 */
package io.sumi.griddiary;

public final class ScrollDragContinuation extends BaseContinuation {

    public Object result;
    public int state;
    public ScrollableController scrollState;
    public MutableFloatState scrollController;

    public ScrollDragContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of state flags the frame as being resumed rather than newly
        // started.
        this.state |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.GestureSuspend.awaitGesture(null, 0L, this);
    }
}
