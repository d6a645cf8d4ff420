/*
 * A lifecycle hook pair: onEnter sets loading to true and installs a new LoadingState(true), and
 * onExit swaps in the shared disabled state.
 */
package io.sumi.griddiary;

public final class LoadingStateSetter extends Lazies {
    public final MutableState loading;
    public final ValueHolder holder;

    public LoadingStateSetter(MutableState loading, ValueHolder holder) {
        this.loading = loading;
        this.holder = holder;
    }

    @Override // io.sumi.griddiary.Lazies
    public final void onEnter() {
        loading.setValue(Boolean.TRUE);
        holder.state = new LoadingState(true);
    }

    @Override // io.sumi.griddiary.Lazies
    public final void onExit() {
        // Only holder changes here; loading keeps whatever value onEnter set.
        LoadingState loadingState = LoadingStates.disabledState;
        holder.state = loadingState;
    }
}
