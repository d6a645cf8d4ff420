/*
 * Sends back gestures into a BackInstance held in effect, whose channel receives progress events.
 * handleOnBackStarted creates a predictive instance, progress events are sent to its channel, and
 * a completed press closes that channel. A press with no predictive gesture in progress gets a new
 * non-predictive instance instead.
 */
package io.sumi.griddiary;

// Back callback that forwards back events to the current back instance, recreating it when needed.
public final class LazyEffectHolder extends BackPressedCallback {
    public WorkScope scope;
    public BinaryFunction onBack;
    public boolean active;
    public BackInstance effect;

    public LazyEffectHolder(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        BackInstance instance = this.effect;
        // An instance that is not predictive is left over from an earlier press, so it is
        // cancelled and replaced rather than reused.
        if (instance != null && !instance.predictiveBack) {
            instance.cancel();
            this.effect = null;
        }
        if (this.effect == null) {
            this.effect = new BackInstance(this.scope, false, this.onBack, this);
        }
        BackInstance instance2 = this.effect;
        // Closing the channel ends the event stream, which lets onBack finish for this gesture.
        if (instance2 != null) {
            ((EventChannel) instance2.channel).close(null);
        }
        BackInstance instance3 = this.effect;
        if (instance3 != null) {
            instance3.predictiveBack = false;
        }
        this.active = false;
    }

    @Override
    public final void handleOnBackCancelled() {
        BackInstance instance = this.effect;
        if (instance != null) {
            instance.cancel();
        }
        BackInstance instance2 = this.effect;
        if (instance2 != null) {
            instance2.predictiveBack = false;
        }
        this.active = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        BackInstance instance = this.effect;
        if (instance != null) {
            ((EventChannel) instance.channel).trySend(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        BackInstance instance = this.effect;
        if (instance != null) {
            instance.cancel();
        }
        // A new instance is created only while the callback is enabled; when it is disabled,
        // effect keeps the instance that was just cancelled.
        if (this.enabled) {
            this.effect = new BackInstance(this.scope, true, this.onBack, this);
        }
        this.active = true;
    }
}
