/*
 * Scroll source that maps deltas through a supplied function and keeps its enabled flag in
 * observable state. Three boolean states start false, and only enabledState is read here.
 * collectWith runs the given block in a coroutine scope; it returns the suspended marker if the
 * block suspends, otherwise Unit.
 */
package io.sumi.griddiary;

public final class ToggleStateHolder implements ScrollSource {
    public final MutableState enabledState;
    public final AbstractLambda invokeAction;
    public final ToggleListener listener;
    public final ScrollMutex mutex;
    public final MutableState loadingState;
    public final MutableState visibleState;

    public ToggleStateHolder(Element2 element2) {
        // The element must really be an AbstractLambda or this cast throws ClassCastException;
        // mapFloat casts it back to call it.
        this.invokeAction = (AbstractLambda) element2;
        this.listener = new ToggleListener(this);
        this.mutex = new ScrollMutex();
        Boolean bool = Boolean.FALSE;
        this.enabledState = Lazies.mutableStateOf(bool, EqualityPolicy.DEFAULT);
        this.visibleState = Lazies.mutableStateOf(bool, EqualityPolicy.DEFAULT);
        this.loadingState = Lazies.mutableStateOf(bool, EqualityPolicy.DEFAULT);
    }

    @Override
    public final float mapFloat(float f) {
        Float fValueOf = Float.valueOf(f);
        // The function gets the boxed float and must return a Number; a doubling function, for
        // example, maps 3.0 to 6.0.
        return ((Number) ((Element2) this.invokeAction).invoke(fValueOf)).floatValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Object collectWith(MutationPriority ex, Function2 vj, BaseContinuation oj) {
        Object objCollect = CoroutineHelpers.runInScope(new WidgetLoadContinuation(this, ex, vj, null), oj);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : UnitValue.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
