/*
 * Base for building Typeface objects from resources, streams and font descriptions, alongside
 * standalone numeric and string helpers. The resource and stream paths both copy bytes into a
 * temporary file, load the Typeface from that file's path, and delete the file whatever the
 * outcome. Subclasses supply creation from a font family or a font entry list. The static helpers
 * cover a parallel-array lookup, a dot product, a '+'-joined builder, a hash scrambler, a
 * least-squares quadratic fit and feeding pointer positions into per-axis trackers.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class FontFactory {
   public static final int forIndex;
   public static final int ifIndex;
   public static final int newIndex;
   public static final int tryIndex;

   public FontFactory() {
      new ConcurrentHashMap<>();
   }

   /**
    * Keys and values are treated as parallel arrays, scanned only up to the shorter length, and
    * the first match wins; a null key matches a null entry. Example: key "b", keys {"a","b"} and
    * values {"1","2","3"} give count 2 and return "2". No match returns null.
    */
   public static String findMappedValue(String key, String[] keys, String[] values) {
      int count = Math.min(keys.length, values.length);

      for(int index = 0; index < count; ++index) {
         if (key == null) {
            if (keys[index] == null) {
               return values[index];
            }
         } else if (key.equals(keys[index])) {
            return values[index];
         }
      }

      return null;
   }

   public static final float dotProduct(float[] left, float[] right) {
      // The length comes from left only, so right must be at least as long or indexing throws.
      int length = left.length;
      float sum = 0.0F;

      for(int index = 0; index < length; ++index) {
         sum += left[index] * right[index];
      }

      return sum;
   }

   public static final void appendWithSeparator(String value, StringBuilder builder) {
      // The separator only goes between entries: appending "a" then "b" to an empty builder gives
      // "a+b".
      if (builder.length() > 0) {
         builder.append('+');
      }
      builder.append(value);
   }

   // Scrambles the bits of a hash key (multiply, rotate, multiply).
   public static int mixHash(int key) {
      // Multiplying as a long and casting back keeps the low 32 bits, which matches int
      // wrap-around multiplication.
      return (int) (Integer.rotateLeft((int) (key * -862048943L), 15) * 461845907L);
   }

   // Least-squares polynomial fit of y over x, solved with a Gram-Schmidt QR decomposition.
   public static final void solvePolynomialFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
      if (sampleCount == 0) {
         FloatMath.fail("At least one point must be provided");
         throw null;
      }

      // The degree is capped at 2 and at one less than the sample count. One sample fits a
      // constant, two fit a line, and three or more fit a quadratic. coefficients needs degree + 1
      // slots, with coefficients[k] multiplying x to the k; x and y need sampleCount entries.
      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int termCount = degree + 1;
      float[][] powers = new float[termCount][];
      for(int row = 0; row < termCount; ++row) {
         powers[row] = new float[sampleCount];
      }

      for(int col = 0; col < sampleCount; ++col) {
         powers[0][col] = 1.0F;

         for(int row = 1; row < termCount; ++row) {
            powers[row][col] = powers[row - 1][col] * x[col];
         }
      }

      float[][] q = new float[termCount][];
      for(int row = 0; row < termCount; ++row) {
         q[row] = new float[sampleCount];
      }

      float[][] r = new float[termCount][];
      for(int row = 0; row < termCount; ++row) {
         r[row] = new float[termCount];
      }

      for(int row = 0; row < termCount; ++row) {
         float[] qRow = q[row];
         float[] powerRow = powers[row];
         Intrinsics.checkNotNullParameter(powerRow, "<this>");
         Intrinsics.checkNotNullParameter(qRow, "destination");
         System.arraycopy(powerRow, 0, qRow, 0, sampleCount);

         // Each projection is taken against the already-reduced row, which removes every earlier
         // orthonormal direction in turn.
         for(int previous = 0; previous < row; ++previous) {
            float[] previousRow = q[previous];
            float projection = dotProduct(qRow, previousRow);

            for(int index = 0; index < sampleCount; ++index) {
               qRow[index] -= previousRow[index] * projection;
            }
         }

         float norm = (float)Math.sqrt(dotProduct(qRow, qRow));
         // Clamping the norm avoids dividing by zero when a column depends on earlier ones, as
         // happens when all x values are equal.
         if (norm < 1.0E-6F) {
            norm = 1.0E-6F;
         }

         float inverseNorm = 1.0F / norm;
         for(int index = 0; index < sampleCount; ++index) {
            qRow[index] *= inverseNorm;
         }

         float[] rRow = r[row];
         for(int col = 0; col < termCount; ++col) {
            // R is upper triangular. Entries left of the diagonal are zero, and the rest are
            // projections of each power row onto this q row.
            rRow[col] = col < row ? 0.0F : dotProduct(qRow, powers[col]);
         }
      }

      // Back substitution runs from the highest term down, subtracting the higher coefficients
      // already solved. Example: one sample (x 3, y 5) gives q {1} and r {{1}}, so coefficients[0]
      // = 5.
      for(int row = degree; -1 < row; --row) {
         float value = dotProduct(q[row], y);
         float[] rRow = r[row];
         int next = row + 1;
         if (next <= degree) {
            int col = degree;

            while(true) {
               value -= rRow[col] * coefficients[col];
               if (col == next) {
                  break;
               }

               --col;
            }
         }

         coefficients[row] = value / rRow[row];
      }
   }

   public static final void updateSegmentBuffers(MotionTracker tracker, PointerChange change) {
      // A pointer down starts a fresh gesture, so both axis buffers and the last move time are
      // cleared before any new sample is added.
      boolean isDown = PointerChanges.changedToDown(change);
      AxisTracker yTracker = (AxisTracker)tracker.yTracker;
      AxisTracker xTracker = (AxisTracker)tracker.xTracker;
      if (isDown) {
         ArrayUtil.fill(xTracker.samples, null);
         xTracker.index = 0;
         ArrayUtil.fill(yTracker.samples, null);
         yTracker.index = 0;
         tracker.lastMoveTime = 0L;
      }

      boolean isUp = PointerChanges.changedToUp(change);
      long uptime = change.uptimeMillis;
      // Historical samples are added before the current position, so each axis tracker receives
      // points in time order. On release, no point is added.
      if (!isUp) {
         List historical = change.historical;
         if (historical == null) {
            historical = Collections.emptyList();
         }

         int size = historical.size();

         for(int index = 0; index < size; ++index) {
            HistoricalSample sample = (HistoricalSample)historical.get(index);
            long sampleTime = sample.uptimeMillis;
            long samplePosition = sample.extra;
            xTracker.addDataPoint(sampleTime, OffsetValues.getX(samplePosition));
            yTracker.addDataPoint(sampleTime, OffsetValues.getY(samplePosition));
         }

         long position = change.position;
         xTracker.addDataPoint(uptime, OffsetValues.getX(position));
         yTracker.addDataPoint(uptime, OffsetValues.getY(position));
      }

      if (PointerChanges.changedToUp(change)) {
         // A release more than 40 ms after the last recorded time clears the samples. With the
         // last time at 1000, a release at 1050 clears them and a release at 1030 keeps them.
         if (uptime - tracker.lastMoveTime > 40L) {
            ArrayUtil.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtil.fill(yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
         }
      }

      // This is assigned last, after the release check has read the previous time.
      tracker.lastMoveTime = uptime;
   }

   static {
      forIndex = 6;
      ifIndex = 9;
      newIndex = 10;
      tryIndex = 5;
   }

   public FontEntry findBestMatch(FontEntry[] fonts, int style) {
      new Stringifier(0);
      // Bit 0 of style selects weight 700 over 400, and bit 1 selects italic.
      int targetWeight = (style & 1) == 0 ? 400 : 700;
      boolean italic = (style & 2) != 0;
      FontEntry best = null;
      int bestScore = Integer.MAX_VALUE;

      for (FontEntry font : fonts) {
         // Weight distance counts double and an italic mismatch adds 1; ties keep the earlier
         // font, and an empty array returns null. Example: for style 3, a 700 upright font scores
         // 1 and a 600 italic font scores 200, so the upright font wins.
         int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
         if (best == null || bestScore > score) {
            best = font;
            bestScore = score;
         }
      }

      return best;
   }

   public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
      File file = FontFileUtil.getTempFile(context);
      // Without a temporary file the result is null. A failed copy or a RuntimeException also
      // yields null, and the finally block deletes the file on every path once the file exists.
      if (file == null) {
         return null;
      } else {
         try {
            if (FontFileUtil.copyResourceToFile(file, resources, id)) {
               return Typeface.createFromFile(file.getPath());
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return null;
      }
   }

   public abstract Typeface createFromFontFamily(Context context, FontFamilyFiles entry, Resources resources, int style);

   public Typeface createFromStream(Context context, InputStream stream) {
      File file = FontFileUtil.getTempFile(context);
      if (file == null) {
         return null;
      } else {
         try {
            // This follows the same temp-file sequence as createFromResource, with the stream as
            // the source.
            if (FontFileUtil.copyStreamToFile(stream, file)) {
               return Typeface.createFromFile(file.getPath());
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return null;
      }
   }

   public Typeface createFromFontInfoWithFallback(Context context, int style, List fonts) {
      // This always throws in this class, so only a subclass override can serve the call.
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style);
}
