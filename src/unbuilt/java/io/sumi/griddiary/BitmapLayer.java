/*
 * Draws one image layer of a scene drawable. The bitmap comes first from an alternate value
 * callback. Failing that, it comes from the drawable's shared image-asset manager, which is
 * created lazily, rebuilt when its context no longer matches the view's, and caches each decoded
 * bitmap in its asset map. The last fallback is the bitmap already held by this layer's own asset.
 * Drawing and bounds both scale the asset by ImageScale.getScale(), and addValueCallback installs
 * the two callbacks that draw reads.
 */
package io.sumi.griddiary;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class BitmapLayer extends Consumer2 {

    /**
     * Set by addValueCallback for EditNode.colorFilter; when present, draw puts its value on the
     * paint as the color filter.
     */
    public PlaceholderNode colorFilterCallback;
    /**
     * Set by addValueCallback for EditNode.alternateColorFilter; a non-null Bitmap value from it
     * skips asset loading entirely.
     */
    public PlaceholderNode alternateColorFilterCallback;
    public final ClampedPaint paint = new ClampedPaint(3, 0);
    /**
     * Both rects are reused on every draw and reset before each use.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    /**
     * Looked up by the layer's refId; it is null when the drawable has no composition or no asset
     * has that id, and then draw paints nothing and getBounds keeps the superclass bounds.
     */
    public final BitmapSlot imageAsset;

    public BitmapLayer(SceneDrawable drawable, OverlayConfig layer) {
        super(drawable, layer);
        SceneComposition composition = drawable.composition;
        this.imageAsset = composition == null ? null : (BitmapSlot) composition.imageAssets.get(layer.refId);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        PlaceholderNode imageCallback = this.alternateColorFilterCallback;
        SceneDrawable drawable = this.drawable;
        BitmapSlot imageAssetT = this.imageAsset;
        Bitmap bitmap;

        // The bitmap is assigned inside the condition, so loading runs only when there is no
        // callback or its value is null.
        if (imageCallback == null || (bitmap = (Bitmap) imageCallback.getValue()) == null) {
            String fileName = layerModel.refId;
            ZipArchiver currentManager = drawable.imageAssetManager;
            if (currentManager != null) {
                Drawable.Callback callback = drawable.getCallback();
                Context context;
                // The context is taken from the drawable's callback only when that callback is a
                // View.
                if (callback == null || !(callback instanceof View)) {
                    context = null;
                } else {
                    context = ((View) callback).getContext();
                }
                Context managerContext = (Context) currentManager.context;
                // A manager created for another context is dropped and rebuilt below
                if ((managerContext instanceof Application ? context.getApplicationContext() : context) != managerContext) {
                    drawable.imageAssetManager = null;
                }
            }

            if (drawable.imageAssetManager == null) {
                // A fresh manager is built from the drawable's callback, images folder and the
                // composition's asset map.
                drawable.imageAssetManager = new ZipArchiver(drawable.getCallback(), drawable.imagesFolder, drawable.composition.imageAssets);
            }

            ZipArchiver eVar2 = drawable.imageAssetManager;

            if (eVar2 != null) {
                String folder = (String) eVar2.imagesFolder;
                BitmapSlot image = (BitmapSlot) ((HashMap) eVar2.imageAssets).get(fileName);

                // Leaving by break loaded keeps the bitmap found; break failed, or falling out of
                // the inner block, sets it to null.
                loaded:
                {
                    failed:
                    {
                        if (image != null) {
                            // An already decoded bitmap in the shared map is returned without
                            // decoding again.
                            bitmap = image.bitmap;
                            if (bitmap != null) {
                                break loaded;
                            }

                            Context context2 = (Context) eVar2.context;
                            if (context2 != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inScaled on and inDensity 160, the decoder scales pixels
                                // from that source density to the target density.
                                options.inScaled = true;
                                options.inDensity = 160;

                                String dataUrl = image.label;
                                // A data URL has its base64 payload decoded from after the first
                                // comma; anything else is treated as a file name in the images
                                // folder.
                                if (dataUrl.startsWith("data:") && dataUrl.indexOf("base64,") > 0) {
                                    byte[] data;
                                    try {
                                        data = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), 0);
                                    } catch (IllegalArgumentException e) {
                                        OnceLogger.warnOnceWithThrowable("data URL did not have correct base64 format.", e);
                                        break failed;
                                    }
                                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                                    // The decoded bitmap is written back into the shared asset
                                    // entry under the manager's lock.
                                    synchronized (ZipArchiver.lock) {
                                        ((BitmapSlot) ((HashMap) eVar2.imageAssets).get(fileName)).bitmap = bitmap;
                                    }
                                    break loaded;
                                }

                                InputStream open;
                                try {
                                    // An empty folder raises IllegalStateException, which the
                                    // IOException handler does not catch, so it propagates out of
                                    // draw.
                                    if (TextUtils.isEmpty(folder)) {
                                        throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                                    }
                                    // Folder and label are joined with no separator, so the folder
                                    // must end with its own separator, for example "images/" +
                                    // "img_0.png".
                                    open = context2.getAssets().open(folder + dataUrl);
                                } catch (IOException e) {
                                    OnceLogger.warnOnceWithThrowable("Unable to open asset.", e);
                                    break failed;
                                }

                                try {
                                    bitmap = BitmapFactory.decodeStream(open, null, options);
                                } catch (IllegalArgumentException e2) {
                                    OnceLogger.warnOnceWithThrowable("Unable to decode image `" + fileName + "`.", e2);
                                    break failed;
                                }

                                if (bitmap != null) {
                                    int i1 = image.width;
                                    int i2 = image.height;
                                    ScaleSettings scaleSettings = ImageScale.settings;
                                    // A bitmap whose size differs from the asset's declared size
                                    // is replaced by a scaled copy, and the original is recycled;
                                    // a 200x100 decode for a 100x50 asset becomes 100x50.
                                    if (bitmap.getWidth() != i1 || bitmap.getHeight() != i2) {
                                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, i1, i2, true);
                                        bitmap.recycle();
                                        bitmap = createScaledBitmap;
                                    }
                                    // The result is handed to the manager's putBitmap under the
                                    // layer's refId, so later draws take the cached path.
                                    eVar2.putBitmap(fileName, bitmap);
                                    break loaded;
                                }
                                OnceLogger.warnOnce("Decoded image `" + fileName + "` is null.");
                            }
                        }
                    }
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }

            // When the manager yields nothing, the bitmap already held by this layer's own asset
            // is used.
            if (bitmap == null) {
                if (imageAssetT != null) {
                    bitmap = imageAssetT.bitmap;
                } else {
                    bitmap = null;
                }
            }
        }

        // Recycled bitmaps are never drawn.
        if (bitmap != null && !bitmap.isRecycled() && imageAssetT != null) {
            float scale = ImageScale.getScale();
            ClampedPaint paint = this.paint;
            paint.setAlpha(parentAlpha);
            PlaceholderNode ValueCallbackNode2 = colorFilterCallback;
            if (ValueCallbackNode2 != null) {
                paint.setColorFilter((ColorFilter) ValueCallbackNode2.getValue());
            }
            canvas.save();
            // The parent matrix is applied only between save and restore, so the canvas transform
            // is unchanged after this draw.
            canvas.concat(parentMatrix);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect srcRect = this.srcRect;
            srcRect.set(0, 0, width, height);
            boolean z2 = drawable.fixedSize;
            Rect dstRect = this.dstRect;
            // fixedSize sizes the destination from the asset's declared size; otherwise the
            // decoded pixel size is used. At scale 2, a 100x50 asset gives a 200x100 destination.
            if (z2) {
                dstRect.set(0, 0, (int) (((float) imageAssetT.width) * scale), (int) (((float) imageAssetT.height) * scale));
            } else {
                dstRect.set(0, 0, (int) (((float) bitmap.getWidth()) * scale), (int) (((float) bitmap.getHeight()) * scale));
            }
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransformation) {
        // The superclass result is overwritten whenever an asset exists, with the asset size times
        // the scale mapped through boundsMatrix.
        super.getBounds(outBounds, parentMatrix, applyParentTransformation);
        BitmapSlot imageAssetT = this.imageAsset;
        if (imageAssetT != null) {
            float scale = ImageScale.getScale();
            outBounds.set(0.0f, 0.0f, ((float) imageAssetT.width) * scale, ((float) imageAssetT.height) * scale);
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public final void addValueCallback(ColorFilter property, FeatureFlags callback) {
        super.addValueCallback(property, callback);
        // Properties are matched by identity; any other property only reaches the superclass.
        if (property == EditNode.colorFilter) {
            this.colorFilterCallback = new PlaceholderNode(callback, null) ;
        } else if (property == EditNode.alternateColorFilter) {
            this.alternateColorFilterCallback = new PlaceholderNode(callback, null);
        }
    }
}
