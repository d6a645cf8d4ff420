/*
 * Static helpers that share no state and can be called in any order: drawing wrappers around scope
 * calls, packed-offset arithmetic and density conversion, integer-code-to-name lookups, and small
 * builders for strings, bundles, sets, maps and a Grid. The drawing wrappers that take a trailing
 * int read it as a bit mask. Each tested bit swaps one argument for a fixed value, such as 0L,
 * 1.0f alpha, StyleDefaults.DEFAULT_STYLE, a null shadow or a different last flag. Untested
 * arguments pass through unchanged. Several wrappers call subtractOffsets to size a rectangle from
 * a top-left corner to the far edge of the scope.
 */
package io.sumi.griddiary;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleUtils {
    /**
     * NaN is rejected as well, because it fails the > test. An accepted weight goes to
     * BoxLayout.coerceAtMost with Float.MAX_VALUE as the bound. For example, a weight of 0 throws
     * with the message "invalid weight 0.0; must be greater than zero".
     */
    public static Modifier weight(Modifier modifier, float weight) {
        if (weight > 0.0) {
            return modifier.then(new LayoutWeightElement(true, BoxLayout.coerceAtMost(weight, Float.MAX_VALUE)));
        }
        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the part appended here.
     * A builder holding "a=" with true and ';' gives "a=true;".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean value, char terminator) {
        builder.append(value);
        builder.append(terminator);
        return builder.toString();
    }

    /**
     * Bit 2 zeroes offset, bit 16 passes size again in place of startOffset, bit 32 forces alpha
     * to 1.0f and bit 512 forces blendMode to 1. The fourth argument is always 0L and the style is
     * always the default. A mask of 18 sets bits 2 and 16, so the call receives 0L, size, 0L,
     * size.
     */
    public static void drawPathWithPaint(DrawScope scope, Painter painter, long offset, long size, long startOffset, float alpha, Logger2 colorFilter, int blendMode, int anchorSize) {
        scope.drawImageRect(painter, (anchorSize & 2) != 0 ? 0L : offset, size, 0L, (anchorSize & 16) != 0 ? size : startOffset, (anchorSize & 32) != 0 ? 1.0f : alpha, StyleDefaults.DEFAULT_STYLE, colorFilter, 3, (anchorSize & 512) != 0 ? 1 : blendMode);
    }

    /**
     * Reads origin through SizeMath and delta through DurationValue, then packs the component-wise
     * difference. Width 100 and height 50 minus (30, 20) packs (70, 30).
     */
    public static long subtractOffsets(long origin, long delta) {
        return PackedOffsetUtils.pack(SizeMath.width(origin) - DurationValue.x(delta), SizeMath.height(origin) - DurationValue.y(delta));
    }

    /**
     * Only bit 16 of alpha is read, and it drops the shadow to null. Position 0L, alpha 1.0f and
     * the last argument 3 are fixed.
     */
    public static void drawImage(DrawScope scope, Painter painter, Shadow shadow, int alpha) {
        scope.drawImage(painter, 0L, 1.0f, StyleDefaults.DEFAULT_STYLE, (alpha & 16) != 0 ? null : shadow, 3);
    }

    /**
     * Draws straight onto holder.drawParams.canvas with the paint from obtainPaint, not through
     * the scope. Each paint property is compared first and written only when it differs.
     * cornerRadius is used as the stroke width, and bit 64 of dashCount forces alpha to 1.0f.
     */
    public static void drawLayer(DelegatingDrawScope scope, Animator2 animator, long offset, long scale, float cornerRadius, float alpha, int dashCount) {
        if ((dashCount & 64) != 0) {
            alpha = 1.0f;
        }
        PaintHolder holder = scope.delegate;
        DrawTransform transform = holder.drawParams.canvas;
        PaintState paint = holder.obtainPaint();
        // An animator takes over alpha entirely and also receives the draw size. Without one, the
        // paint's 0..255 alpha is scaled to 0..1 for the comparison, so 128 reads as about 0.502.
        if (animator != null) {
            animator.applyTo(alpha, holder.drawContext.getSize(), paint);
        } else if (paint.paint.getAlpha() / 255.0f != alpha) {
            paint.setAlpha(alpha);
        }
        // From here on, the color filter (null), blend mode 3, miter 4.0f, cap 0, join 0, no path
        // effect and bitmap filtering on are the same for every call.
        if (!Intrinsics.areEqual(paint.colorFilterHolder, null)) {
            paint.setColorFilter(null);
        }
        if (!VersionChecker.matches(paint.blendMode, 3)) {
            paint.setBlendMode(3);
        }
        Paint p = paint.paint;
        if (p.getStrokeWidth() != cornerRadius) {
            paint.setStrokeWidth(cornerRadius);
        }
        if (p.getStrokeMiter() != 4.0f) {
            paint.paint.setStrokeMiter(4.0f);
        }
        if (!CapStyleUtils.matches(paint.getCap(), 0)) {
            paint.setCap(0);
        }
        if (!JoinStyleUtils.matches(paint.getJoin(), 0)) {
            paint.setJoin(0);
        }
        if (!Intrinsics.areEqual(p.getPathEffect(), null)) {
            paint.paint.setPathEffect(null);
        }
        if (!Lazies.matches(p.isFilterBitmap() ? 1 : 0, 1)) {
            paint.setFilterBitmap(1);
        }
        transform.drawLine(offset, scale, paint);
    }

    /**
     * Forwards every argument to scope.drawLine as given, except that bit 16 of weight replaces
     * span with 0. The values 1.0f, null and 3 are fixed trailing arguments.
     */
    public static void drawOval(DrawScope scope, long offset, long size, long angle, float alpha, int span, int weight) {
        scope.drawLine(offset, size, angle, alpha, (weight & 16) != 0 ? 0 : span, 1.0f, null, 3);
    }

    /**
     * Runs Intrinsics.checkNotNull on title with message as the failure text, then returns a new
     * empty builder. The title is not appended.
     */
    public static StringBuilder startBuilder(String title, String message) {
        Intrinsics.checkNotNull(title, message);
        return new StringBuilder();
    }

    /**
     * index counts back from the end starting at 1. With 5 items, index 1 returns items.get(4) and
     * index 5 returns items.get(0). An index of 0 or above the size makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList items) {
        return items.get(items.size() - index);
    }

    // Mask condition for the given pattern index at (row, col)
    public static boolean matchesPattern(int d, int row, int col) {
        // For d 4 at row 1, col 2, the sum 3 is divisible by 3, so the result is true.
        if (d == 1) {
            return ((col + row) & 1) == 0;
        }
        if (d == 2) {
            return (row & 1) == 0;
        }
        if (d == 3) {
            return col % 3 == 0;
        }
        if (d == 4) {
            return (col + row) % 3 == 0;
        }
        // Reached for every d except 1 to 4. Values 6 and 7 test row*col mod 6, and 5 skips to the
        // return below. Any other d uses the parity of row+col plus row*col mod 3. For example, d
        // 0 at row 1, col 1 gives (2+1)%2 = 1, so false.
        if (d != 5) {
            return d == 6 ? (row * col) % 6 == 0 : d == 7 ? (row * col) % 6 < 3 : ((col + row) + ((row * col) % 3)) % 2 == 0;
        }
        // d 5 alternates blocks of 2 rows by 3 columns. Row 3, col 4 gives 1+1 = 2, which is even,
        // so true.
        return (((row / 2) + (col / 3)) & 1) == 0;
    }

    /**
     * Appends whatever view.abstract__2() returns and gives back the full builder text.
     */
    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.abstract__2());
        return builder.toString();
    }

    /**
     * Bit 4 forces density to 1.0f, bit 8 uses the default style instead of colorSpace, and bit 32
     * passes 3 instead of 0 last. The fifth argument is always null.
     */
    public static void drawWithDefaults(DrawScope scope, DrawContext contentDrawScope, Animator2 ownBlock, float density, ClockConfig colorSpace, int textureSize) {
        scope.drawBrushPath(contentDrawScope, ownBlock, (textureSize & 4) != 0 ? 1.0f : density, (textureSize & 8) != 0 ? StyleDefaults.DEFAULT_STYLE : colorSpace, null, (textureSize & 32) != 0 ? 3 : 0);
    }

    /**
     * Class.getName gives nested classes with '$', as in "java.util.Map$Entry", and arrays in
     * descriptor form. The whole builder text is returned.
     */
    public static String appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    // 9205357640488583168L marks an unspecified packed value and is passed through unchanged
    public static long convertOffset(long offset, SourceText density) {
        if (offset == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Each component is converted on its own with density.pxToDp and repacked with
        // AppDatabaseHolder.pack.
        return AppDatabaseHolder.pack(density.pxToDp(SizeMath.width(offset)), density.pxToDp(SizeMath.height(offset)));
    }

    public static void drawContent(DrawTransform graphicsLayerScope, DrawContext contentDrawScope) {
        // Always passes 1 as the second argument to clipPath.
        graphicsLayerScope.clipPath(contentDrawScope, 1);
    }

    /**
     * Both infinities map to Integer.MAX_VALUE. Math.round rounds half up (2.5 gives 3, -2.5 gives
     * -2), turns NaN into 0 and clamps finite values outside the int range to the int limits.
     */
    public static int roundToPx(SourceText density, float sp) {
        float f = density.dpToPx(sp);
        return Float.isInfinite(f) ? Integer.MAX_VALUE : Math.round(f);
    }

    public static String alignmentName(int alignment) {
        // Codes 1 to 9 map to names. Any other code reaches throw null, which raises a
        // NullPointerException.
        switch (alignment) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static void drawImageAt(DelegatingDrawScope scope, Animator2 animator, long dstWithOffset, long srcOffset, long size, SpanStyle alpha, int dstSize) {
        // Bit 2 zeroes the destination first, so that bit 4's size, computed by subtractOffsets,
        // already sees the zeroed origin and spans the whole scope. With mask 6 the size is
        // scope.getSize() minus 0. Bit 32 replaces the alpha argument with the default style.
        if ((dstSize & 2) != 0) {
            dstWithOffset = 0;
        }
        scope.layoutRect(animator, dstWithOffset, (dstSize & 4) != 0 ? subtractOffsets(scope.getSize(), dstWithOffset) : srcOffset, size, 1.0f, (dstSize & 32) != 0 ? StyleDefaults.DEFAULT_STYLE : alpha, null, 3);
    }

    public static String dataSourceName(int source) {
        if (source == 1) {
            return "LOCAL";
        }
        if (source == 2) {
            return "REMOTE";
        }
        if (source == 3) {
            return "DATA_DISK_CACHE";
        }
        if (source == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        // Codes 1 to 5 map to names. Anything else returns the text "null", not a null reference.
        return source != 5 ? "null" : "MEMORY_CACHE";
    }

    /**
     * a is appended as decimal text, then the three strings in order. Nothing is returned, so
     * callers read the builder themselves.
     */
    public static void appendFour(StringBuilder builder, int a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static int mapToIndex(int value) {
        // Each of 1 to 4 maps to itself. Any other value reaches throw null and raises a
        // NullPointerException.
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static float toPx(long sp, SourceText density) {
        // Only values whose CssLength.unitBits match 4294967296L under UnitTypes.matches are
        // converted, going sp to dp to px through density. Any other value throws
        // IllegalStateException.
        if (UnitTypes.matches(CssLength.unitBits(sp), 4294967296L)) {
            return density.dpToPx(density.spToDp(sp));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static String concat3(String a, String b, String c) {
        // StringBuilder.append writes a null b or c as "null", but a null a throws in the
        // constructor.
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatWithBuilder(String prefix, StringBuilder builder) {
        // The cast selects append(Object), which appends builder.toString(). The builder passed in
        // is left unchanged.
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    /**
     * Appends key, value, key, value in argument order with no separators.
     */
    public static void appendAll(StringBuilder builder, String firstKey, String firstVal, String secondKey, String secondVal) {
        builder.append(firstKey);
        builder.append(firstVal);
        builder.append(secondKey);
        builder.append(secondVal);
    }

    public static int hashWithOffset(long offset, int hash, int multiplier) {
        // One step of a running hash; int arithmetic wraps on overflow. With
        // LongHashes.hash(offset) = 5, hash 2 and multiplier 31, the result is 217.
        return (LongHashes.hash(offset) + hash) * multiplier;
    }

    public static int hashCombine(ResourceColorProvider component, int count, int multiplier) {
        // The same step as hashWithOffset, but using component.hashCode(). A null component throws
        // NullPointerException.
        return (component.hashCode() + count) * multiplier;
    }

    /**
     * Returns a new single-entry Bundle. A null value is stored as a null string under key.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Set singletonSet(String value) {
        return SetUtils.setOf(new LanguageQualifier(value));
    }

    public static void drawWithClip(DrawScope scope, DrawContext clipRect, long color, SpanStyle style, Shadow shadow, int graphicsLayerAlphaFloat) {
        // Bit 8 uses the default style instead of style, and bit 16 drops the shadow. Alpha 1.0f
        // and the last argument 3 are fixed.
        scope.drawColorPath(clipRect, color, 1.0f, (graphicsLayerAlphaFloat & 8) != 0 ? StyleDefaults.DEFAULT_STYLE : style, (graphicsLayerAlphaFloat & 16) != 0 ? null : shadow, 3);
    }

    /**
     * The sink is created here, filled by flow.writeTo, and returned so the caller can read what
     * was written.
     */
    public static FlowSink collectInto(ComposerScope flow) {
        FlowSink flowSink = new FlowSink();
        flow.writeTo(flowSink);
        return flowSink;
    }

    public static String loadStateName(int id) {
        // Codes 1 to 6 map to names. Other codes return the text "null" rather than throwing.
        switch (id) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static void drawAtCenter(DrawScope restoreTo, long color, float layoutDirection, long padding, int strokeAlend) {
        // Bit 2 replaces layoutDirection with half the scope's smaller side, and bit 4 replaces
        // padding with the scope centre. In a 200 by 120 scope with mask 6, drawCircle receives 60
        // and getCenter().
        restoreTo.drawCircle(color, (strokeAlend & 2) != 0 ? SizeMath.minDimension(restoreTo.getSize()) / 2.0f : layoutDirection, (strokeAlend & 4) != 0 ? restoreTo.getCenter() : padding, 1.0f, StyleDefaults.DEFAULT_STYLE, null, 3);
    }

    public static void drawWithOffset(DrawScope scope, Animator2 animator, long color, long strokeWidthValue, float fallbackColor, SpanStyle layoutDirection, int cap) {
        // Bit 2 zeroes color before bit 4 derives the size from it with subtractOffsets. Bit 8
        // forces 1.0f instead of fallbackColor, and bit 16 uses the default style.
        if ((cap & 2) != 0) {
            color = 0;
        }
        scope.drawBrushRect(animator, color, (cap & 4) != 0 ? subtractOffsets(scope.getSize(), color) : strokeWidthValue, (cap & 8) != 0 ? 1.0f : fallbackColor, (cap & 16) != 0 ? StyleDefaults.DEFAULT_STYLE : layoutDirection, null, 3);
    }

    public static Grid gridFromDocument(Document doc, String columnName, Grid.Companion companion) {
        // Fails with a NullPointerException, whose message is columnName, when the document has no
        // property map. Otherwise the map is handed to companion.fromRow.
        Map<String, Object> properties = doc.getProperties();
        Intrinsics.checkNotNull(properties, columnName);
        return companion.fromRow(properties);
    }

    /**
     * Builds the text in the same order as appendFour and passes it to FileNames.fail. The throw
     * null after it means the method never returns normally.
     */
    public static void appendAndThrow(StringBuilder builder, int a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        FileNames.fail(builder.toString());
        throw null;
    }

    public static long toPxSize(long sp, SourceText density) {
        // The reverse direction of convertOffset: components read through Rect2 are scaled by
        // dpToPx and packed with PackedOffsetUtils. The same marker value passes through
        // unchanged.
        return sp == 9205357640488583168L ? 9205357640488583168L : PackedOffsetUtils.pack(density.dpToPx(Rect2.width(sp)), density.dpToPx(Rect2.height(sp)));
    }

    public static void putPair(int index, HashMap stringToIntMap, String id3Name, int index2, String id3NameToIntMap) {
        // If id3Name equals id3NameToIntMap, the second put overwrites the first and only index2
        // remains.
        stringToIntMap.put(id3Name, index);
        stringToIntMap.put(id3NameToIntMap, index2);
    }

    public static void drawCircleAt(DrawScope scope, long brush, long topLeft, long size, float style, Logger2 cornerRadius, int childBoxId) {
        // Bit 2 zeroes topLeft before bit 4 derives size from it. Bit 8 forces 1.0f, bit 32 drops
        // cornerRadius and bit 64 passes 3 instead of 0 last. The style is always the default.
        if ((childBoxId & 2) != 0) {
            topLeft = 0;
        }
        scope.drawColorRect(brush, topLeft, (childBoxId & 4) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size, (childBoxId & 8) != 0 ? 1.0f : style, StyleDefaults.DEFAULT_STYLE, (childBoxId & 32) != 0 ? null : cornerRadius, (childBoxId & 64) != 0 ? 3 : 0);
    }
}
