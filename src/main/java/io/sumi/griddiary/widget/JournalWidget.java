/*
 * Supplies the shared logic for the journal home-screen widgets. WidgetRenderer turns an image
 * attachment into a square thumbnail cut from its center. It can also give a bitmap rounded
 * corners with a darkening gradient, and it fills a RemoteViews with today's date and tap targets
 * for the day, week, month and year. Widget code reaches these helpers through the single
 * Companion instance, while onDeleted clears the stored preference of each removed widget id.
 */
package io.sumi.griddiary.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RemoteViews;

import com.couchbase.lite.Attachment;

import io.sumi.griddiary.DateRangeHelper;
import io.sumi.griddiary.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;

public abstract class JournalWidget extends BaseWidgetProvider {

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");

        super.onDeleted(context, appWidgetIds);
        // After the base cleanup, each deleted id loses its entry in this widget's private
        // preferences file, so no setting outlives its widget; for id 17 the key removed is
        // "appwidget_17".
        for (int appWidgetId : appWidgetIds) {
            String text = Intrinsics.stringPlus("journal widget: ", Integer.valueOf(appWidgetId));
            Intrinsics.checkNotNullParameter(text, "text");
            String tag = "LogWrapper";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences prefs =
                    context.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(Intrinsics.stringPlus("appwidget_",
                    Integer.valueOf(appWidgetId)));
            editor.apply();
        }
    }

    /**
     * Holds no state; it only groups the bitmap and RemoteViews routines.
     */
    public static final class WidgetRenderer {

        public WidgetRenderer(DefaultConstructorMarker marker) {
        }

        // Same radius on all four corners; the last two arguments are ignored.
        public static Bitmap roundCorners(WidgetRenderer renderer, Bitmap bmp, float radius, boolean flag, int mask) {
            Intrinsics.checkNotNullParameter(bmp, "bmp");
            return renderer.roundCornersPerCorner(bmp, radius, radius, radius, radius);
        }

        /**
         * Returns a destSize-by-destSize bitmap cut from the middle of the attachment's image. It
         * returns null when the image cannot be decoded or when cropping and scaling throw, and
         * that second failure is sent to ErrorReporter. Anything thrown outside the inner blocks
         * is rethrown unchanged.
         */
        public final Bitmap loadSquareThumbnail(Attachment attachment, int destSize) {
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            try {
                Bitmap result = null;

                // First decode with inJustDecodeBounds=true to check dimensions
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                // getContent() is called again for the real decode below, since this pass has
                // already read from its stream.
                BitmapFactory.decodeStream(attachment.getContent(), null, bounds);
                bounds.inJustDecodeBounds = false;

                // Calculate inSampleSize
                int sourceHeight = bounds.outHeight;
                int sourceWidth = bounds.outWidth;
                int sampleSize = 1;

                // Picks the largest power of two that keeps both halved sides at or above
                // destSize, so the decoded image stays at least about destSize per side. Example:
                // 4000x3000 with destSize 500 gives halves 2000 and 1500; sample sizes 1 and 2
                // pass, 4 gives 375 < 500, so sampleSize ends at 4 and the decode is about
                // 1000x750.
                if (sourceHeight > destSize || sourceWidth > destSize) {
                    try {
                        final int halfHeight = sourceHeight / 2;
                        final int halfWidth = sourceWidth / 2;

                        while ((halfHeight / sampleSize) >= destSize
                                && (halfWidth / sampleSize) >= destSize) {
                            sampleSize *= 2;
                        }

                    } catch (Throwable e) {
                        String text = "insample fail";
                        Intrinsics.checkNotNullParameter(text, "text");
                        String tag = "LogWrapper";
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        String msg = "insample fail";
                        Intrinsics.checkNotNullParameter(msg, "text");
                        Intrinsics.checkNotNullParameter(e, "e");
                    }
                }
                bounds.inSampleSize = sampleSize;

                try {
                    Bitmap temp = BitmapFactory.decodeStream(attachment.getContent(), null, bounds);
                    // A null decode skips cropping, so result stays null.
                    if (temp != null) {
                        WidgetRenderer companion = JournalWidget.Companion;

                        int width = temp.getWidth();
                        int height = temp.getHeight();

                        // The crop is a square as wide as the shorter side, and the longer side is
                        // trimmed equally at both ends. Continuing the example, 1000x750 gives a
                        // 750x750 crop at x=125, y=0, and a portrait 750x1000 gives one at x=0,
                        // y=125.
                        int newWidth = height;
                        if (height > width) {
                            newWidth = width;
                        }
                        int newHeight = height;
                        if (height > width) {
                            newHeight = height - ((height - width));
                        }

                        int cropW = (width - height) / 2;
                        cropW = cropW < 0 ? 0 : cropW;
                        int cropH = (height - width) / 2;
                        cropH = cropH >= 0 ? cropH : 0;

                        Bitmap cropImg = Bitmap.createBitmap(temp, cropW, cropH, newWidth, newHeight);
                        // Each stage recycles the bitmap it came from unless Android returned the
                        // same object, so only the final square stays alive.
                        if (!temp.isRecycled() && !Intrinsics.areEqual(temp, cropImg)) {
                            temp.recycle();
                        }
                        Intrinsics.checkNotNullExpressionValue(cropImg, "result");
                        // Filtered scaling brings the crop to exactly destSize on both sides,
                        // scaling up when the source was smaller than destSize.
                        Bitmap square = Bitmap.createScaledBitmap(cropImg, destSize, destSize, true);
                        if (!cropImg.isRecycled() && !Intrinsics.areEqual(cropImg, square)) {
                            cropImg.recycle();
                        }
                        Intrinsics.checkNotNullExpressionValue(square, "square");
                        result = square;
                    }

                } catch (Throwable e) {
                    String text = "crop scale fail";
                    Intrinsics.checkNotNullParameter(text, "text");
                    String tag = "LogWrapper";
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    String msg = "crop scale fail";
                    Intrinsics.checkNotNullParameter(msg, "text");
                    Intrinsics.checkNotNullParameter(e, "e");
                    ErrorReporter.report("GridDiaryWidget", e);
                }

                return result;

            } catch (Throwable t) {
                // Lets a checked exception leave this method without a throws clause.
                throw sneakyThrow(t);
            }
        }

        /**
         * Draws square into a new ARGB_8888 bitmap of the same size, clipped to a rounded
         * rectangle with its own radius per corner, then darkens it with a vertical gradient. The
         * input bitmap is recycled, so callers must use only the returned one.
         */
        public final Bitmap roundCornersPerCorner(Bitmap square, float tl, float tr, float bl, float br) {
            Intrinsics.checkNotNullParameter(square, "square");
            int width = square.getWidth();
            int height = square.getHeight();
            Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(square,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
            RectF rect = new RectF(0, 0, width, height);
            Canvas canvas = new Canvas(target);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Path outlinePath = new Path();
            // addRoundRect takes an x and y radius per corner in the order top-left, top-right,
            // bottom-right, bottom-left, which is why br comes before bl.
            float[] radii = new float[]{
                    tl, tl,
                    tr, tr,
                    br, br,
                    bl, bl
            };
            outlinePath.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(outlinePath, paint);
            // The scrim goes from fully transparent at the top edge to opaque black at the bottom
            // and is drawn through the same path so the corners stay rounded; a pixel halfway down
            // gets roughly 50% black.
            Shader scrim = new LinearGradient(0f, 0f, 0f, square.getHeight(), 0x00000000,
                    0xFF000000, Shader.TileMode.MIRROR);
            paint.setShader(scrim);
            canvas.drawPath(outlinePath, paint);
            canvas.setBitmap(null);
            if (!square.isRecycled() && !Intrinsics.areEqual(square, target)) {
                square.recycle();
            }

            return target;
        }

        /**
         * Every label and click target derives from one now value, so the shown date and the
         * ranges opened on tap agree. The month label is the short name from Joda's MMM pattern.
         */
        public final void updateViews(RemoteViews views, Context context, int appWidgetId) {
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(context, "context");

            DateTime now = new DateTime();
            views.setTextViewText(R.id.dateDay, String.valueOf(now.getDayOfMonth()));
            Intrinsics.checkNotNullExpressionValue(now, "now");
            views.setTextViewText(R.id.dateWeek, String.valueOf(DateRangeHelper.weekRange(now).getWeek()));
            views.setTextViewText(R.id.dateMonth, now.toString("MMM"));
            views.setTextViewText(R.id.dateYear, now.toString("yyyy"));

            ClickHandler clickHandler = BaseWidgetProvider.clickHandler;

            // The cover and the day area both open today's day range; the week, month and year
            // areas open the matching ranges for today.
            views.setOnClickPendingIntent(R.id.journalCover, clickHandler.createClickIntent(context, appWidgetId,
                    DateRangeHelper.dayRange(now)));
            views.setOnClickPendingIntent(R.id.dayLayout, clickHandler.createClickIntent(context, appWidgetId,
                    DateRangeHelper.dayRange(now)));
            views.setOnClickPendingIntent(R.id.weekLayout, clickHandler.createClickIntent(context, appWidgetId,
                    DateRangeHelper.weekRange(now)));
            views.setOnClickPendingIntent(R.id.monthLayout, clickHandler.createClickIntent(context, appWidgetId,
                    DateRangeHelper.monthRange(now)));
            views.setOnClickPendingIntent(R.id.yearLayout, clickHandler.createClickIntent(context, appWidgetId,
                    DateRangeHelper.yearRange(now)));
        }

        // Rethrows any throwable without declaring checked exceptions.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler requires no
            // throws clause, and the erased cast lets the original throwable propagate as is. The
            // RuntimeException return type only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }

    /**
     * The single shared WidgetRenderer that widget code calls through.
     */
    public static final WidgetRenderer Companion
            = new WidgetRenderer(null);
}
