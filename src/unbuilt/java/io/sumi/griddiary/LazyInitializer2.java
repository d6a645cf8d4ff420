/*
 * Implements ResourceSupplier as a single class whose invoke() picks one of thirty bodies by a
 * fixed case index, 0 to 28 plus a default, and runs it against the one receiver object given to
 * the constructor. The bodies are unrelated. Some read fragment arguments or intent extras, some
 * look up journal encryption in the document database, two run a full BitmapFactory decode with
 * EXIF orientation and sampling, one decodes an animated Movie, one sizes a memory cache and one
 * builds a SQLite open helper. The rest trigger navigation or menu objects. Apart from the two
 * final fields, the only state the bodies touch is global, such as AppDatabaseHolder.database,
 * which must be set before cases 5, 17 and 24 run. Every throwable raised in a body is rethrown
 * unchanged through sneakyThrow.
 */
package io.sumi.griddiary;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation;
import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.activity.explore.GalleryGridActivity;
import io.sumi.griddiary.activity.pref.EditorStyleActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import java.io.File;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a case selector with the object that case works on; the receiver is only cast inside
 * invoke(), so a receiver of the wrong type for its index fails with ClassCastException when
 * invoke() runs, not at construction.
 */
public final class LazyInitializer2 implements ResourceSupplier {
    /**
     * Values 0 to 28 select a numbered case; any other value falls through to the default body,
     * which expects an ExploreFragment receiver.
     */
    public final int caseIndex;
    /**
     * Shared by every case as its only input; each case casts it to the one type it expects.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the index second, the reverse of the field order; nothing is
     * evaluated until invoke() is called.
     */
    public LazyInitializer2(Object obj, int i) {
        this.caseIndex = i;
        this.receiver = obj;
    }

