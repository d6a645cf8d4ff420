/*
 * Shared click handler that posts a PhotoClickedEvent on the default EventBus, so any subscriber
 * can react when a photo is tapped.
 */
package io.sumi.gridkit.fragment;

import android.view.View;

import io.sumi.griddiary.PhotoClickedEvent;

import org.greenrobot.eventbus.EventBus;

public final class PhotoClickListener implements View.OnClickListener {
    /**
     * One stateless instance, built in the static block, is set on every photo view.
     */
    public static final PhotoClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        EventBus.getDefault().post(new PhotoClickedEvent());
    }

    static {
        PhotoClickListener listener = new PhotoClickListener();
        INSTANCE = listener;
    }
}
