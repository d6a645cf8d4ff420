/*
 * Inflates activity_photo_gallery.xml without a parent and finds the pager, the container and the
 * close button by id. A missing id leaves its field null.
 */
package io.sumi.griddiary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import io.sumi.griddiary2.R;

/** The views of activity_photo_gallery.xml. */
public final class ActivityPhotoGalleryBinding {
    public final ConstraintLayout root;
    public final ViewPager pager;
    public final ConstraintLayout container;
    public final Button buttonClose;

    private ActivityPhotoGalleryBinding(View root) {
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        this.root = (ConstraintLayout) root;
        this.pager = root.findViewById(R.id.pager);
        this.container = root.findViewById(R.id.container);
        this.buttonClose = root.findViewById(R.id.buttonClose);
    }

    public static ActivityPhotoGalleryBinding inflate(LayoutInflater inflater) {
        return new ActivityPhotoGalleryBinding(inflater.inflate(R.layout.activity_photo_gallery, null, false));
    }
}
