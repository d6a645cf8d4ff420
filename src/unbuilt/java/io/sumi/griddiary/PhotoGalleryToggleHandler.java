package io.sumi.griddiary;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.gridkit.activity.PhotoGalleryActivity;

public final class PhotoGalleryToggleHandler {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryToggleHandler(PhotoGalleryActivity photoGalleryActivity) {
        this.activity = photoGalleryActivity;
    }

    /**
     * Toggles the container on each photo click. Visibility 4 hides the container but keeps its
     * layout space. The flag is flipped after the view change on both branches.
     */
    @Subscribe
    public final void onPhotoClick(PhotoClickEvent photoClickEvent) {
        Checks.checkNotNullParameter(photoClickEvent, "event");
        if (this.activity.isVisible) {
            FormattedTextField formattedTextField = this.activity.binding;
            // The binding must be set before any click arrives; otherwise this throws.
            if (formattedTextField == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) formattedTextField.container).setVisibility(4);
        } else {
            FormattedTextField formattedTextField2 = this.activity.binding;
            if (formattedTextField2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toasts.show2((ConstraintLayout) formattedTextField2.container);
        }
        this.activity.isVisible = !this.activity.isVisible;
    }
}
