/*
 * Implements many small interfaces in one class, with a kind number on each instance. Only equals,
 * toString and the JSON reader branch on that kind; every other method behaves the same for all
 * instances. The methods fall into groups: file helpers that pass failures through rethrow,
 * metadata decoder selection, JSON colour and point parsing, bitmap creation and recycling, bullet
 * span building, and fixed answers to unsupported or no-op calls. Shared instances are created
 * once per kind as static fields.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public class ObjectDispatch implements LocaleParser, FloatMapper, HandlerFactory, ByteSlicer, JsonValueParser, EqualityPolicy, MenuCallback, BitmapSource, LocaleProvider, ScaleSpec, VerticalArranger, CacheClearer, BitmapSink, ExecutorFactory, SpanProvider {
    public static SharedInstance sharedHolder;
    public static final ObjectDispatch KIND_1 = new ObjectDispatch(1);
    public static final ObjectDispatch KIND_2 = new ObjectDispatch(2);
    public static final ObjectDispatch KIND_3 = new ObjectDispatch(3);
    public static final ObjectDispatch KIND_4 = new ObjectDispatch(4);
    public static final ObjectDispatch KIND_5 = new ObjectDispatch(5);
    public static final ObjectDispatch KIND_6 = new ObjectDispatch(6);
    public static final ObjectDispatch KIND_7 = new ObjectDispatch(7);
    public static final ObjectDispatch KIND_8 = new ObjectDispatch(8);
    public static final ObjectDispatch KIND_9 = new ObjectDispatch(9);
    public static final ObjectDispatch KIND_10 = new ObjectDispatch(10);
    public static final ObjectDispatch KIND_11 = new ObjectDispatch(11);
    public static final ObjectDispatch KIND_12 = new ObjectDispatch(12);
    public static final ObjectDispatch KIND_13 = new ObjectDispatch(13);
    public static final ObjectDispatch KIND_14 = new ObjectDispatch(14);
    public static final ObjectDispatch KIND_15 = new ObjectDispatch(15);
    public static final IndexedPolicy ZERO_POLICY = new IndexedPolicy(0);
    public static final IndexedPolicy ONE_POLICY = new IndexedPolicy(1);
    public static final ObjectDispatch KIND_17 = new ObjectDispatch(17);
    public static final EmptyValueHolder EMPTY_HOLDER = new EmptyValueHolder();
    /**
     * Set only by the constructor; it picks the behaviour in equals, toString and
     * getOffsetForAlignment.
     */
    public final int kind;

    public ObjectDispatch(int i) {
        this.kind = i;
    }

    // Looks up the rate value for an encoding constant; unsupported constants are rejected.
    public static int maxEncodedRate(int encoding) {
        // For example, encoding 6 returns 768000, while an unlisted value such as 13 throws
        // IllegalArgumentException with no message.
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean remove(float f) {
        // This instance never removes a value and fails fast on every call.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void measure(DensityScope density, int totalSize, int[] sizes, int[] outPosition) {
        // The final false argument is passed through unchanged to the end-placement helper, which
        // fills outPosition from totalSize and the sizes.
        ArrangementMath.placeAtEnd(totalSize, sizes, outPosition, false);
    }

    @Override
    public SnapshotState getSnapshot() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object getExecutor(EmailVerifyDialog c) {
        // The executor is looked up under the background qualifier; the not-null check throws if
        // the container returns nothing.
        Object executor = c.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return FileNames.fromExecutor((Executor) executor);
    }

    public void moveFile(File file, File file2) {
        try {
            Intrinsics.checkNotNullParameter(file, "from");
            Intrinsics.checkNotNullParameter(file2, "to");
            // The target is removed first, so renameTo does not fail just because the destination
            // already exists; a missing target is not an error, because deleteFile tolerates it.
            deleteFile(file2);
            // If the rename fails, the target has already been removed, so a failed move leaves
            // only the source file in place.
            if (!file.renameTo(file2)) {
                throw new IOException("failed to rename " + file + " to " + file2);
            }
        } catch (Throwable thrown) {
            // Catching Throwable also catches the IOException above; rethrow passes it on
            // unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object convert(Object obj) {
        HttpBody responseBody = (HttpBody) obj;
        try {
            DataBuffer buffer = new DataBuffer();
            // Reads the whole response into memory, so the returned body no longer depends on the
            // network source.
            responseBody.source().readAll(buffer);
            return new BufferedHttpBody(responseBody.contentType(), responseBody.contentLength(), buffer, 1);
        } finally {
            // The original body is closed in finally, even when reading fails, so its connection
            // is released on both paths.
            responseBody.close();
        }
    }

    @Override
    public ConfigSource createConfig(BillingFlowParamsBuilder billingFlowParamsBuilder) {
        return new ConfigWrapper(new ArrangementKind(26), 0);
    }

    @Override
    public boolean isEnabled(MenuModel menu) {
        return false;
    }

    public AttrIds createDecoder(Swatch swatch) {
        String str = swatch.mimeType;
        if (str != null) {
            // Only these five MIME types get a decoder; a null type skips the switch and reaches
            // the exception.
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new EventDecoder(0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-emsg":
                    return new EventDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        // Callers can test shouldHandleMetadata first, since it accepts exactly the same five
        // types, to avoid this exception.
        throw new IllegalArgumentException(IntrinsicMeasureUtils.concat("Attempted to create decoder for unsupported MIME type: ", str));
    }

    @Override
    public boolean canScale(float f) {
        return false;
    }

    public void deleteFile(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            // A failed delete counts as an error only when the file still exists, so deleting a
            // missing file succeeds quietly.
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete " + file);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMenuChanged(MenuModel menu, boolean z) {
    }

    @Override
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void clearCache(CacheStore cache) {
        cache.clear();
    }

    @Override
    public boolean equals(Object obj, Object obj2) {
        // Kind 11 never treats two values as equal, even the same object; every other kind
        // compares references.
        switch (this.kind) {
            case 11:
                return false;
            default:
                return obj == obj2;
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public ReadOnlyLocaleList getSystemInfo() {
        return new ReadOnlyLocaleList(FileNames.singletonList(new AppLocale(Locale.getDefault())));
    }

    @Override
    public byte[] copyBytes(int i, byte[] bytes, int i2) {
        // i is the start offset and i2 the length: offset 2 and length 3 copy indexes 2 to 4.
        // Asking past the end pads the result with zeros, and a start beyond the array throws.
        return Arrays.copyOfRange(bytes, i, i2 + i);
    }

    public void deleteDirectory(File file) throws IOException {
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so that case
        // is reported as an IOException.
        if (files == null) {
            throw new IOException("not a readable directory: " + file);
        }
        // Each subdirectory is emptied by recursion before its own delete, because delete fails on
        // a non-empty directory. The directory passed in is emptied but not itself deleted.
        for (File file2 : files) {
            if (file2.isDirectory()) {
                deleteDirectory(file2);
            }
            if (!file2.delete()) {
                throw new IOException("failed to delete " + file2);
            }
        }
    }

    public boolean fileExists(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.exists();
    }

    @Override
    public float getMultiplier() {
        return 1.0f;
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }

    @Override
    public void clearMemory() {
    }

    public boolean shouldHandleMetadata(Swatch swatch) {
        String str = swatch.mimeType;
        // Must list the same types as the switch in createDecoder, or a type accepted here would
        // throw there.
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public boolean equalsNever(Object obj, Object obj2) {
        return false;
    }

    @Override
    public Locale toLocale(String str) {
        Locale localeForLanguageTag = Locale.forLanguageTag(str);
        // An ill-formed tag yields the undetermined locale; it is logged but still returned, so
        // callers never get null.
        if (Intrinsics.areEqual(localeForLanguageTag.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return localeForLanguageTag;
    }

    @Override
    public void put(Bitmap bitmap) {
        // Bitmaps are recycled instead of being kept in a pool, and getBitmap and getDirtyBitmap
        // always allocate new ones.
        bitmap.recycle();
    }

    @Override
    public LeadingMarginSpan isValidResponseCode(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int color = Toasts.textColor(context);
        // Text matching the ordered-list pattern gets a text bullet with a 30 dp margin; all other
        // text gets a plain bullet.
        if (ListPatterns.orderedListPattern.matches(str)) {
            return new TextBulletSpan(str, Toasts.dpToPx(30), color);
        }
        // API 28 and later use the platform bullet factory; older versions use the legacy span
        // with the same 24 and 3 dp arguments.
        if (Build.VERSION.SDK_INT >= 28) {
            return SpanFactory.bulletSpan(Toasts.dpToPx(24), color, Toasts.dpToPx(3));
        }
        return new LegacyBulletSpan(Toasts.dpToPx(24), color, Toasts.dpToPx(3));
    }

    @Override
    public Object getOffsetForAlignment(JsonTokenReader reader, float f) {
        switch (this.kind) {
            case 3: {
                // A color may be wrapped in an array.
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                double red = reader.nextDouble();
                double green = reader.nextDouble();
                double blue = reader.nextDouble();
                double alpha;
                // Token 7 is the next-number token, so a fourth number is read as alpha; otherwise
                // alpha stays fully opaque at 1.0.
                if (reader.peek() == 7) {
                    alpha = reader.nextDouble();
                } else {
                    alpha = 1.0d;
                }
                if (isArray) {
                    reader.endArray();
                }
                // Components in the 0..1 range are scaled to 0..255.
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    // Alpha is scaled only when all three colour components were scaled and alpha
                    // is itself at most 1. For [0.5, 0.5, 0.5] this gives alpha 255 and each
                    // component 127.5, cast to 127. For [255, 0, 0, 1] nothing is scaled, so alpha
                    // stays 1.
                    if (alpha <= 1.0d) {
                        alpha *= 255.0d;
                    }
                }
                // The double-to-int casts truncate rather than round.
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            }
            default: {
                // Tokens 1 and 3 go to the shared point reader; any other token except 7 is
                // rejected with its name.
                int token = reader.peek();
                if (token == 1) {
                    return JsonPoints.readPoint(reader, f);
                }
                if (token == 3) {
                    return JsonPoints.readPoint(reader, f);
                }
                if (token != 7) {
                    throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(HashUtil.tokenName(token)));
                }
                // Both coordinates are multiplied by f: with f = 2, the numbers 3 and 4 give the
                // point (6, 8).
                PointF pointF = new PointF((float) reader.nextDouble() * f, (float) reader.nextDouble() * f);
                // Any values after the first two are skipped, so the reader ends at the close of
                // the enclosing container.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return pointF;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 6, 11, 14 and 22 have fixed names; every other kind uses the default object
        // string.
        switch (this.kind) {
            case 6:
                return "FileSystem.SYSTEM";
            case 11:
                return "NeverEqualPolicy";
            case 14:
                return "ReferentialEqualityPolicy";
            case 22:
                return "Arrangement#Bottom";
            default:
                return super.toString();
        }
    }

    @Override
    public float getLineStrikeThroughOffset() {
        return 0;
    }

    @Override
    public Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...), but the method never
        // returns normally.
        throw (T) thrown;
    }
}
