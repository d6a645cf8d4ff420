/*
 * Compose view that hosts dialog content inside a given window. It renders whatever function the
 * composition state holds, which starts as empty content. On attach with predictive back enabled
 * on API 33+, it creates a back callback if none exists and registers it. On API 34+ that callback
 * also receives the dismiss action and scope. Detach unregisters on API 33+ and drops the
 * callback.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.window.OnBackInvokedCallback;

public final class WindowComposeDialog extends ComposeViewBase implements WindowProvider {
    public boolean shouldCreateComposition;
    public Object backCallback;
    public final Window window;
    public final boolean predictiveBack;
    public final Action content;
    public final TimeSource dismissAction;
    public final CoroutineScope properties;

    public final MutableState2 composition;

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public Window getWindow() {
        return this.window;
    }

    @Override
    public void Content(ComposeContent composeContent, int _changed) {
        int changed = _changed;
        ComposerScope wf = ((ComposerScope) composeContent);
        // The caller's original flags are kept so a restart reuses them rather than the adjusted
        // ones.
        final int $changed = changed;
        wf.startRestartGroup(576708319);

        // If the caller left bits 1 and 2 unset, they are filled in: 0b0100 when this instance
        // changed, otherwise 0b0010.
        if ((changed & 0B0110) == 0) {
            changed |= wf.changed(this) ? 0B0100 : 0B0010;
        }

        // Skipping happens only when the low bits equal 2 and the composer is skipping. For
        // example, incoming 0 with an unchanged instance becomes 0b0010, and 0b0010 & 0b0011 = 2,
        // so it skips. Any other case invokes the current content with 0 flags.
        if ((changed & 0B0011) != 2 || !wf.getSkipping()) {
            ((Function2) this.composition.getValue()).invoke(wf, 0);
        }
        else {
            wf.skipToGroupEnd();
        }

        final ScopeUpdateScope endRestartGroup = wf.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that re-runs this content with the original flags when the scope
            // is invalidated.
            endRestartGroup.updateScope = new ComposeRestartLambda(this, $changed, 8);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.predictiveBack) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                // The callback is created only when absent. Because detach nulls it, each attach
                // after a detach builds a fresh one.
                if (this.backCallback == null) {
                    Action content = this.content;
                    this.backCallback = sdk >= 34
                            ? (OnBackInvokedCallback) Api34BackCallbacks.create(content, this.dismissAction, this.properties)
                            : Api33BackCallbacks.create(content);
                }

                Api33BackCallbacks.register(this, this.backCallback);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Build.VERSION.SDK_INT >= 33) {
            // Runs whenever the API level is 33+, regardless of the predictiveBack setting.
            Api33BackCallbacks.unregister(this, this.backCallback);
        }
        this.backCallback = null;
    }

    public WindowComposeDialog(Context context, Window window, boolean predictiveBack, Action content, TimeSource dismissAction, CoroutineScope properties) {

        super(context);
        this.window = window;
        this.predictiveBack = predictiveBack;
        this.content = content;
        this.dismissAction = dismissAction;
        this.properties = properties;

        // Content starts as the empty singleton until the state's value is replaced.
        this.composition = Lazies.stateOf(DialogContentSingletons.emptyContent, StatePolicies.defaultPolicy);
    }
}
