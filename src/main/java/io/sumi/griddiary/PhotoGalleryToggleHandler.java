/*
 * Event-bus subscriber that alternates the photo gallery activity's container between two states
 * on each photo click. It uses the activity's isVisible flag as the shared record of which state
 * is current.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary2.databinding.ActivityPhotoGalleryBinding;

import io.sumi.gridkit.activity.PhotoGalleryActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class PhotoGalleryToggleHandler {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryToggleHandler(PhotoGalleryActivity photoGalleryActivity) {
        this.activity = photoGalleryActivity;
    }

    @Subscribe
    public final void onPhotoClick(PhotoClickedEvent photoClickEvent) {
        Intrinsics.checkNotNullParameter(photoClickEvent, "event");
        // The flag is read before acting. When it is set, the container is made INVISIBLE;
        // otherwise the container is passed to Toasts.show. The activity's binding must be
        // assigned before any event arrives, or the uninitialized-property exception is thrown.
        if (this.activity.isVisible) {
            ActivityPhotoGalleryBinding formattedTextField = this.activity.binding;
            if (formattedTextField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formattedTextField.container.setVisibility(View.INVISIBLE);
        } else {
            ActivityPhotoGalleryBinding formattedTextField2 = this.activity.binding;
            if (formattedTextField2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toasts.show(formattedTextField2.container);
        }
        // The flag is inverted after either branch, so consecutive clicks take opposite branches.
        this.activity.isVisible = !this.activity.isVisible;
    }
}
