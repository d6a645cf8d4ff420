/*
 * Wraps a composition handle for a host view and ties it to a lifecycle. setContent waits until
 * the view's tree owners are available. ON_CREATE applies the stored content again, and ON_DESTROY
 * disposes. dispose clears the view tag and removes the lifecycle observer only once, but forwards
 * to the wrapped handle on every call.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary2.R;

public final class ViewCompositionHolder implements HostComposition, LifecycleEventListener {
    public final CompositionHandle original;
    public final ComposeHostView view;

    public ContentLambda content;
    public boolean disposed;
    public LifecycleTracker lifecycleObserver;

    public ViewCompositionHolder(ComposeHostView view, CompositionHandle original) {
        this.view = view;
        this.original = original;
        this.content = DefaultContents.INITIAL;
    }

    @Override
    public boolean isDisposed() {
        // Reports the wrapped handle's state, not this holder's disposed flag.
        return original.disposed;
    }

    @Override
    public void setContent(Function2 content) {
        // The content must be a ContentLambda, or this cast throws.
        ContentLambda composable = (ContentLambda) content;
        view.setOnViewTreeOwnersAvailable(new DispatchAction(8, this, composable));
    }

    @Override
    public void dispose() {
        // The flag keeps tag clearing and observer removal to a single time; original.dispose()
        // still runs on each call.
        if (!disposed) {
            disposed = true;
            View view = this.view.getView();
            view.setTag(R.id.wrapped_composition_tag, null);

            LifecycleTracker lifecycle = lifecycleObserver;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        original.dispose();
    }

    @Override
    public void onStateChanged(AnimatorHolder source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            // Content is not applied again once disposed, which also covers an ON_CREATE that
            // arrives after ON_DESTROY.
            if (!disposed) {
                setContent(content);
            }
        }
    }
}
