/*
 * Action mode that passes title, subtitle and custom view through to the host's context bar, and
 * routes menu preparation and item clicks through a callback holder. The constructor builds the
 * menu with this object as its callback, so selections come back to onMenuItemSelected. invalidate
 * and finish act only while the host's activeMode is this instance. finish clears the callback,
 * hides the bar and clears activeMode, so later invalidate and finish calls return at once and
 * item clicks return false.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuActions {
    public final ActionModeHost host;
    public final Context context;
    public ActionModeCallbackHolder callback;
    /**
     * Held weakly so the mode does not keep the custom view alive; null until setCustomView runs.
     */
    public WeakReference viewRef;

    public final ModeMenu menu;
    public ActionModeImpl(ActionModeHost mode, Context context, ActionModeCallbackHolder callback) {
        this.host = mode;
        this.context = context;
        this.callback = callback;
        ModeMenu menuBuilder;
        menuBuilder = new ModeMenu(context);
        // Sets the default show-as-action mode before any item is inflated into the menu.
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Registers this mode as the menu callback, so item selections reach onMenuItemSelected.
        this.menu.callback = this;
    }

    @Override
    public void setCustomView(View view) {
        host.actionBar.setCustomView(view);
        viewRef = new WeakReference(view);
    }

    @Override
    public CharSequence getSubtitle() {
        return host.actionBar.getSubtitle();
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(host.context.getResources().getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence tx) {
        host.actionBar.setSubtitle(tx);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(host.context.getResources().getString(resId));
    }

    @Override
    public CharSequence getTitle() {
        return host.actionBar.getTitle();
    }

    @Override
    public void setTitle(CharSequence tx) {
        host.actionBar.setTitle(tx);
    }

    @Override
    public View getCustomView() {
        // Returns null both when no view was ever set and when the referenced view has been
        // collected.
        return viewRef != null ? (View) viewRef.get() : null;
    }

    @Override
    public void invalidate() {
        // Only the mode the host is showing may re-prepare its menu; a finished or replaced mode
        // does nothing.
        if (host.activeMode != this) {
            return;
        }
        ModeMenu menu = this.menu;
        // Hold menu updates while the callback prepares the menu.
        menu.suspendUpdates();
        try {
            callback.onPrepare(this, menu);
        } finally {
            menu.resumeUpdates();
        }
    }

    @Override
    public void finish() {
        ActionModeHost actionBar = host;
        if (this != actionBar.activeMode) return;
        boolean finishing = actionBar.isFinishing;
        boolean closing = actionBar.isClosing;
        // While the bar is hidden, the destroy callback is left to the host.
        if (finishing || closing) {
            actionBar.pendingMode = this;
            actionBar.pendingCallback = this.callback;
        } else {
            callback.onDestroy(this);
        }

        // With the callback gone, onMenuItemSelected returns false and setOnMenuItemListener does
        // nothing from now on.
        callback = null;
        actionBar.setShowing(false);
        ActionBarContextView contextView = actionBar.actionBar;
        if (contextView.volatile__2 == null) {
            contextView.case__2();
        }

        // Restores the overlay's hide-on-content-scroll setting from the value the host stored.
        actionBar.overlay.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        // Cleared last, so a repeated finish call stops at the first check.
        actionBar.activeMode = null;
    }

    @Override
    public ModeMenu getMenu() {
        return this.menu;
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Keeps the flag on this mode as well as passing it to the bar.
        this.titleOptional = titleOptional;
        host.actionBar.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return host.actionBar.b;
    }

    @Override
    public void setOnMenuItemListener(ModeMenu builder) {
        ActionModeCallbackHolder stub = this.callback;
        // Does nothing once finished; otherwise re-prepares the menu, then shows the overflow if
        // the bar has a presenter.
        if (stub != null) {
            this.invalidate();
            OverflowPresenter presenter = this.host.actionBar.extends__2;
            if (presenter != null) {
                presenter.showOverflow();
            }
        }
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Creates a new inflater on each call, bound to the context given at construction.
        return new ModeMenuInflater(this.context);
    }

    @Override
    public boolean onMenuItemSelected(ModeMenu menu, MenuItem item) {
        ActionModeCallbackHolder stub = this.callback;
        if (stub == null) return false;
        // The holder's delegate is cast to ActionModeCallback, so it must be one or a
        // ClassCastException follows.
        return ((ActionModeCallback) stub.delegate).onActionItemClicked(this, item);
    }
}