    /**
     * Runs the selected body on every call and caches nothing, so any memoization depends on
     * whatever holds this supplier.
     */
    @Override
    public final Object invoke() {
        // One try block spans the whole switch, so a failure in any case, checked or unchecked,
        // reaches the single catch at the end.
        try {
            // Returned by the cases that only perform an action; case 24 also reuses this local as
            // a found flag by setting it to null.
            UnitValue unitValue = UnitValue.INSTANCE;
            // Starting value shared by the encryption lookups in cases 5, 17 and 24, so any
            // missing id or document yields false.
            boolean encrypted = false;
            Object target = this.receiver;
            switch (this.caseIndex) {
                case 0: {
                    // Tracks the button event before running the action, so the event is recorded
                    // even if the action then throws.
                    ClickAction clickAction = (ClickAction) target;
                    AnalyticsEventType.BUTTON.track();
                    clickAction.invoke();
                    return unitValue;
                }
                case 1: {
                    ModeFragment modeFragment = (ModeFragment) target;
                    Intrinsics.checkNotNullParameter(modeFragment, "this$0");
                    // The mode index comes from the "mode" int argument; getInt returns 0 when the
                    // key is absent, and a fragment with no arguments also uses 0.
                    SizeOptions sizeOptions = ModeRegistry.modes;
                    Bundle arguments = modeFragment.getArguments();
                    return (ModeRegistry) sizeOptions.get(arguments != null ? arguments.getInt("mode", 0) : 0);
                }
                case 2:
                    return ArrayConversions.asList((Object[]) target);
                case 3:
                    // Reads the painter's delegate on every call and casts the result to
                    // LocalDate2.
                    return (LocalDate2) ((StatefulPainter) target).stateDelegate.getValue();
                case 4: {
                    // Resolves the Entry.Slot named by the "extras.slot" argument from the app
                    // database. If the bundle, the key or the stored slot is missing, slot stays
                    // null and checkNotNull throws, so the fragment must be created with this
                    // argument.
                    BaseEntryPagerFragment baseEntryPagerFragment = (BaseEntryPagerFragment) target;
                    Intrinsics.checkNotNullParameter(baseEntryPagerFragment, "this$0");
                    Bundle arguments = baseEntryPagerFragment.getArguments();
                    String string;
                    Entry.Slot slot;
                    if (arguments != null && (string = arguments.getString("extras.slot")) != null) {
                        Database appDatabase = GridDiaryApp.database;
                        slot = (Entry.Slot) FilePathUtils.lookupWithClass(Entry.Slot.class, AppUtils.getInstance().getDatabase(), string);
                    } else {
                        slot = null;
                    }
                    Intrinsics.checkNotNull(slot);
                    return slot;
                }
                case 5: {
                    // Reports whether the journal whose document id is the task label is encrypted
                    // by the current user; a null label or a label with no document gives false.
                    AttachmentSyncTask attachmentSyncTask = (AttachmentSyncTask) target;
                    Intrinsics.checkNotNullParameter(attachmentSyncTask, "this$0");
                    String label = attachmentSyncTask.label;
                    if (label != null) {
                        Database database = AppDatabaseHolder.database;
                        // The global database must be initialized before this case runs; otherwise
                        // Kotlin's uninitialized-property exception is thrown, and the throw null
                        // after it is never reached.
                        if (database == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Document existingDocument = database.getExistingDocument(label);
                        Boolean valueOf = existingDocument != null ? Boolean.valueOf(Journal.Companion.fromRow(existingDocument.getProperties()).isEncryptedByMyself()) : null;
                        if (valueOf != null) {
                            encrypted = valueOf.booleanValue();
                        }
                    }
                    return Boolean.valueOf(encrypted);
                }
                case 6: {
                    // Decodes a bitmap from one buffered source in up to three passes: a
                    // bounds-only pass, an optional EXIF pass, then the real decode. The first two
                    // read through PeekSource wrappers over the same buffered input, and the final
                    // decode reads the buffered input directly.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapStreamDecoder bitmapDecoder = (BitmapStreamDecoder) target;
                    DecodeSource imageSource = bitmapDecoder.source;
                    ByteInput rawInput = imageSource.openSource();
                    // The tracking source keeps the last read error in lastError. After each pass
                    // that error is checked and rethrown, so an I/O failure surfaces as itself
                    // instead of as a null bitmap or a bad mime type.
                    ExceptionTrackingSource exceptionTrackingSource = new ExceptionTrackingSource(rawInput, 0);
                    BufferedInput buffered = AttrIds.buffered(exceptionTrackingSource);
                    // First pass only reads the image bounds and mime type.
                    options.inJustDecodeBounds = true;
                    BufferedInput boundsInput = AttrIds.buffered(new PeekSource(buffered));
                    // With inJustDecodeBounds set, decodeStream only fills outWidth, outHeight,
                    // outMimeType and outConfig and returns no bitmap, so its return value is
                    // ignored here.
                    BitmapFactory.decodeStream(new SourceInputStream(boundsInput, 1), null, options);
                    Exception boundsError = exceptionTrackingSource.lastError;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // Must be cleared before the final decode, or that pass would again return
                    // bounds only.
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintConstants.antiAliasPaint;
                    String mimeType = options.outMimeType;
                    Set set = ExifMimeTypes.SUPPORTED;
                    // Ordinal 0 skips EXIF, ordinal 1 reads EXIF only when the mime type is in
                    // ExifMimeTypes.SUPPORTED, and ordinal 2 reads it for any type; any other
                    // ordinal throws. The labeled block lets the unsupported-type branch skip the
                    // read with break.
                    int ordinal = bitmapDecoder.precision.ordinal();
                    ModeFlags modeFlags;
                    readExif:
                    {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new ChainedCauseException(11);
                                }
                            } else if (mimeType == null || !ExifMimeTypes.SUPPORTED.contains(mimeType)) {
                                modeFlags = ModeFlags.NONE;
                                break readExif;
                            }
                            boolean exifEnabled = ExifReader.exifEnabled;
                            BufferedInput exifInput = AttrIds.buffered(new PeekSource(buffered));
                            ExifReader exifReader = new ExifReader(new ExifStreamWrapper(new SourceInputStream(exifInput, 1), 0));
                            int attributeInt = exifReader.getAttributeInt(1, "Orientation");
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones in the EXIF
                            // standard; the rotation part of the orientation is taken separately
                            // from getRotationDegrees.
                            boolean flippedOrientation = attributeInt == 2 || attributeInt == 7 || attributeInt == 4 || attributeInt == 5;
                            int rotationDegrees = exifReader.getRotationDegrees();
                            modeFlags = new ModeFlags(flippedOrientation, rotationDegrees);
                        } else {
                            modeFlags = ModeFlags.NONE;
                        }
                    }
                    // Rechecks read errors after the EXIF pass; when EXIF was skipped, no read
                    // happened since the last check.
                    Exception exifError = exceptionTrackingSource.lastError;
                    if (exifError != null) {
                        throw exifError;
                    }
                    // The decoded bitmap is not requested as mutable; the flip and rotate step
                    // below draws into a new bitmap instead of changing this one.
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    RequestContext requestContext = bitmapDecoder.context;
                    // The color space option is set only on API 26 and above, and only when the
                    // request context supplies one.
                    if (sdkInt >= 26) {
                        OptionKey colorSpaceKey = ConfigUtil.colorSpaceKey;
                        if ((ColorSpace) Toasts.lookupOrDefault(requestContext, colorSpaceKey) != null) {
                            BitmapOptions.setColorSpace(options, (ColorSpace) Toasts.lookupOrDefault(requestContext, colorSpaceKey));
                        }
                    }
                    options.inPremultiplied = (Boolean) Toasts.lookupOrDefault(requestContext, ConfigUtil.premultipliedKey);
                    Bitmap.Config config2 = (Bitmap.Config) Toasts.lookupOrDefault(requestContext, ConfigUtil.configKey);
                    int rotation = modeFlags.level;
                    boolean flipped = modeFlags.enabled;
                    // Flipping or rotating later draws the bitmap onto a software Canvas, which
                    // can't read hardware bitmaps, so a null or hardware config is replaced with
                    // ARGB_8888.
                    if ((flipped || rotation > 0) && (config2 == null || BitmapConfigs.isHardwareConfig(config2))) {
                        config2 = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only for JPEG, which has no alpha, when the request allows
                    // it and the config is ARGB_8888 at this point. For example, a JPEG at
                    // ARGB_8888 with allowRgb565 decodes at 2 bytes per pixel instead of 4.
                    if ((Boolean) Toasts.lookupOrDefault(requestContext, ConfigUtil.allowRgb565Key) && config2 == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config2 = Bitmap.Config.RGB_565;
                    }
                    // An image whose bounds pass reports RGBA_F16 keeps that config unless the
                    // request asked for HARDWARE; outConfig is only read on API 26 and above.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config2 != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config2;
                    ImageMetadata metadata = imageSource.getMetadata();
                    boolean isResource = metadata instanceof ResourceMetadata;
                    Context context = requestContext.context;
                    SizeValue size = requestContext.size;
                    // A resource decoded at the default size is not sampled. BitmapFactory scales
                    // it from the resource's density to the display's densityDpi.
                    if (isResource && Intrinsics.areEqual(size, SizeValue.DEFAULT)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // When the bounds are unknown or not positive, the image is decoded with
                        // no sampling and no scaling.
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                // Width and height are swapped when the image is rotated by a quarter turn.
                                int srcWidth = (rotation != 90 && rotation != 270) ? outWidth : outHeight;
                                int srcHeight = (rotation != 90 && rotation != 270) ? outHeight : outWidth;
                                ScaleMode scale = requestContext.scale;
                                // The default size means the target is the rotated source size
                                // itself, which makes both ratios below 1 and the sample size 1.
                                int dstWidth = Intrinsics.areEqual(size, SizeValue.DEFAULT) ? srcWidth : SizeCalculator.computeSize(size.width, scale);
                                int dstHeight = Intrinsics.areEqual(size, SizeValue.DEFAULT) ? srcHeight : SizeCalculator.computeSize(size.height, scale);
                                // Sample sizes are powers of two taken from integer division. For
                                // example, a 4000x3000 source into 1000x1000 gives 4 and 3, then
                                // highestOneBit 4 and 2. Ordinal 0 takes the minimum, 2, and
                                // ordinal 1 takes the maximum, 4. A target larger than the source
                                // divides to 0 and is raised to 1 below.
                                int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                                int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
                                int ordinal2 = scale.ordinal();
                                int sampleSize;
                                if (ordinal2 == 0) {
                                    sampleSize = Math.min(highestOneBit, highestOneBit2);
                                } else if (ordinal2 != 1) {
                                    throw new ChainedCauseException(11);
                                } else {
                                    sampleSize = Math.max(highestOneBit, highestOneBit2);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double d = sampleSize;
                                // The scale still needed after subsampling. Continuing the example
                                // with sample size 2, width gives 1000/(4000/2) = 0.5 and height
                                // gives 1000/(3000/2) ≈ 0.667. Ordinal 0 keeps the larger value,
                                // 0.667, and ordinal 1 would keep the smaller.
                                double widthRatio = dstWidth / (srcWidth / d);
                                double heightRatio = dstHeight / (srcHeight / d);
                                int ordinal3 = scale.ordinal();
                                double ratio;
                                if (ordinal3 == 0) {
                                    ratio = Math.max(widthRatio, heightRatio);
                                } else if (ordinal3 != 1) {
                                    throw new ChainedCauseException(11);
                                } else {
                                    ratio = Math.min(widthRatio, heightRatio);
                                }
                                // With inexact precision, clampToPixelRatio adjusts the ratio
                                // before the code decides whether to scale at all.
                                if (requestContext.precision == SizePrecision.INEXACT) {
                                    ratio = ScaleMath.clampToPixelRatio(ratio);
                                }
                                // BitmapFactory scales by inTargetDensity / inDensity, so the
                                // ratio becomes a pair of ints with Integer.MAX_VALUE on the
                                // larger side. This keeps both values in range and the rounding
                                // error tiny. For example, ratio 0.5 gives inDensity 2147483647
                                // and inTargetDensity about 1073741824.
                                boolean unscaled = ratio == 1.0d;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    if (ratio > 1.0d) {
                                        options.inDensity = Toasts.roundToInt(Integer.MAX_VALUE / ratio);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = Toasts.roundToInt(Integer.MAX_VALUE * ratio);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decodeStream;
                    // The buffered source is closed after the final decode, whether it succeeds or
                    // throws. closeFinally receives the pending throwable on failure and null on
                    // success, and the original exception is still the one thrown.
                    try {
                        decodeStream = BitmapFactory.decodeStream(new SourceInputStream(buffered, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AppDatabaseHolder.closeFinally(buffered, e);
                        }
                    }
                    AppDatabaseHolder.closeFinally(buffered, null);
                    Exception decodeError = exceptionTrackingSource.lastError;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null result with no read error recorded means the bytes were read but
                    // couldn't be decoded as an image.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap density is set to the display density, so BitmapDrawable, which
                    // compares the two, reports the decoded pixel size without scaling it again.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Mirroring and rotation both pivot on the bitmap center, so the result
                        // can move into negative coordinates. mapRect measures the moved bounds,
                        // and postTranslate shifts their top-left back to the origin. For example,
                        // 400x300 rotated 90 maps to left 50, top -50, size 300x400, and is
                        // shifted by (-50, 50).
                        Matrix matrix = new Matrix();
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // Quarter turns swap the output width and height, while other angles and
                        // mirror-only transforms keep them; a source with no config falls back to
                        // ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width3 = decodeStream.getWidth();
                            int height3 = decodeStream.getHeight();
                            Bitmap.Config config4 = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(width3, height3,
                                    config4 == null ? Bitmap.Config.ARGB_8888 : config4);
                        } else {
                            int height2 = decodeStream.getHeight();
                            int width2 = decodeStream.getWidth();
                            Bitmap.Config config3 = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(height2, width2,
                                    config3 == null ? Bitmap.Config.ARGB_8888 : config3);
                        }
                        // The original is recycled once it has been drawn, so only the transformed
                        // bitmap remains usable and is returned.
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, paint);
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    Resources resources = context.getResources();
                    WrappedImage image = ImageWrappers.wrap(new BitmapDrawable(resources, decodeStream));
                    // Marked as sampled when BitmapFactory was asked to subsample or to scale,
                    // including the density scaling of resources.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(image, sampled);
                }
                case 7: {
                    // Same pipeline as case 6, with three differences. Its options come from
                    // RequestParams fields instead of request-context lookups, a skipped EXIF read
                    // gives ModeFlags.DEFAULT instead of NONE, and the plain BitmapDrawable is
                    // returned in a DrawableResult. The tracking source is also built with 1
                    // instead of 0.
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    LegacyBitmapStreamDecoder legacyDecoder = (LegacyBitmapStreamDecoder) target;
                    LegacyDecodeSource byteImageSource = legacyDecoder.source;
                    ByteInput rawInput2 = byteImageSource.openSource();
                    ExceptionTrackingSource exceptionTrackingSource2 = new ExceptionTrackingSource(rawInput2, 1);
                    BufferedInput buffered3 = AttrIds.buffered(exceptionTrackingSource2);
                    // First pass only reads the image bounds and mime type.
                    options2.inJustDecodeBounds = true;
                    BufferedInput boundsInput2 = AttrIds.buffered(new PeekSource(buffered3));
                    BitmapFactory.decodeStream(new SourceInputStream(boundsInput2, 1), null, options2);
                    Exception boundsError2 = exceptionTrackingSource2.lastError;
                    if (boundsError2 != null) {
                        throw boundsError2;
                    }
                    options2.inJustDecodeBounds = false;
                    Paint paint2 = PaintConstants2.antiAliasPaint;
                    String mimeType2 = options2.outMimeType;
                    Set set2 = ExifMimeTypes2.SUPPORTED;
                    // Same EXIF policy as case 6, keyed on the decoder's mode: 0 skips, 1 reads
                    // only for supported mime types, 2 reads for any type, and anything else
                    // throws.
                    int ordinal4 = legacyDecoder.mode.ordinal();
                    ModeFlags modeFlags2;
                    readExif:
                    {
                        if (ordinal4 != 0) {
                            if (ordinal4 != 1) {
                                if (ordinal4 != 2) {
                                    throw new ChainedCauseException(11);
                                }
                            } else if (mimeType2 == null || !ExifMimeTypes2.SUPPORTED.contains(mimeType2)) {
                                modeFlags2 = ModeFlags.DEFAULT;
                                break readExif;
                            }
                            boolean exifEnabled = ExifReader.exifEnabled;
                            BufferedInput exifInput2 = AttrIds.buffered(new PeekSource(buffered3));
                            ExifReader exifReader2 = new ExifReader(new ExifStreamWrapper(new SourceInputStream(exifInput2, 1), 1));
                            int attributeInt2 = exifReader2.getAttributeInt(1, "Orientation");
                            boolean flippedOrientation2 = attributeInt2 == 2 || attributeInt2 == 7 || attributeInt2 == 4 || attributeInt2 == 5;
                            int rotationDegrees2 = exifReader2.getRotationDegrees();
                            modeFlags2 = new ModeFlags(flippedOrientation2, rotationDegrees2);
                        } else {
                            modeFlags2 = ModeFlags.DEFAULT;
                        }
                    }
                    Exception exifError2 = exceptionTrackingSource2.lastError;
                    if (exifError2 != null) {
                        throw exifError2;
                    }
                    options2.inMutable = false;
                    int sdkInt2 = Build.VERSION.SDK_INT;
                    RequestParams requestParams = legacyDecoder.params;
                    // Unlike case 6, a null color space is checked on the field itself, and
                    // premultiplication, config and the RGB_565 allowance below are plain fields
                    // of the request parameters.
                    if (sdkInt2 >= 26) {
                        ColorSpace colorSpace = requestParams.colorSpace;
                        if (colorSpace != null) {
                            BitmapOptions.setColorSpace(options2, colorSpace);
                        }
                    }
                    options2.inPremultiplied = requestParams.premultipliedAlpha;
                    int rotation2 = modeFlags2.level;
                    Bitmap.Config config6 = requestParams.config;
                    boolean flipped2 = modeFlags2.enabled;
                    // A flip or rotation forces ARGB_8888 over a null or hardware config for the
                    // same software-canvas reason as in case 6.
                    if ((flipped2 || rotation2 > 0) && (config6 == null || LegacyBitmapConfigs.isHardwareConfig(config6))) {
                        config6 = Bitmap.Config.ARGB_8888;
                    }
                    if (requestParams.allowRgb565 && config6 == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options2.outMimeType, "image/jpeg")) {
                        config6 = Bitmap.Config.RGB_565;
                    }
                    options2.inPreferredConfig = sdkInt2 >= 26 && options2.outConfig == Bitmap.Config.RGBA_F16
                            && config6 != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config6;
                    CompatSupport metadata3 = byteImageSource.metadata();
                    boolean isResource2 = metadata3 instanceof ResourceMetadataCompat;
                    Context context2 = requestParams.context;
                    TargetSize targetSize = requestParams.scale;
                    if (isResource2 && Intrinsics.areEqual(targetSize, TargetSize.DEFAULT)) {
                        options2.inSampleSize = 1;
                        options2.inScaled = true;
                        options2.inDensity = ((ResourceMetadataCompat) metadata3).density;
                        options2.inTargetDensity = context2.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth2 = options2.outWidth;
                        if (outWidth2 > 0) {
                            int outHeight2 = options2.outHeight;
                            if (outHeight2 > 0) {
                                // Width and height are swapped when the image is rotated by a quarter turn.
                                int srcWidth2 = (rotation2 != 90 && rotation2 != 270) ? outWidth2 : outHeight2;
                                int srcHeight2 = (rotation2 != 90 && rotation2 != 270) ? outHeight2 : outWidth2;
                                ScaleSetting scaleSetting = requestParams.precision;
                                // requestParams.precision acts as the scale mode here. Ordinal 0
                                // pairs the smaller power-of-two sample size with the larger
                                // remaining ratio, and ordinal 1 does the reverse.
                                int sizeDimension = Intrinsics.areEqual(targetSize, TargetSize.DEFAULT) ? srcWidth2 : ImageUtils.getSizeDimension(targetSize.width, scaleSetting);
                                int sizeDimension2 = Intrinsics.areEqual(targetSize, TargetSize.DEFAULT) ? srcHeight2 : ImageUtils.getSizeDimension(targetSize.height, scaleSetting);
                                int highestOneBit3 = Integer.highestOneBit(srcWidth2 / sizeDimension);
                                int highestOneBit4 = Integer.highestOneBit(srcHeight2 / sizeDimension2);
                                int ordinal5 = scaleSetting.ordinal();
                                int sampleSize2;
                                if (ordinal5 == 0) {
                                    sampleSize2 = Math.min(highestOneBit3, highestOneBit4);
                                } else if (ordinal5 != 1) {
                                    throw new ChainedCauseException(11);
                                } else {
                                    sampleSize2 = Math.max(highestOneBit3, highestOneBit4);
                                }
                                if (sampleSize2 < 1) {
                                    sampleSize2 = 1;
                                }
                                options2.inSampleSize = sampleSize2;
                                double d4 = sampleSize2;
                                double widthRatio2 = sizeDimension / (srcWidth2 / d4);
                                double heightRatio2 = sizeDimension2 / (srcHeight2 / d4);
                                int ordinal6 = scaleSetting.ordinal();
                                double ratio2;
                                if (ordinal6 == 0) {
                                    ratio2 = Math.max(widthRatio2, heightRatio2);
                                } else if (ordinal6 != 1) {
                                    throw new ChainedCauseException(11);
                                } else {
                                    ratio2 = Math.min(widthRatio2, heightRatio2);
                                }
                                // allowInexactSize takes the place of case 6's INEXACT precision
                                // check in deciding whether the ratio is clamped.
                                if (requestParams.allowInexactSize) {
                                    ratio2 = ScaleMath.clampToPixelRatio(ratio2);
                                }
                                boolean unscaled2 = ratio2 == 1.0d;
                                options2.inScaled = !unscaled2;
                                if (!unscaled2) {
                                    if (ratio2 > 1.0d) {
                                        // Same density-pair encoding as case 6; MAX_VALUE sits on
                                        // the larger side so neither value overflows.
                                        options2.inDensity = Toasts.roundToInt(Integer.MAX_VALUE / ratio2);
                                        options2.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options2.inDensity = Integer.MAX_VALUE;
                                        options2.inTargetDensity = Toasts.roundToInt(Integer.MAX_VALUE * ratio2);
                                    }
                                }
                            } else {
                                options2.inSampleSize = 1;
                                options2.inScaled = false;
                            }
                        } else {
                            options2.inSampleSize = 1;
                            options2.inScaled = false;
                        }
                    }
                    Bitmap decodeStream3;
                    try {
                        // The buffered source is closed with the pending throwable on failure, or
                        // with null after a successful decode.
                        decodeStream3 = BitmapFactory.decodeStream(new SourceInputStream(buffered3, 1), null, options2);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AppDatabaseHolder.closeFinally(buffered3, e);
                        }
                    }
                    AppDatabaseHolder.closeFinally(buffered3, null);
                    Exception decodeError2 = exceptionTrackingSource2.lastError;
                    if (decodeError2 != null) {
                        throw decodeError2;
                    }
                    // Reached only when no read error was recorded, so the bytes were read but
                    // weren't decodable.
                    if (decodeStream3 == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    decodeStream3.setDensity(context2.getResources().getDisplayMetrics().densityDpi);
                    // Mirror and rotate about the center, then translate back to the origin;
                    // quarter turns swap the new bitmap's dimensions.
                    if (flipped2 || rotation2 > 0) {
                        Matrix matrix2 = new Matrix();
                        float width2 = decodeStream3.getWidth() / 2.0f;
                        float height4 = decodeStream3.getHeight() / 2.0f;
                        if (flipped2) {
                            matrix2.postScale(-1.0f, 1.0f, width2, height4);
                        }
                        if (rotation2 > 0) {
                            matrix2.postRotate(rotation2, width2, height4);
                        }
                        RectF rectF2 = new RectF(0.0f, 0.0f, decodeStream3.getWidth(), decodeStream3.getHeight());
                        matrix2.mapRect(rectF2);
                        float f2 = rectF2.left;
                        if (f2 != 0.0f || rectF2.top != 0.0f) {
                            matrix2.postTranslate(-f2, -rectF2.top);
                        }
                        Bitmap createBitmap2;
                        if (rotation2 != 90 && rotation2 != 270) {
                            int width4 = decodeStream3.getWidth();
                            int height6 = decodeStream3.getHeight();
                            Bitmap.Config config8 = decodeStream3.getConfig();
                            createBitmap2 = Bitmap.createBitmap(width4, height6,
                                    config8 == null ? Bitmap.Config.ARGB_8888 : config8);
                        } else {
                            int height5 = decodeStream3.getHeight();
                            int width3 = decodeStream3.getWidth();
                            Bitmap.Config config7 = decodeStream3.getConfig();
                            createBitmap2 = Bitmap.createBitmap(height5, width3,
                                    config7 == null ? Bitmap.Config.ARGB_8888 : config7);
                        }
                        new Canvas(createBitmap2).drawBitmap(decodeStream3, matrix2, paint2);
                        decodeStream3.recycle();
                        decodeStream3 = createBitmap2;
                    }
                    Resources resources2 = context2.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources2, decodeStream3);
                    // Sampled when either subsampling or scaling, including resource density
                    // scaling, was requested.
                    boolean sampled2 = options2.inSampleSize > 1 || options2.inScaled;
                    return new DrawableResult(drawable, sampled2);
                }
                case 8:
                    return FileNames.getStateName((ViewState3) target);
                case 9:
                    // Opens with the name ":memory:" on every call, so no handle is reused here.
                    return ((FragmentPromptBinding) target).open(":memory:");
                case 10: {
                    CryptoConfig cryptoConfig = (CryptoConfig) target;
                    // getBytes allocates a new array, so each call returns a fresh UTF-8 copy of
                    // the prefix.
                    Intrinsics.checkNotNullParameter(cryptoConfig, "this$0");
                    byte[] bytes = cryptoConfig.prefix.getBytes(TextCharsets.UTF8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    return bytes;
                }
                case 11: {
                    int danglingFlag = DanglingGridListActivity.danglingFlag;
                    DanglingGridListActivity danglingGridListActivity = (DanglingGridListActivity) target;
                    Intrinsics.checkNotNullParameter(danglingGridListActivity, "this$0");
                    // Template mode comes from the launching intent's "extras.template" flag and
                    // defaults to false when the extra is absent.
                    return Boolean.valueOf(danglingGridListActivity.getIntent().getBooleanExtra("extras.template", false));
                }
                case 12: {
                    int backupFlag = DataBackupActivity.backupFlag;
                    DataBackupActivity dataBackupActivity = (DataBackupActivity) target;
                    Intrinsics.checkNotNullParameter(dataBackupActivity, "this$0");
                    // Only builds the absolute path cacheDir/imports; the directory is not created
                    // here.
                    File absoluteFile = new File(dataBackupActivity.getCacheDir(), "imports").getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                    return absoluteFile;
                }
                case 13: {
                    DataRepairAlerts dataRepairAlerts = (DataRepairAlerts) target;
                    Intrinsics.checkNotNullParameter(dataRepairAlerts, "this$0");
                    return dataRepairAlerts.getResources().getStringArray(R.array.data_repair_alert_text_list);
                }
                case 14: {
                    DiaryEntryFragment diaryEntryFragment = (DiaryEntryFragment) target;
                    Intrinsics.checkNotNullParameter(diaryEntryFragment, "this$0");
                    // Same slot lookup as case 4: a missing bundle, key or slot document leaves
                    // slot null, and checkNotNull then throws.
                    Bundle arguments = diaryEntryFragment.getArguments();
                    Object slot = null;
                    if (arguments != null) {
                        String string2 = arguments.getString("extras.slot");
                        if (string2 != null) {
                            Database appDatabase = GridDiaryApp.database;
                            slot = (Entry.Slot) FilePathUtils.lookupWithClass(Entry.Slot.class, AppUtils.getInstance().getDatabase(), string2);
                        }
                    }
                    Intrinsics.checkNotNull(slot);
                    return slot;
                }
                case 15: {
                    int editorFlag = EditorStyleActivity.editorFlag;
                    EditorStyleActivity editorStyleActivity = (EditorStyleActivity) target;
                    Intrinsics.checkNotNullParameter(editorStyleActivity, "this$0");
                    return editorStyleActivity.getString(R.string.text_sample);
                }
                case 16: {
                    EntryPreviewFragment2 entryPreviewFragment2 = (EntryPreviewFragment2) target;
                    Intrinsics.checkNotNullParameter(entryPreviewFragment2, "this$0");
                    // Null when the fragment has no arguments or no "extras.highlight.keyword"
                    // string.
                    Bundle arguments2 = entryPreviewFragment2.getArguments();
                    if (arguments2 != null) {
                        return arguments2.getString("extras.highlight.keyword");
                    }
                    return null;
                }
                case 17: {
                    EntryDocumentEditor entryDocumentEditor = (EntryDocumentEditor) target;
                    Intrinsics.checkNotNullParameter(entryDocumentEditor, "this$0");
                    // The journal id is read from the editor's "journal" value and cast to String;
                    // a null id or an unknown document gives false.
                    Object journalId = entryDocumentEditor.values.get("journal");
                    if (journalId != null) {
                        Database database2 = AppDatabaseHolder.database;
                        if (database2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Document existingDocument2 = database2.getExistingDocument((String) journalId);
                        if (existingDocument2 != null) {
                            encrypted = Journal.Companion.fromRow(existingDocument2.getProperties()).isEncryptedByMyself();
                        }
                    }
                    return Boolean.valueOf(encrypted);
                }
                case 18: {
                    SQLiteOpenHelper databaseHelperImpl;
                    // On API 23 and above, a named database with readOnly set is opened by
                    // absolute path under the no-backup files directory. Otherwise the name is
                    // passed through as it is, which may be null.
                    int sdkInt = Build.VERSION.SDK_INT;
                    DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) target;
                    if (sdkInt >= 23 && databaseOpenHelper.databaseName != null && databaseOpenHelper.readOnly) {
                        Context context2 = databaseOpenHelper.context;
                        Intrinsics.checkNotNullParameter(context2, "context");
                        File noBackupFilesDir = context2.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        String absolutePath = new File(noBackupFilesDir, databaseOpenHelper.databaseName).getAbsolutePath();
                        OpenHelperFactory openHelperFactory2 = new OpenHelperFactory(26);
                        ReorderCallback reorderCallback2 = databaseOpenHelper.callback;
                        boolean useCompression2 = databaseOpenHelper.useCompression;
                        databaseHelperImpl = new DatabaseHelperImpl(databaseOpenHelper.context, absolutePath, openHelperFactory2, reorderCallback2, useCompression2);
                    } else {
                        Context context = databaseOpenHelper.context;
                        OpenHelperFactory openHelperFactory = new OpenHelperFactory(26);
                        ReorderCallback reorderCallback = databaseOpenHelper.callback;
                        boolean useCompression = databaseOpenHelper.useCompression;
                        databaseHelperImpl = new DatabaseHelperImpl(context, databaseOpenHelper.databaseName, openHelperFactory, reorderCallback, useCompression);
                    }
                    // Write-ahead logging is applied after construction in both branches, using
                    // the holder's flag.
                    databaseHelperImpl.setWriteAheadLoggingEnabled(databaseOpenHelper.writeAheadEnabled);
                    return databaseHelperImpl;
                }
                case 19: {
                    WorkDirProvider workDirProvider = (WorkDirProvider) target;
                    Intrinsics.checkNotNullParameter(workDirProvider, "this$0");
                    // Prefixes "GD-JSON-" to the NameEncoder encoding of the work directory string
                    // held by workDirLazy.
                    return IntrinsicMeasureUtils.concat("GD-JSON-", new NameEncoder().encode((String) workDirProvider.workDirLazy.getValue()));
                }
                case 20: {
                    ContentDecoder contentDecoder = (ContentDecoder) target;
                    // Decodes an animated image with android.graphics.Movie. In lenient mode the
                    // source is wrapped in a ScanningSource and buffered first; otherwise the
                    // opened source is read as it is.
                    boolean lenient = contentDecoder.lenient;
                    LegacyDecodeSource imageSource2 = contentDecoder.source;
                    ByteInput openSource;
                    if (lenient) {
                        Object pattern = ScanningSource.PATTERN;
                        ByteInput rawSource = imageSource2.openSource();
                        openSource = AttrIds.buffered(new ScanningSource(rawSource));
                    } else {
                        openSource = imageSource2.openSource();
                    }
                    Movie decodeStream4;
                    try {
                        // The source is closed with the pending throwable if decoding throws, or
                        // with null on success.
                        decodeStream4 = Movie.decodeStream(openSource.inputStream());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AppDatabaseHolder.closeFinally(openSource, e);
                        }
                    }
                    AppDatabaseHolder.closeFinally(openSource, null);
                    // A null movie or one with a width or height of zero or less is treated as a
                    // failed decode.
                    if (decodeStream4 == null || decodeStream4.width() <= 0 || decodeStream4.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    boolean opaque = decodeStream4.isOpaque();
                    RequestParams requestParams3 = contentDecoder.mapper;
                    // An opaque movie uses RGB_565 when the request allows it; otherwise a
                    // hardware config becomes ARGB_8888 and any other config is kept.
                    Bitmap.Config config10 = opaque && requestParams3.allowRgb565 ? Bitmap.Config.RGB_565
                            : ColorFactory.isHardwareConfig(requestParams3.config) ? Bitmap.Config.ARGB_8888 : requestParams3.config;
                    ScaleSetting scaleSetting = requestParams3.precision;
                    AnimatedDrawable animatedDrawable = new AnimatedDrawable(decodeStream4, config10, scaleSetting);
                    ExtrasMap tags = requestParams3.tags;
                    // The repeat count comes from the "coil#repeat_count" tag and defaults to -1
                    // when absent. Values below -1 are rejected, so -1, 0 and positive counts
                    // pass.
                    Integer repeatCount = (Integer) tags.get("coil#repeat_count");
                    int intValue;
                    if (repeatCount != null) {
                        intValue = repeatCount;
                    } else {
                        intValue = -1;
                    }
                    if (intValue < -1) {
                        String message = MessageBuilder2.append(intValue, "Invalid repeatCount: ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    animatedDrawable.repeatCount = intValue;
                    ResourceSupplier resourceSupplier = (ResourceSupplier) tags.get("coil#animation_start_callback");
                    ResourceSupplier resourceSupplier2 = (ResourceSupplier) tags.get("coil#animation_end_callback");
                    // A listener is added only when at least one callback tag is present; it is
                    // given both callbacks, either of which may be null.
                    if (resourceSupplier != null || resourceSupplier2 != null) {
                        DrawableListener drawableListener = new DrawableListener(resourceSupplier, resourceSupplier2);
                        animatedDrawable.listeners.add(drawableListener);
                    }
                    RoundedCornersAnimatedTransformation roundedCornersAnimatedTransformation = (RoundedCornersAnimatedTransformation) tags.get("coil#animated_transformation");
                    Movie movie;
                    // With a transformation and a positive movie size, the transformation runs
                    // once against a Picture canvas of the movie's size, and the drawable keeps
                    // the returned mode and the recorded picture. Otherwise the picture is cleared
                    // and the mode is set to UNCHANGED.
                    if (roundedCornersAnimatedTransformation != null && (movie = animatedDrawable.movie).width() > 0 && movie.height() > 0) {
                        Picture picture = new Picture();
                        animatedDrawable.transformation = roundedCornersAnimatedTransformation.transform(picture.beginRecording(movie.width(), movie.height()));
                        picture.endRecording();
                        animatedDrawable.picture = picture;
                        animatedDrawable.hasPicture = true;
                    } else {
                        animatedDrawable.picture = null;
                        animatedDrawable.transformation = TransformMode.UNCHANGED;
                        animatedDrawable.hasPicture = false;
                    }
                    // Asks any host to redraw now that repeat count, listeners and transformation
                    // are set.
                    animatedDrawable.invalidateSelf();
                    // A Movie is decoded at its source size, so the result is reported as not
                    // sampled.
                    return new DrawableResult(animatedDrawable, false);
                }
                case 21:
                    return Grid.wrap((Grid) target);
                case 22: {
                    EditSheetController editSheetController = (EditSheetController) target;
                    Intrinsics.checkNotNullParameter(editSheetController, "this$0");
                    // BottomSheetBehavior.from throws unless the container's layout params carry a
                    // BottomSheetBehavior, so the binding's container must be laid out as a bottom
                    // sheet.
                    return BottomSheetBehavior.from((ConstraintLayout) editSheetController.binding.container);
                }
                case 23: {
                    ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) target;
                    Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                    Bundle arguments3 = errorDialogFragment.getArguments();
                    // The result is empty when there are no arguments; getString with a default
                    // also returns "" when the title is missing or stored as null.
                    String title = "";
                    if (arguments3 != null) {
                        String string3 = arguments3.getString("extras.title", "");
                        if (string3 != null) {
                            title = string3;
                        }
                    }
                    return title;
                }
                case 24: {
                    // First resolves encryption through a chain: the "entry" value, then the entry
                    // document, then its "journal" property, then the journal document. unitValue
                    // serves as the flag that the whole chain resolved; if any link is missing,
                    // the editor's entryId is used instead, looked up directly as a journal
                    // document id.
                    GridDocumentEditor gridDocumentEditor = (GridDocumentEditor) target;
                    Intrinsics.checkNotNullParameter(gridDocumentEditor, "this$0");
                    Object entryKey = gridDocumentEditor.values.get("entry");
                    if (entryKey != null) {
                        Database database3 = AppDatabaseHolder.database;
                        if (database3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Document existingDocument3 = database3.getExistingDocument((String) entryKey);
                        // The unit marker is cleared whenever the journal can't be resolved through the entry.
                        if (existingDocument3 != null) {
                            Map<String, Object> properties = existingDocument3.getProperties();
                            if (properties != null) {
                                Object journalKey = properties.get("journal");
                                if (journalKey != null) {
                                    Database database4 = AppDatabaseHolder.database;
                                    if (database4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("database");
                                        throw null;
                                    }
                                    Document existingDocument4 = database4.getExistingDocument((String) journalKey);
                                    if (existingDocument4 != null) {
                                        encrypted = Journal.Companion.fromRow(existingDocument4.getProperties()).isEncryptedByMyself();
                                    } else {
                                        unitValue = null;
                                    }
                                } else {
                                    unitValue = null;
                                }
                            } else {
                                unitValue = null;
                            }
                        } else {
                            unitValue = null;
                        }
                        // A fully resolved chain returns here with the journal's flag; a broken
                        // chain leaves encrypted false and continues to the lookup below.
                        if (unitValue != null) {
                            return Boolean.valueOf(encrypted);
                        }
                    }
                    // The fallback lookup treats entryId as a journal document id; when it is null
                    // or has no document, the result stays false.
                    String journalId = gridDocumentEditor.entryId;
                    if (journalId != null) {
                        Database database5 = AppDatabaseHolder.database;
                        if (database5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Document existingDocument5 = database5.getExistingDocument(journalId);
                        if (existingDocument5 != null) {
                            encrypted = Journal.Companion.fromRow(existingDocument5.getProperties()).isEncryptedByMyself();
                        }
                    }
                    return Boolean.valueOf(encrypted);
                }
                case 25: {
                    // Sizes a memory cache as a share of the app's heap class: 20 percent, or 15
                    // on a low-RAM device, of the memory class in megabytes, assuming 256 when
                    // ActivityManager can't be queried. For example, 0.2 × 256 × 1048576 =
                    // 53687091 bytes after truncation.
                    Context context3 = (Context) ((ExportFormatItemBinding) target).context;
                    double percent = 0.2d;
                    try {
                        Object systemService = CompatSupport.getSystemService(context3, ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    // Guards the chosen share; both 0.2 and 0.15 pass this check.
                    if (!(0.0d <= percent) || !(percent <= 1.0d)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    MemoryCacheHolder memoryCacheHolder = new MemoryCacheHolder(21, (byte) 0);
                    int memoryClass = 256;
                    try {
                        Object systemService2 = CompatSupport.getSystemService(context3, ActivityManager.class);
                        Intrinsics.checkNotNull(systemService2);
                        // Apps that declare a large heap use getLargeMemoryClass and others use
                        // getMemoryClass; both report megabytes.
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP.
                        memoryClass = (context3.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // The byte count is computed in long arithmetic, and the fractional byte is
                    // dropped by the cast.
                    long maxSize = (long) (percent * (memoryClass * 1048576L));
                    // A positive size gets a size-bounded TaskScheduler store, and zero or less
                    // falls back to DragEventWrapper. Both share memoryCacheHolder, which is also
                    // returned in the pair.
                    MemoryCacheStore cacheStore = maxSize > 0L ? new TaskScheduler(maxSize, memoryCacheHolder) : new DragEventWrapper(memoryCacheHolder, 20);
                    return new StatePair(cacheStore, memoryCacheHolder);
                }
                case 26: {
                    Integer[] cachedIds = JournalEditActivity.cachedIds;
                    JournalEditActivity journalEditActivity = (JournalEditActivity) target;
                    Intrinsics.checkNotNullParameter(journalEditActivity, "this$0");
                    // Posts the original journal's id on the default bus before finishing, so
                    // subscribers get the event while the activity closes. originalJournal must
                    // already be initialized, or an uninitialized-property exception is thrown.
                    AppEventBus eventBus = AppEventBus.getDefault();
                    Journal journal = journalEditActivity.originalJournal;
                    if (journal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                        throw null;
                    }
                    eventBus.post(new JournalIdEvent(journal.getId()));
                    journalEditActivity.finish();
                    return unitValue;
                }
                case 27: {
                    BaseMenuFragment baseMenuFragment = (BaseMenuFragment) target;
                    Intrinsics.checkNotNullParameter(baseMenuFragment, "this$0");
                    // Builds a new menu provider for the fragment on every call.
                    return new MenuProviderImpl(baseMenuFragment);
                }
                case 28: {
                    HomeFragment homeFragment = (HomeFragment) target;
                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // Builds a new calendar menu provider on every call.
                    return new CalendarMenuProvider(homeFragment);
                }
                default: {
                    // Every index not matched above lands here, so the receiver must be an
                    // ExploreFragment. Navigation is skipped when getActivity returns null because
                    // the fragment is not attached.
                    ExploreFragment exploreFragment = (ExploreFragment) target;
                    Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                    FragmentActivity activity = exploreFragment.getActivity();
                    if (activity != null) {
                        NavigationKt.openTabletOrActivity(activity, GalleryGridActivity.class, GalleryFragment.class);
                    }
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; the throw statement is never
            // reached and only marks this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the decoders without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased, so this cast checks nothing and the original throwable is
        // thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
