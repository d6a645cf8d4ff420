/*
 * When accepted, takes the activity's compat delegate, prepares it, consumes the activity's saved
 * state under the "androidx:appcompat" key, and then finishes the delegate's setup.
 */
package io.sumi.griddiary;

public final class AppCompatStateListener implements Callback11 {
    public final CompatActivity activity;

    public AppCompatStateListener(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(HostContext context) {
        CompatActivity activity = this.activity;
        CompatDelegate appCompatDelegate = activity.getDelegate();
        appCompatDelegate.prepare();
        // Runs between prepare and finishSetup, so the state is consumed after the delegate has
        // been prepared.
        activity.getSavedStateRegistry().consume("androidx:appcompat");
        appCompatDelegate.finishSetup();
    }
}
