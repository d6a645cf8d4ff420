/*
 * Shows one photo attachment in a zoomable SubsamplingScaleImageView inside a FlickDismissLayout.
 * The attachment id is set through setAttachmentId or restored from the saved-state bundle.
 * onViewCreated then loads the photo in one of two ways: through Glide into a PhotoImageTarget
 * when the id holds a scheme, or from a blob read through the app's PhotoProvider. Views are
 * looked up through findCachedViewById, whose map is emptied in onDestroyView. Flick gestures get
 * the image height lazily, and taps go to PhotoClickListener.
 */
package io.sumi.gridkit.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.HashMap;

import me.saket.flick.FlickDismissLayout;
import me.saket.flick.FlickGestureListener;
import me.saket.flick.ScaleHeightProvider;

public final class PhotoFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setAttachmentId is called or the id is restored in onViewCreated; while it is
     * null, no image is loaded.
     */
    public String attachmentId;
    /**
     * Maps view ids to views. It is created on the first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView inflates new views, so cached references to the destroyed layout
        // must not survive.
        this.clearFindViewByIdCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Lets a recreated fragment, whose field starts out null, load the same photo again.
        outState.putString("bundle.attachment", this.attachmentId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // An id already set through setAttachmentId takes precedence; the bundle is read only
        // while the field is still null.
        if (this.attachmentId == null && savedInstanceState != null && savedInstanceState.containsKey("bundle.attachment")) {
            this.attachmentId = savedInstanceState.getString("bundle.attachment");
        }

        String attachmentId = this.attachmentId;
        if (attachmentId != null) {
            // Ids containing a scheme are loaded as URIs, others are read from the photo provider
            if (StringsKt.contains(attachmentId, "://", false)) {
                RequestBuilder<Bitmap> request = Glide.with(view.getContext()).asBitmap();
                request.load(Uri.parse(attachmentId));
                // Glide is asked for a bitmap sized for a 2048 by 2048 target and delivers it to
                // the fragment's image view.
                request.into(new PhotoImageTarget(2048, 2048, 2048, this, view));
            } else {
                ContentResolver contentResolver = view.getContext().getContentResolver();
                StringBuilder builder = (new StringBuilder()).append("content://");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Cursor cursor = contentResolver.query(Uri.parse(builder.append(context.getPackageName()).append(".PhotoProvider/photos/").append(attachmentId).toString()), (String[])null, (String)null, (String[])null, (String)null);
                // ContentResolver.query can return null; in that case nothing is shown.
                if (cursor != null) {
                    // Only the first row is used, and an empty result leaves the view without an
                    // image.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // The bytes in the "content" column are decoded in full on this thread and
                        // then passed to the view as a bitmap.
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("content"));
                        if (blob != null) {
                            ((SubsamplingScaleImageView)this.findCachedViewById(R.id.imageView)).setImage(ImageSource.bitmap(BitmapFactory.decodeByteArray(blob, 0, blob.length)));
                        }
                    }

                    // The cursor is closed whether or not a row was found, which releases it.
                    cursor.close();
                }
            }
        }

        // Passed to the gesture listener as its scale callback.
        PhotoScaleListener resizeListener = new PhotoScaleListener(this);
        // Reads the image's source height only when it is asked, so a photo that finishes loading
        // later still reports its height.
        final class HeightFunction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)PhotoFragment.this.findCachedViewById(R.id.imageView);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                return imageView.getSHeight();
            }

            public HeightFunction() {
                super(0);
            }
        }
        Function0 heightSupplier = new HeightFunction();
        ScaleHeightProvider heightProvider = new ScaleHeightProvider(heightSupplier);
        FlickDismissLayout flickDismissLayout = (FlickDismissLayout)this.findCachedViewById(R.id.flickDismissLayout);
        Object flickGestureListener = FlickGestureListener.DEFAULT_VALUE;
        View imageView = (SubsamplingScaleImageView)this.findCachedViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // Flicks on the dismiss layout are handled by a listener built from the image's context,
        // the lazy height provider and the scale listener.
        flickDismissLayout.setGestureListener(new FlickGestureListener(context, heightProvider, resizeListener, false, 8));
        ((SubsamplingScaleImageView)this.findCachedViewById(R.id.imageView)).setOnClickListener(PhotoClickListener.INSTANCE);
    }

    public final void setAttachmentId(String attachmentID) {
        // A null id makes this Kotlin check throw. The id only takes effect if it is set before
        // onViewCreated runs.
        Intrinsics.checkNotNullParameter(attachmentID, "attachmentID");
        this.attachmentId = attachmentID;
    }

    /**
     * On a cache miss it searches the fragment's root view. It returns null when the fragment has
     * no view.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            // A null result is stored as well, but get returns null again, so that id is searched
            // anew on each call.
            this.findViewCache.put(id, found);
            view = found;
        }

        return view;
    }

    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The arguments bundle is empty, so the attachment id still has to be set through
         * setAttachmentId.
         */
        public final PhotoFragment newInstance() {
            PhotoFragment fragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
