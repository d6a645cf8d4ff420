/*
 * Fragment that shows one image in a zoomable view inside a flick-to-dismiss layout. onCreateView
 * inflates the layout and builds the binding, which getImageView and onViewCreated need
 * afterwards. onViewCreated takes the image reference from imageUri or the saved state and loads
 * it either by a network request or from a content provider row. It then installs the gesture and
 * click listeners.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import me.saket.flick.FlickDismissLayout;

public final class TileImageHost extends androidx.fragment.app.throw_ {
    public String imageUri;
    public MultiHolder binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_photo, viewGroup, false);
        // i holds the id being looked up, so the exception names the first view that was not
        // found.
        int i = R.id.flickDismissLayout;
        FlickDismissLayout flickDismissLayout = (FlickDismissLayout) ViewLookup.findViewByIdRecursive(inflate, R.id.flickDismissLayout);
        if (flickDismissLayout != null) {
            i = R.id.imageView;
            SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewLookup.findViewByIdRecursive(inflate, R.id.imageView);
            if (subsamplingScaleImageView != null) {
                this.binding = new MultiHolder((FrameLayout) inflate, flickDismissLayout, subsamplingScaleImageView, 14);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state is read only when imageUri was not already set.
        if (this.imageUri == null && bundle != null && bundle.containsKey("bundle.attachment")) {
            this.imageUri = bundle.getString("bundle.attachment");
        }
        String str = this.imageUri;
        if (str != null) {
            // A URI is loaded remotely, anything else is a local photo id.
            if (TextMatching.contains(str, "://")) {
                // The request skips the cache and delivers the bitmap to BitmapLoadCallback on the
                // main executor.
                ImageRequestBuilder request = com.bumptech.glide.if_.else__2(view.getContext()).const__2();
                request.model = Uri.parse(str);
                request.skipCache = true;
                request.into(new BitmapLoadCallback(this), request, CallbackExecutor.MAIN);
            } else {
                // The id is appended to the app's PhotoProvider path; for id abc the URI ends in
                // .PhotoProvider/photos/abc.
                Cursor query = view.getContext().getContentResolver().query(Uri.parse("content://" + view.getContext().getPackageName() + ".PhotoProvider/photos/" + str), null, null, null, null);
                if (query != null) {
                    // Only the first row is used; an empty result, a missing content column or a
                    // null blob leaves the view without an image.
                    if (query.getCount() > 0) {
                        query.moveToFirst();
                        int columnIndex = query.getColumnIndex("content");
                        if (columnIndex >= 0) {
                            byte[] blob = query.getBlob(columnIndex);
                            if (blob != null) {
                                // Any Throwable from decoding or setting the image is swallowed,
                                // so a bad blob shows nothing instead of crashing.
                                try {
                                    getImageView().setImage(ImageSource.bitmap(BitmapFactory.decodeByteArray(blob, 0, blob.length)));
                                } catch (Throwable unused) {
                                }
                            }
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    query.close();
                }
            }
        }
        ConnectionCallbacksAdapter flickCallback = new ConnectionCallbacksAdapter(this, 7);
        SwitchRunnable2 closeAction = new SwitchRunnable2(this, 4);
        // The dismiss callback wraps the close action, and both it and the flick callback are
        // handed to the gesture listener below.
        DismissCallback dismissCallback = new DismissCallback(closeAction, 15);
        MultiHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FlickDismissLayout flickDismissLayout = (FlickDismissLayout) binding.first;
        Object companion = GestureListenerImpl.Companion;
        Context context = getImageView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        flickDismissLayout.setGestureListener(new GestureListenerImpl(context, dismissCallback, flickCallback));
        getImageView().setOnClickListener(new DayClickListener(1));
    }

    /**
     * Must be called only while binding is set, after onCreateView; otherwise checkNotNull throws.
     */
    public final SubsamplingScaleImageView getImageView() {
        MultiHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) binding.second;
        Intrinsics.checkNotNullExpressionValue(subsamplingScaleImageView, "imageView");
        return subsamplingScaleImageView;
    }
}
