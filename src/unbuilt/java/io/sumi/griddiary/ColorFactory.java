/*
 * Collects static helpers that share one class. Colors are packed into 64-bit longs: sRGB as an
 * 8-bit ARGB word in the high half, other spaces as three half-float components, a 10-bit alpha
 * and a 6-bit color space id. Around that packing sit color blending, interpolation and luminance,
 * path scaling, drawable rasterizing, layout bounds, text boundary lookup, bit-stream decoding and
 * several composable functions that track parameter changes in packed bit masks. The color helpers
 * build on each other: lerpColor and blendColors produce their results through packColorFloat16,
 * and packRgb goes through packArgb and toLongHigh. The only shared mutable state is the
 * instant-app cache, which is read and written only inside a synchronized method; the composables
 * cast their composer to ComposerScope and so need one.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.view.inputmethod.ExtractedText;

import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract
class ColorFactory {
    /**
     * Together with isInstantAppCache, memoizes the answer of isInstantApp2; the cached Boolean is
     * reused only while the very same application context instance is passed in, and both fields
     * are touched only inside that synchronized method.
     */
    public static Context cachedAppContext;
    public static Boolean isInstantAppCache;
    /**
     * Framework attribute ids grouped per element kind; the order of entries is part of the data,
     * so reordering changes which position holds which attribute.
     */
    public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] targetAttrs = {android.R.attr.name, android.R.attr.animation};
    public static final int[] animatorAttrs = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
            android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] orderingAttrs = {android.R.attr.ordering};
    public static final int[] propertyAnimatorAttrs = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};
    public static final int[] keyframeAttrs = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};
    public static final int[] pathMotionAttrs = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};
    public static final int[] channelCounts = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] sampleRates = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] bitRates = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int[] bitRatesHigh = {8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000};
    /**
     * Each of these four-entry tables has the length readVariableBits needs when used as its width
     * table, because a prefix of up to three set bits indexes entries 0 through 3.
     */
    public static final int[] frameSizesLow = {5, 8, 10, 12};
    public static final int[] frameSizesMid = {6, 9, 12, 15};
    public static final int[] frameSizesShort = {2, 4, 6, 8};
    public static final int[] frameSizesLong = {9, 11, 13, 16};
    public static final int[] frameSizesAlt = {5, 8, 10, 12};
    public static final ObjectPool sharedPool = new ObjectPool();
    public static final SizeLimiter defaultSizeLimiter = new SizeLimiter(27);

    // Reads up to three prefix bits, then a field whose width depends on how many were set.
    public static
    int readVariableBits(
            final BitReader bitReader,
            final int[] array
    ) {
        int i = 0;
        int n = 0;

        // The i < 3 test runs before readBit, so after three set bits no further bit is consumed;
        // otherwise the loop ends on the first clear bit.
        while (i < 3 && bitReader.readBit()) {
            ++n;
            ++i;
        }

        int n2 = 0;

        // The offset skips the value ranges of all shorter prefixes. Example with widths {2, 4, 6,
        // 8}: n = 1 gives offset 1 << 2 = 4 and then a 4-bit field, covering 4..19; n = 0 covers
        // 0..3, and n = 3 starts at 4 + 16 + 64 = 84.
        for (int j = 0; j < n; ++j) {
            n2 += 1 << array[j];
        }

        // array needs at least n + 1 entries, so four whenever three prefix bits can be set.
        return n2 + bitReader.readBits(array[n]);
    }

    /**
     * Filters the sequence with ItemPredicate and walks the whole filtered iterator, keeping the
     * final element. Throws NoSuchElementException when no element passes the filter. The sequence
     * is consumed once, in time linear in its length.
     */
    public static
    SequenceElement lastElement(
            final ElementSequence iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        final Iterator iterator2 = Sequences.filter(ItemPredicate.INSTANCE, iterator).iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object o = iterator2.next();
        while (iterator2.hasNext()) {
            o = iterator2.next();
        }
        return (SequenceElement) o;
    }

    /**
     * Bits of n mark arguments that were left at their defaults: 0x2 replaces delegateHolder with
     * null and 0x4 replaces stateEvent with TypeConverter2.variant5. Each call builds a fresh
     * coroutine scope from DefaultSettings.defaultSpacing plus a new context from
     * CoroutineLauncher and hands it to the delegate.
     */
    public static
    DataStoreDelegate dataStoreDelegate(
            final String s,
            DelegateHolder delegateHolder,
            final StateEvent stateEvent,
            final int n
    ) {
        ResultCallback produceMigrations = stateEvent;
        if ((n & 0x2) != 0x0) {
            delegateHolder = null;
        }
        if ((n & 0x4) != 0x0) {
            produceMigrations = TypeConverter2.variant5;
        }
        final Context2 defaultSpacing = DefaultSettings.defaultSpacing;
        final CoroutineContextHolder context = CoroutineLauncher.newContext();
        final ScopeHandle scopeHandle = ScopeFactory.coroutineScope(ComposeUtilsKt2.plusElement(defaultSpacing, context));
        Intrinsics.checkNotNullParameter(s, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        return new DataStoreDelegate(s, delegateHolder, produceMigrations, scopeHandle);
    }

    /**
     * Composable that writes slots, a remembered guard, content, the current composition locals
     * and the resolved modifier into a node group, then runs an action remembered for slots.
     * changed packs a three-bit slot per parameter starting at bit 1: 0x6 for slots, 0x30 for
     * modifier and 0x180 for content. A slot left at zero makes the function ask the scope itself.
     */
    public static final
    void ThemedSurface(
            final SubcomposeSlots slots,
            final UiModifier modifier,
            final ComposableBlock content,
            final ComposeContent composer,
            final int changed
    ) {
        final ComposerScope scope = (ComposerScope) composer;
        scope.startRestartGroup(-511989831);
        int dirty;
        // Records 4 when the scope sees a new slots instance and 2 when it is the same one, so the
        // skip test below reads a settled answer.
        if ((changed & 0x6) == 0x0) {
            dirty = (scope.changedInstance(slots) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // modifier is compared by equality: 32 means changed, 16 unchanged.
        if ((changed & 0x30) == 0x0) {
            dirty |= scope.changed(modifier) ? 32 : 16;
        }
        // content is compared by instance: 256 means changed, 128 unchanged.
        if ((changed & 0x180) == 0x0) {
            dirty |= scope.changedInstance(content) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bits 2, 16 and 128. The body is skipped only when
        // all three parameters read unchanged, bit 0 is clear and the scope allows skipping.
        // Example: dirty 0x92 skips, while 0x94 (slots changed) runs the body.
        if ((dirty & 0x93) == 0x92 && scope.skipping()) {
            scope.skipToGroupEnd();
        }
        else {
            final int compoundKeyHash = scope.compoundKeyHash;
            final SlotRef guard = VersionChecker.rememberGuard(scope);
            final UiModifier resolveModifier = ModifierSupport.resolveModifier(scope, modifier);
            final LocalValueMap currentCompositionLocalMap = scope.currentCompositionLocalMap();
            final CompositionKey defaults = CompositionKey.defaultKey;
            scope.startDefaults();
            // A group is started only while the scope is inserting; on later compositions the
            // current group is skipped and the setAndNotify calls below write into the existing
            // one.
            if (scope.inserting) {
                scope.startGroup(defaults);
            }
            else {
                scope.skipCurrentGroup();
            }
            MaterialYouTheme.setAndNotify(scope, slots.mainSlotFactory, slots);
            MaterialYouTheme.setAndNotify(scope, slots.prefetchSlotFactory, guard);
            MaterialYouTheme.setAndNotify(scope, slots.contentSlotFactory, content);
            MaterialYouTheme.setAndNotify(scope, ComposerKeys.localMapKey, currentCompositionLocalMap);
            MaterialYouTheme.setAndNotify(scope, ComposerKeys.modifierKey, resolveModifier);
            final KeySetter sourceKey = ComposerKeys.sourceKey;
            // The key is written again only on insertion or when the remembered value no longer
            // equals compoundKeyHash, which avoids rewriting it on every pass.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), compoundKeyHash)) {
                GroupKeys.applyAndSet(compoundKeyHash, scope, compoundKeyHash, sourceKey);
            }
            scope.setReusing(true);
            if (!scope.skipping()) {
                scope.startReplaceableGroup(-26580342);
                final boolean changed2 = scope.changedInstance(slots);
                Object o2 = scope.rememberedValue();
                // The ThunkLambda is rebuilt only when slots is a new instance or nothing has been
                // remembered yet, which Defaults4.defaultSpec marks; otherwise the remembered
                // action is reused.
                if (changed2 || o2 == Defaults4.defaultSpec) {
                    o2 = new ThunkLambda(slots, 1);
                    scope.updateRememberedValue(o2);
                }
                Checks.applyAction((Action) o2, scope);
                scope.setReusing(false);
            }
            else {
                scope.startReplaceableGroup(-26502501);
                scope.setReusing(false);
            }
        }
        // A non-null restart scope gets an updater holding the same arguments and the original
        // changed mask, so a restart calls this function again with the same inputs.
        final RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SurfaceLambda(changed, 14, slots, modifier, content);
        }
    }

    /**
     * Remembers an IndexedFactory for index i and hands it to AndroidImageLoader.compose with no
     * inputs and Clip.DEFAULT as saver. Bit 0x1 of intValue means i was not supplied and resets it
     * to 0.
     */
    public static final
    Clip rememberItem(
            int i,
            final ComposeContent composer,
            final int n,
            final int intValue
    ) {
        if ((intValue & 0x1) != 0x0) {
            i = 0;
        }
        final Object[] array = new Object[0];
        final StateSaver saver = Clip.DEFAULT;
        // Worked cases for the slot bits n & 0xE: 4 forces a new factory; 2 or 6 keep the
        // remembered one; 0 asks scope.changed(i) and rebuilds only when it reports a change.
        final int forceUpdate = ((n & 0xE ^ 0x6) <= 4 || !((ComposerScope) composer).changed(i)) && (n & 0x6) != 0x4 ? 0 : 1;
        final ComposerScope scope = (ComposerScope) composer;
        Object rememberedValue = scope.rememberedValue();
        // Defaults4.defaultSpec means nothing is remembered yet, so the first composition always
        // creates the factory.
        if (forceUpdate != 0 || rememberedValue == Defaults4.defaultSpec) {
            rememberedValue = new IndexedFactory(i);
            scope.updateRememberedValue(rememberedValue);
        }
        return (Clip) AndroidImageLoader.compose(array, saver, null, (Action) rememberedValue, scope, 0, 4);
    }

    /**
     * Opaque shortcut with alpha fixed at 255: packRgb(255, 0, 0) equals packArgb(255, 0, 0, 255),
     * which is 0xFFFF0000 in the high 32 bits.
     */
    public static
    long packRgb(
            final int n,
            final int n2,
            final int n3
    ) {
        return packArgb(n, n2, n3, 255);
    }

    // sRGB colors pack as 8-bit ARGB; other spaces pack three half-floats, a 10-bit alpha and the space id.
    public static final
    long packColorFloat16(
            final float n,
            final float n2,
            final float n3,
            final float n4,
            final ColorSpace2 colorSpace2
    ) {
        // blueExponent starts at 31 so that the infinity/NaN branch for blue can use it as is; the
        // other blue branches overwrite it or build the half from blueRawExponent.
        int blueExponent = 31;
        if (colorSpace2.isSrgb()) {
            final int zeroValue = LongValue.zeroValue;
            // Each channel is scaled to 0..255 with +0.5 rounding and placed as alpha, red, green
            // and blue from the top byte down. The word is then moved into the high half, leaving
            // the low 32 bits zero. Example: (1, 0, 0, 1) gives 0xFFFF0000 << 32. No clamping is
            // done on this path.
            return (long) ((int) (n4 * 255.0f + 0.5f) << 24 | (int) (n * 255.0f + 0.5f) << 16
                    | (int) (n2 * 255.0f + 0.5f) << 8 | (int) (255.0f * n3 + 0.5f)) << 32;
        }
        // The float is converted to an IEEE half by hand: sign to bit 15, exponent rebased by 112
        // (127 − 15) into five bits, and the top 10 of the 23 mantissa bits kept. Example: 1.0f is
        // 0x3F800000, its exponent 127 becomes 15, the mantissa is 0, so the half is 15 << 10 =
        // 0x3C00.
        final int redBits = Float.floatToRawIntBits(n);
        final int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xFF;
        final int redMantissa = redBits & 0x7FFFFF;
        final int nanMantissa = 512;
        int blueMantissa = 0;
        int redHalfMantissa;
        int redHalf;
        // Float exponent 255 means infinity or NaN; it maps to half exponent 31 with mantissa 0
        // for infinity and 512, the top mantissa bit, for NaN.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        }
        else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
            else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    final int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                else {
                    redHalfMantissa = 0;
                }
                redExponent = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
            else {
                // In the normal case bit 12 is the highest of the 13 dropped mantissa bits; when
                // it is set, 1 is added to the combined exponent and mantissa, so a carry out of a
                // full mantissa moves into the exponent. Halfway cases round up in magnitude.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                }
                else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        final short red16 = (short) redHalf;
        // Green and blue go through the same conversion as red.
        final int greenBits = Float.floatToRawIntBits(n2);
        final int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xFF;
        final int greenMantissa = greenBits & 0x7FFFFF;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        }
        else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
            else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    final int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                else {
                    greenHalfMantissa = 0;
                }
                greenExponent = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
            else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                }
                else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        final short green16 = (short) greenHalf;
        final int blueBits = Float.floatToRawIntBits(n3);
        final int blueSign = blueBits >>> 31;
        int blueRawExponent = blueBits >>> 23 & 0xFF;
        final int blueRawMantissa = 0x7FFFFF & blueBits;
        int blueHalf;
        if (blueRawExponent == 255) {
            blueMantissa = blueRawMantissa == 0 ? 0 : nanMantissa;
            blueHalf = blueExponent << 10 | blueSign << 15 | blueMantissa;
        }
        else {
            blueRawExponent -= 112;
            if (blueRawExponent >= 31) {
                blueExponent = 49;
                blueHalf = blueExponent << 10 | blueSign << 15 | blueMantissa;
            }
            else if (blueRawExponent <= 0) {
                if (blueRawExponent >= -10) {
                    final int shifted = (blueRawMantissa | 0x800000) >> 1 - blueRawExponent;
                    blueMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                blueExponent = 0;
                blueHalf = blueExponent << 10 | blueSign << 15 | blueMantissa;
            }
            else {
                blueMantissa = blueRawMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueRawExponent << 10 | blueMantissa) + 1 | blueSign << 15;
                }
                else {
                    blueExponent = blueRawExponent;
                    blueHalf = blueExponent << 10 | blueSign << 15 | blueMantissa;
                }
            }
        }
        // Result layout: red half in bits 48–63, green in 32–47, blue in 16–31, alpha clamped to
        // 0..1 and scaled to 10 bits in 6–15, and the color space id in 0–5. Example: alpha 0.5
        // gives 0.5 × 1023 + 0.5 = 512, stored as 512 << 6.
        final long packed = (green16 & 0xFFFFL) << 32 | (red16 & 0xFFFFL) << 48 | ((short) blueHalf & 0xFFFFL) << 16
                | ((int) (Math.max(0.0f, Math.min(n4, 1.0f)) * 1023.0f + 0.5f) & 0x3FFL) << 6 | colorSpace2.id & 0x3FL;
        final int zeroValue = LongValue.zeroValue;
        return packed;
    }

    /**
     * With a parent, the result is what the parent's localBoundsIn reports for this node. A node
     * without parent spans its own size, whose packed long holds width in the high 32 bits and
     * height in the low 32 bits.
     */
    public static final
    Rect2D getBoundsInRoot(final LayoutCoords layoutNode) {
        final LayoutCoords parent = layoutNode.getParent();
        if (parent != null) {
            return parent.localBoundsIn(layoutNode, true);
        }
        return new Rect2D(0.0f, 0.0f, (int)(layoutNode.getSize() >> 32), (int)(layoutNode.getSize() & 0xFFFFFFFFL));
    }

    /**
     * Clips the node's bounds within the root to the root's size, then maps the four corners to
     * window coordinates and returns their min/max box, which stays correct when the window
     * transform rotates or mirrors. A box that is zero wide or tall after clipping returns
     * Rect2D.EMPTY without any window mapping.
     */
    public static final
    Rect2D computeBoundingBox(
            final LayoutCoords layoutNode) {
        final LayoutCoords rootNode = getRootNode(layoutNode);
        final float n = (int)(rootNode.getSize() >> 32);
        final float n2 = (int)(rootNode.getSize() & 0xFFFFFFFFL);
        final Rect2D localBoundsIn = getRootNode(layoutNode).localBoundsIn(layoutNode, true);
        float n3;
        // Each edge is clamped into [0, width] or [0, height]. Example: bounds (−10, 5, 50, 300)
        // in a 100 × 200 root become (0, 5, 50, 200).
        if ((n3 = localBoundsIn.left) < 0.0f) {
            n3 = 0.0f;
        }
        float n4 = n3;
        if (n3 > n) {
            n4 = n;
        }
        float n5;
        if ((n5 = localBoundsIn.top) < 0.0f) {
            n5 = 0.0f;
        }
        float n6 = n5;
        if (n5 > n2) {
            n6 = n2;
        }
        float n7;
        if ((n7 = localBoundsIn.right) < 0.0f) {
            n7 = 0.0f;
        }
        float n8 = n7;
        if (n7 > n) {
            n8 = n;
        }
        float n9;
        if ((n9 = localBoundsIn.bottom) < 0.0f) {
            n9 = 0.0f;
        }
        float n10 = n9;
        if (n9 > n2) {
            n10 = n2;
        }
        // A node lying wholly outside the root clamps both edges to the same value, e.g. left 120
        // and right 150 in a 100-wide root both become 100, so it yields EMPTY.
        if (n4 == n8 || n6 == n10) {
            return Rect2D.EMPTY;
        }
        // Corners go in as top-left, top-right, bottom-right and bottom-left; the unpacking order
        // below differs, but only the minima and maxima are used, so it does not matter.
        final long package1 = rootNode.localToWindow(AppDatabaseHolder.pack(n4, n6));
        final long package2 = rootNode.localToWindow(AppDatabaseHolder.pack(n8, n6));
        final long package3 = rootNode.localToWindow(AppDatabaseHolder.pack(n8, n10));
        final long package4 = rootNode.localToWindow(AppDatabaseHolder.pack(n4, n10));
        final float unpackX = DurationValue.unpackX(package1);
        final float unpackX2 = DurationValue.unpackX(package2);
        final float unpackX3 = DurationValue.unpackX(package4);
        final float unpackX4 = DurationValue.unpackX(package3);
        final float unpackY = DurationValue.unpackY(package1);
        final float unpackY2 = DurationValue.unpackY(package2);
        final float unpackY3 = DurationValue.unpackY(package4);
        final float unpackY4 = DurationValue.unpackY(package3);
        return new Rect2D(Math.min(unpackX, Math.min(unpackX2, Math.min(unpackX3, unpackX4))), Math.min(unpackY, Math.min(unpackY2, Math.min(unpackY3, unpackY4))), Math.max(unpackX, Math.max(unpackX2, Math.max(unpackX3, unpackX4))), Math.max(unpackY, Math.max(unpackY2, Math.max(unpackY3, unpackY4))));
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap of n × n2 pixels and wraps that bitmap in a
     * BitmapDrawable using the context's resources. If either size is null the original drawable
     * comes back unchanged. The original drawable keeps the bounds set here.
     */
    public static final
    Drawable rasterize(
            Drawable drawable, final Context context, final Integer n, final Integer n2) {
        if (n == null || n2 == null) {
            return drawable;
        }
        final Bitmap bitmap = Bitmap.createBitmap((int)n, (int)n2, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, (int)n, (int)n2);
        drawable.draw(new Canvas(bitmap));
        drawable = new BitmapDrawable(context.getResources(), bitmap);
        return drawable;
    }

    /**
     * zeroPadding runs first, so its ConditionElement comes before the BoxedSpacing that
     * withFillModifier appends.
     */
    public static final
    Modifier2 withZeroPaddingFill(final Modifier2 modifier2) {
        return withFillModifier(zeroPadding(modifier2));
    }

    /**
     * Adds ±0.5 toward the sign of n, then the int cast truncates toward zero, so halves move away
     * from zero: 2.5 → 3, −2.5 → −3, 2.4 → 2. Values beyond int range saturate under the Java
     * cast.
     */
    public static
    int roundHalfAway(
            final float n) {
        return (int)(n + ((n < 0.0f) ? -0.5f : 0.5f));
    }

    /**
     * Composable that shows a ModalBottomSheetFactory sheet over modifier, with content built as a
     * composable lambda from action, drawableResource and stringResource. The change slots in n
     * are 0xE for modifier, 0x70 for drawableResource, 0x380 for stringResource and 0x1C00 for
     * action; the resources are compared by equality and action by instance.
     */
    public static final
    void ProvideContentStyle(
            final UiModifier modifier,
            final DrawableResource drawableResource,
            final StringResource stringResource,
            final Action action,
            final ComposeContent composer,
            final int n
    ) {
        final ComposerScope scope = (ComposerScope) composer;
        scope.startRestartGroup(-2053230382);
        int n2;
        if ((n & 0xE) == 0x0) {
            n2 = (scope.changed(modifier) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x70) == 0x0) {
            n2 |= scope.changed(drawableResource) ? 32 : 16;
        }
        if ((n & 0x380) == 0x0) {
            n2 |= scope.changed(stringResource) ? 256 : 128;
        }
        if ((n & 0x1C00) == 0x0) {
            n2 |= scope.changedInstance(action) ? 2048 : 1024;
        }
        // 0x492 requires the unchanged value (2, 16, 128, 1024) in every slot with bit 0 clear; a
        // slot that reads changed lacks its unchanged bit and forces the body to run.
        if ((n2 & 0x16DB) == 0x492 && scope.skipping()) {
            scope.skipToGroupEnd();
        }
        else {
            // Only modifier's slot (n2 & 0xE) is forwarded, together with the fixed bits 0x30 in
            // the next slot for the lambda argument.
            ModalBottomSheetFactory.show(modifier, CoroutineLauncher.composableLambda(-1628246258, scope, new ContentLambda(0, action, drawableResource, stringResource)), scope, n2 & 0xE | 0x30, 0);
        }
        final RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater keeps the original n so a restart receives the same change mask.
            endRestartGroup.updater = new ActionWrapper(modifier, drawableResource, stringResource, action, n, 3);
        }
    }

    /**
     * Appends a ConditionElement carrying PaddingDefaults.ZERO.
     */
    public static final
    Modifier2 zeroPadding(final Modifier2 modifier2) {
        return modifier2.and(new ConditionElement(PaddingDefaults.ZERO));
    }

    /**
     * Rescales the path vertically so its bounds become exactly n tall, with the top edge and
     * horizontal extent unchanged. Example: bounds with top 10 and bottom 30 and n = 40 give a
     * scale of 2, leaving the top at 10 and the bottom at 50.
     */
    public static
    void resizeHeight(
            final Path path,
            final float n
    ) {
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        final Matrix matrix = new Matrix();
        final float top = rectF.top;
        matrix.setRectToRect(rectF, new RectF(rectF.left, top, rectF.right, n + top), Matrix.ScaleToFit.FILL);
        path.transform(matrix);
    }

    /**
     * Builds a chain of flow wrappers around the source: transformFlow with a FlowLambda bound to
     * scopeCloser, a FlowCollectJob with a SessionCoroutine, Flow2, WrappedFlow, a FlowHolder with
     * a start lambda and a CatchingFlow with a catch lambda. The chain is then collected in
     * scopeCloser through CoroutineSupport.collectWith, whose result is returned.
     */
    public static final
    DelegatingSource stateFlowOf(
            final FlowTransform stateFlowSource, final CoroutineScopeCloser scopeCloser) {
        Intrinsics.checkNotNullParameter(stateFlowSource, "<this>");
        final FlowTransform sharedFlow = SharedUtils.transformFlow(stateFlowSource, new FlowLambda(0, null, scopeCloser));
        final SessionCoroutine sessionCoroutine = new SessionCoroutine(3, null, 2);
        Intrinsics.checkNotNullParameter(sharedFlow, "<this>");
        final FlowCollectJob collectJob = new FlowCollectJob(sharedFlow, sessionCoroutine, null);
        final Flow2 flow = new Flow2(collectJob);
        final WrappedFlow wrappedFlow = new WrappedFlow(flow, 0);
        final CoroutineLambda2 startLambda = new CoroutineLambda2(2, null);
        final FlowHolder flowHolder = new FlowHolder(wrappedFlow, startLambda);
        final CatchLambda catchLambda = new CatchLambda(3, null, 0);
        return CoroutineSupport.collectWith(new CatchingFlow(flowHolder, catchLambda), scopeCloser, RangeFactory.SECONDARY_INSTANCE, 1);
    }

    /**
     * Returns the offset after the character at n. With an IME session that is available and in
     * state 1, the end of a SpanMarker span covering n wins; failing that, the session's span
     * finder searches 16 characters on each side. If the session gives nothing,
     * BreakIterator.following(n) decides, which returns BreakIterator.DONE at the end of the text.
     */
    public static final
    int nextCharacterBoundary(
            final int n,
            final String s
    ) {
        final boolean available = ImeSession.isAvailable();
        Integer boundary = null;
        ImeSession session;
        // The session is used only when it is available and already in state 1; any other state
        // sends the call straight to the BreakIterator fallback.
        if (!available || (session = ImeSession.current()).getState() != 1) {
            session = null;
        }
        if (session != null) {
            if (session.getState() != 1) {
                throw new IllegalStateException("Not initialized yet");
            }
            MathSupport.requireNonNull(s, "charSequence cannot be null");
            final BillingFlowParamsBuilder billingFlowParamsBuilder = (BillingFlowParamsBuilder) session.bridge.actions;
            int spanEnd;
            spanLookup: {
                // Offsets outside the string give −1, which leaves boundary null so the
                // BreakIterator handles them.
                if (n >= 0 && n < s.length()) {
                    if ((Object) s instanceof Spanned) {
                        final Spanned spanned = (Spanned) (Object) s;
                        // Only the first marker span found at n is used; its end may lie well
                        // beyond n + 1, so the whole span is stepped over.
                        final SpanMarker[] spans = spanned.getSpans(n, n + 1, SpanMarker.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break spanLookup;
                        }
                    }
                    // The search window is clamped to the string: n = 5 in a 100-character string
                    // scans [0, 21).
                    spanEnd = ((SpanFinder) billingFlowParamsBuilder.findSpans(s, Math.max(0, n - 16), Math.min(s.length(), n + 16),
                            Integer.MAX_VALUE, true, new SpanFinder(n))).end;
                }
                else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.following(n);
    }

    /**
     * Moves the int into the high 32 bits; the sign extension from the cast is shifted out, so −1
     * gives 0xFFFFFFFF00000000 with a zero low half.
     */
    public static final
    long toLongHigh(final int n) {
        final int zeroValue = LongValue.zeroValue;
        return (long)n << 32;
    }

    /**
     * Scales horizontally by n about the center of the path's bounds, so the center stays in
     * place; n = 2 doubles the width evenly on both sides and a negative n mirrors the path where
     * it is.
     */
    public static
    void scaleXAroundCenter(
            final Path path,
            final float n
    ) {
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        scaleXAt(path, n, rectF.centerX(), rectF.centerY());
    }

    /**
     * Composable row of three ProvideContentStyle items, each with weight 1.0, a fixed pair of
     * drawable and string resources and one of the three navigation actions, arranged with
     * ArrangementKind.CENTER_HORIZONTALLY. The change slots in n are 0xE for modifier and 0x70,
     * 0x380 and 0x1C00 for the three actions, which are compared by instance.
     */
    public static final
    void LabeledItems(
            final UiModifier modifier,
            final ListNavigationAction listNavigationAction,
            final ListNavigationAction listNavigationAction2,
            final ListNavigationAction listNavigationAction3,
            final ComposeContent composer,
            final int n
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        final ComposerScope scope = (ComposerScope) composer;
        scope.startRestartGroup(401608882);
        int n2;
        if ((n & 0xE) == 0x0) {
            n2 = (scope.changed(modifier) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x70) == 0x0) {
            n2 |= scope.changedInstance(listNavigationAction) ? 32 : 16;
        }
        if ((n & 0x380) == 0x0) {
            n2 |= scope.changedInstance(listNavigationAction2) ? 256 : 128;
        }
        if ((n & 0x1C00) == 0x0) {
            n2 |= scope.changedInstance(listNavigationAction3) ? 2048 : 1024;
        }
        if ((n2 & 0x16DB) == 0x492 && scope.skipping()) {
            scope.skipToGroupEnd();
        }
        else {
            final ArrangementSpec centerHorizontally = ArrangementKind.CENTER_HORIZONTALLY;
            final LayoutResult rowRef = LayoutFactory.rememberRow(ColumnRef.ofIndex(10), centerHorizontally, scope, 54);
            final int compoundKeyHash = scope.compoundKeyHash;
            final LocalValueMap currentCompositionLocalMap = scope.currentCompositionLocalMap();
            final UiModifier resolveModifier = ModifierSupport.resolveModifier(scope, modifier);
            final CompositionKey layoutKey = ComposerKeys.layoutKey;
            scope.startDefaults();
            // As in ThemedSurface, a group is started only while inserting; otherwise the current
            // group is skipped.
            if (scope.inserting) {
                scope.startGroup(layoutKey);
            }
            else {
                scope.skipCurrentGroup();
            }
            MaterialYouTheme.setAndNotify(scope, ComposerKeys.layoutResultKey, rowRef);
            MaterialYouTheme.setAndNotify(scope, ComposerKeys.localMapKey, currentCompositionLocalMap);
            final KeySetter sourceKey = ComposerKeys.sourceKey;
            // The key is written again only on insertion or when the remembered value differs from
            // compoundKeyHash.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), compoundKeyHash)) {
                GroupKeys.applyAndSet(compoundKeyHash, scope, compoundKeyHash, sourceKey);
            }
            MaterialYouTheme.setAndNotify(scope, ComposerKeys.modifierKey, resolveModifier);
            // One weighted modifier instance is shared by all three items.
            final UiModifier weighted = LayoutWeightModifier.INSTANCE.applyWeight(EmptyModifier.INSTANCE, 1.0f, true);
            // Each action's change slot is moved into ProvideContentStyle's action slot 0x1C00:
            // the first from 0x70 by << 6, the second from 0x380 by << 3, and the third is already
            // in place. Example: n2 = 0x10 (first action unchanged) becomes 0x400. The other slots
            // stay 0, so ProvideContentStyle checks them itself.
            ProvideContentStyle(weighted, (DrawableResource) JavaTokens.whileToken.getValue(), (StringResource) KeywordTokens.tryKeyword.getValue(), listNavigationAction, scope, n2 << 6 & 0x1C00);
            ProvideContentStyle(weighted, (DrawableResource) JavaTokens.superToken.getValue(), (StringResource) KeywordTokens.forKeyword.getValue(), listNavigationAction2, scope, n2 << 3 & 0x1C00);
            ProvideContentStyle(weighted, (DrawableResource) JavaTokens.throwToken.getValue(), (StringResource) KeywordTokens.newKeyword.getValue(), listNavigationAction3, scope, n2 & 0x1C00);
            scope.setReusing(true);
        }
        final RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater keeps the original n so a restart sees the same change mask.
            endRestartGroup.updater = new ActionWrapper(modifier, listNavigationAction, listNavigationAction2, listNavigationAction3, n, 2);
        }
    }

    /**
     * Scales horizontally by n about the pivot (n2, n3); y is left alone, so only the pivot's x
     * affects where the path ends up.
     */
    public static
    void scaleXAt(
            final Path path,
            final float n,
            final float n2,
            final float n3
    ) {
        final Matrix matrix = new Matrix();
        matrix.setScale(n, 1.0f, n2, n3);
        path.transform(matrix);
    }

    /**
     * Vertical counterpart of scaleXAroundCenter: scales by n about the center of the path's
     * bounds, keeping that center fixed.
     */
    public static
    void scaleYAroundCenter(
            final Path path,
            final float n
    ) {
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        scaleYAt(path, n, rectF.centerX(), rectF.centerY());
    }

    // Like packColorFloat16, but clamps each component to the color space's range first.
    public static final
    long packColorClamped(
            float n,
            float n2,
            final float n3,
            float n4,
            final ColorSpace2 colorSpace2
    ) {
        // sRGB path: each channel is clamped to 0..1 before the same 8-bit rounding as
        // packColorFloat16, so 1.2 stores as 255 and −0.1 as 0. A NaN fails both comparisons and
        // reaches the int cast, which turns it into 0.
        if (colorSpace2.isSrgb()) {
            if (n4 < 0.0f) {
                n4 = 0.0f;
            }
            final int alphaBits = (int) ((n4 > 1.0f ? 1.0f : n4) * 255.0f + 0.5f) << 24;
            if (n < 0.0f) {
                n = 0.0f;
            }
            final int alphaRed = alphaBits | (int) ((n > 1.0f ? 1.0f : n) * 255.0f + 0.5f) << 16;
            if (n2 < 0.0f) {
                n2 = 0.0f;
            }
            final int alphaRedGreen = alphaRed | (int) ((n2 > 1.0f ? 1.0f : n2) * 255.0f + 0.5f) << 8;
            final float blue = !(n3 < 0.0f) ? n3 : 0.0f;
            final long packed = (long) (alphaRedGreen | (int) ((!(blue > 1.0f) ? blue : 1.0f) * 255.0f + 0.5f)) << 32;
            final int zeroValue = LongValue.zeroValue;
            return packed;
        }
        final int colorModelTag = ColorModelInfo.colorModelTag;
        // The component count sits in the high 32 bits of info; only three-component spaces fit
        // the three half slots.
        if ((int) (colorSpace2.info >> 32) != 3) {
            throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
        }
        final int id = colorSpace2.id;
        // An id of −1 does not fit the 6-bit id field, so such spaces are rejected before any
        // packing.
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }
        final float redMin = colorSpace2.getMin(0);
        final float redMax = colorSpace2.getMax(0);
        // Each component is clamped to the space's own min and max. Written as !(n < min), the
        // test lets a NaN pass through unchanged, and it becomes a half NaN below.
        final float redLow = !(n < redMin) ? n : redMin;
        final int redBits = Float.floatToRawIntBits(!(redLow > redMax) ? redLow : redMax);
        final int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xFF;
        final int redMantissa = redBits & 0x7FFFFF;
        int redHalfMantissa;
        int redHalf;
        // Same float-to-half conversion as in packColorFloat16: rebias by 112, round on bit 12,
        // subnormals below exponent 1 and flush to zero below −10.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        }
        else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
            else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    final int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                else {
                    redHalfMantissa = 0;
                }
                redExponent = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
            else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                }
                else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        final short red16 = (short) redHalf;
        final float greenMin = colorSpace2.getMin(1);
        final float greenMax = colorSpace2.getMax(1);
        final float greenLow = !(n2 < greenMin) ? n2 : greenMin;
        final int greenBits = Float.floatToRawIntBits(!(greenLow > greenMax) ? greenLow : greenMax);
        final int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xFF;
        final int greenMantissa = greenBits & 0x7FFFFF;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        }
        else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
            else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    final int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                else {
                    greenHalfMantissa = 0;
                }
                greenExponent = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
            else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                }
                else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        final short green16 = (short) greenHalf;
        final float blueMin = colorSpace2.getMin(2);
        final float blueMax = colorSpace2.getMax(2);
        final float blueLow = !(n3 < blueMin) ? n3 : blueMin;
        final int blueBits = Float.floatToRawIntBits(!(blueLow > blueMax) ? blueLow : blueMax);
        final int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xFF;
        final int blueMantissa = 0x7FFFFF & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
        }
        else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            }
            else if (blueExponent > 0) {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                }
                else {
                    blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                }
            }
            else {
                if (blueExponent >= -10) {
                    final int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                else {
                    blueHalfMantissa = 0;
                }
                blueExponent = 0;
                blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            }
        }
        final short blue16 = (short) blueHalf;
        // Alpha is clamped to 0..1 and scaled to 10 bits, so at most 1023 reaches the 0x3FF mask.
        final float alpha = !(n4 < 0.0f) ? n4 : 0.0f;
        final long packed = ((int) ((!(alpha > 1.0f) ? alpha : 1.0f) * 1023.0f + 0.5f) & 0x3FFL) << 6
                | ((red16 & 0xFFFFL) << 48 | (green16 & 0xFFFFL) << 32 | (blue16 & 0xFFFFL) << 16) | id & 0x3FL;
        final int zeroValue = LongValue.zeroValue;
        return packed;
    }

    /**
     * Reports whether the app runs as an instant app and caches the answer per application
     * context. Where VersionChecker.isModernRuntime() holds, PackageManager.isInstantApp answers;
     * otherwise the presence of a runtime class on the caller's class loader decides. synchronized
     * makes the check and the store of the two static fields one step.
     */
    public static
    synchronized boolean isInstantApp2(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final Context cached = ColorFactory.cachedAppContext;
        if (cached != null) {
            final Boolean cachedResult = ColorFactory.isInstantAppCache;
            // Identity comparison: a different application context instance triggers a new lookup
            // even if it is equivalent.
            if (cachedResult != null && cached == applicationContext) {
                return cachedResult;
            }
        }
        // Clearing the cache first means that a lookup which throws leaves null behind, so the
        // next call computes the answer again.
        ColorFactory.isInstantAppCache = null;
        if (VersionChecker.isModernRuntime()) {
            ColorFactory.isInstantAppCache = applicationContext.getPackageManager().isInstantApp();
        }
        else {
            try {
                // Only ClassNotFoundException counts as a negative answer; other loader errors
                // propagate to the caller.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                ColorFactory.isInstantAppCache = Boolean.TRUE;
            }
            catch (ClassNotFoundException ex) {
                ColorFactory.isInstantAppCache = Boolean.FALSE;
            }
        }
        ColorFactory.cachedAppContext = applicationContext;
        return ColorFactory.isInstantAppCache;
    }

    /**
     * Validates a from/to range against a size. from < 0 or to > size throws
     * IndexOutOfBoundsException; from > to throws IllegalArgumentException. Examples with size 4:
     * (2, 5) fails the first test, (3, 2) the second, and (2, 2), an empty range, passes.
     */
    public static final
    void checkRangeBounds(
            final int n,
            final int n2,
            final int n3
    ) {
        if (n >= 0 && n2 <= n3) {
            if (n <= n2) {
                return;
            }
            throw new IllegalArgumentException(HashUtil.formatRange(n, n2, "fromIndex: ", " > toIndex: "));
        }
        else {
            throw new IndexOutOfBoundsException(HashUtils.formatFromTo("fromIndex: ", ", toIndex: ", ", size: ", n, n2).append(n3).toString());
        }
    }

    /**
     * Interpolates in Oklab. Both colors are converted there, each component including alpha is
     * lerped with t clamped to 0..1, and the packed Oklab result is converted into the second
     * color's space. Example: t = 1.5 acts as 1 and yields n2's color in n2's space; t = 0 yields
     * n converted into n2's space.
     */
    public static final
    long lerpColor(
            final long n,
            final long n2,
            final float n3
    ) {
        final OklabColorSpace oklab = ColorSpaceTable.OKLAB;
        final long convert = LongValue.convert(n, oklab);
        final long convert2 = LongValue.convert(n2, oklab);
        final float alpha = LongValue.alpha(convert);
        final float red = LongValue.red(convert);
        final float green = LongValue.green(convert);
        final float blue = LongValue.blue(convert);
        final float alpha2 = LongValue.alpha(convert2);
        final float red2 = LongValue.red(convert2);
        final float green2 = LongValue.green(convert2);
        final float blue2 = LongValue.blue(convert2);
        float n4;
        if (n3 < 0.0f) {
            n4 = 0.0f;
        }
        else {
            n4 = n3;
            if (n3 > 1.0f) {
                n4 = 1.0f;
            }
        }
        return LongValue.convert(packColorFloat16(MathSupport.lerp(red, red2, n4), MathSupport.lerp(green, green2, n4), MathSupport.lerp(blue, blue2, n4), MathSupport.lerp(alpha, alpha2, n4), oklab), LongValue.colorSpace(n2));
    }

    // Normalizes byte order and, for 14-bit packed streams, repacks the words into a contiguous bit stream.
    public static
    BitReader decodeBitstream(
            final byte[] array
    ) {
        // Arrays starting with one of these four values are wrapped as they are, without copying.
        if (array[0] != 127 && array[0] != 100 && array[0] != 64 && array[0] != 113) {
            // Other inputs are copied so that the byte swap and repacking below never change the
            // caller's array.
            final byte[] copy = Arrays.copyOf(array, array.length);
            // For these first bytes every pair of bytes is swapped, reversing each 16-bit word; an
            // odd trailing byte stays in place. The marker tested next is read after this swap.
            if (copy[0] == -2 || copy[0] == -1 || copy[0] == 37 || copy[0] == -14 || copy[0] == -24) {
                for (int i = 0; i < copy.length - 1; i += 2) {
                    final byte b = copy[i];
                    copy[i] = copy[i + 1];
                    copy[i + 1] = b;
                }
            }
            final BitReader bitReader = new BitReader(copy, copy.length);
            // Repacking reads and writes the same array: bitReader2 reads 16-bit words and drops
            // their top two bits, while bitReader writes the remaining 14 bits back to back.
            // Writing 14 bits for every 16 read keeps the write position behind the read position,
            // so no unread data is overwritten.
            if (copy[0] == 31) {
                final BitReader bitReader2 = new BitReader(copy, copy.length);
                // Stops once fewer than 16 bits remain, so a partial final word is not repacked.
                while (bitReader2.bitsLeft() >= 16) {
                    bitReader2.skipBits(2);
                    final int n = bitReader2.readBits(14) & 0x3FFF;
                    // min is how many of the 14 bits fit in the current output byte, and n2 how
                    // many bits of that byte lie below them. Example: bitOffset 7 gives min = 1
                    // and n2 = 0; the remaining 13 bits fill one whole byte in the loop below and
                    // the top 5 bits of the next.
                    final int min = Math.min(8 - bitReader.bitOffset, 14);
                    final int bitOffset = bitReader.bitOffset;
                    final int n2 = 8 - bitOffset - min;
                    final byte[] data = bitReader.data;
                    final int index = bitReader.index;
                    // The mask keeps the bits above the write position and below the written
                    // field; the top min bits of the word then go in between.
                    final byte b3 = data[index] = (byte) ((65280 >> bitOffset | (1 << n2) - 1) & data[index]);
                    int n4 = 14 - min;
                    data[index] = (byte) (b3 | n >>> n4 << n2);
                    int index2 = index + 1;
                    // Writes whole bytes while more than 8 bits remain; since min is at least 1,
                    // n4 is at most 13 and this runs at most once.
                    while (n4 > 8) {
                        bitReader.data[index2] = (byte) (n >>> n4 - 8);
                        n4 -= 8;
                        ++index2;
                    }
                    final int n5 = 8 - n4;
                    final byte[] data2 = bitReader.data;
                    // Last partial byte: the word's low n4 bits go to its top and the byte's own
                    // low n5 bits are kept.
                    data2[index2] = (byte) ((n & (1 << n4) - 1) << n5 | (data2[index2] &= (1 << n5) - 1));
                    // Advances the write cursor past the 14 bits just written.
                    bitReader.skipBits(14);
                    bitReader.flush();
                }
            }
            // Rebinds the reader to the whole copied buffer before it is returned.
            bitReader.setData(copy.length, copy);
            return bitReader;
        }
        return new BitReader(array, array.length);
    }

    /**
     * Scales vertically by n about the pivot (n2, n3); x is left alone.
     */
    public static
    void scaleYAt(
            final Path path,
            final float n,
            final float n2,
            final float n3
    ) {
        final Matrix matrix = new Matrix();
        matrix.setScale(1.0f, n, n2, n3);
        path.transform(matrix);
    }

    /**
     * Horizontal counterpart of resizeHeight: scales so the bounds become exactly n wide with the
     * left edge fixed. Example: left 5, right 15 and n = 30 end at left 5, right 35.
     */
    public static
    void resizeWidth(
            final Path path,
            final float n
    ) {
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        final Matrix matrix = new Matrix();
        final float left = rectF.left;
        matrix.setRectToRect(rectF, new RectF(left, rectF.top, n + left, rectF.bottom), Matrix.ScaleToFit.FILL);
        path.transform(matrix);
    }

    /**
     * Decides between two paging hints for one load direction, with viewportHint as the receiver.
     * True when the other hint is null, or when it is Initial and the receiver is Append; false
     * when the receiver is Initial and the other is Append. Otherwise true if index or offset
     * differ, or if the other hint counts more presented items in that direction than the
     * receiver.
     */
    public static final
    boolean shouldReplace(
            final PagingHint viewportHint,
            final PagingHint viewportHint2,
            final LoadDirection loadDirection
    ) {
        Intrinsics.checkNotNullParameter(viewportHint, "<this>");
        return viewportHint2 == null || (viewportHint2 instanceof ViewportHintInitial && viewportHint instanceof ViewportHintAppend) || ((!(viewportHint instanceof ViewportHintInitial) || !(viewportHint2 instanceof ViewportHintAppend)) && (viewportHint.index != viewportHint2.index || viewportHint.offset != viewportHint2.offset || viewportHint2.countPresented(loadDirection) > viewportHint.countPresented(loadDirection)));
    }

    public abstract
    void applyScale(
            final PathRotationBuilder builder,
            final float scaleX,
            final float scaleY
    );

    /**
     * Chains withRoundedCorners and then withCornerRadius, both carrying n, onto
     * EmptyModifier2.INSTANCE.
     */
    public static final
    Modifier2 withInset(final float n) {
        return withCornerRadius(withRoundedCorners(EmptyModifier2.INSTANCE, n), n);
    }

    /**
     * Plain int sum: an empty array gives 0, and overflow wraps around silently.
     */
    public static
    int sum(
            final int[] array
    ) {
        int n = 0;
        for (int length = array.length, i = 0; i < length; ++i) {
            n += array[i];
        }
        return n;
    }

    /**
     * Composites n over n2 with source-over alpha. n is converted into n2's color space; the
     * result alpha is a_b(1 − a_f) + a_f, and each component is (c_b·a_b(1 − a_f) + c_f·a_f)
     * divided by that alpha. Example: a half-transparent n over an opaque n2 gives alpha 1·0.5 +
     * 0.5 = 1 and components halfway between the two.
     */
    public static final
    long blendColors(
            final long n,
            final long n2
    ) {
        final long convert = LongValue.convert(n, LongValue.colorSpace(n2));
        final float alpha = LongValue.alpha(n2);
        final float alpha2 = LongValue.alpha(convert);
        final float n3 = 1.0f - alpha2;
        final float n4 = alpha * n3 + alpha2;
        final float red = LongValue.red(convert);
        final float red2 = LongValue.red(n2);
        float n5;
        // A zero result alpha sets every component to 0 instead of dividing by zero.
        if (n4 == 0.0f) {
            n5 = 0.0f;
        }
        else {
            n5 = (red2 * alpha * n3 + red * alpha2) / n4;
        }
        final float green = LongValue.green(convert);
        final float green2 = LongValue.green(n2);
        float n6;
        if (n4 == 0.0f) {
            n6 = 0.0f;
        }
        else {
            n6 = (green2 * alpha * n3 + green * alpha2) / n4;
        }
        final float blue = LongValue.blue(convert);
        final float blue2 = LongValue.blue(n2);
        float n7;
        if (n4 == 0.0f) {
            n7 = 0.0f;
        }
        else {
            n7 = (blue2 * alpha * n3 + blue * alpha2) / n4;
        }
        // The result is packed in n2's color space.
        return packColorFloat16(n5, n6, n7, n4, LongValue.colorSpace(n2));
    }

    /**
     * Places alpha in bits 24–31, red in 16–23, green in 8–15 and blue in 0–7, each masked to its
     * low 8 bits, then moves that word into the high half through toLongHigh. Example: (0x12,
     * 0x34, 0x56, 0xFF) gives 0xFF123456 in the high 32 bits; a channel of 256 wraps to 0.
     */
    public static final
    long packArgb(
            final int n,
            final int n2,
            final int n3,
            final int n4
    ) {
        return toLongHigh((n & 0xFF) << 16 | (n4 & 0xFF) << 24 | (n2 & 0xFF) << 8 | n3 & 0xFF);
    }

    public static final
    Object synthesizeTypeface(
            final int n,
            final Object o,
            final TypefaceRequest typefaceRequest,
            final PaintSpec paintSpec,
            final int n2
    ) {
        // Anything that is not a Typeface is passed back unchanged.
        if (!(o instanceof Typeface)) {
            return o;
        }
        int style = 1;
        final boolean synthesizeWeight;
        // Weight is synthesized only when n is 1 or 2, the requested paint differs from paintSpec,
        // paintSpec compares at or above PaintSpec.reference, and the request's own weight is
        // below the reference weight.
        if ((ViewMode.isEqual(n, 1) || ViewMode.isEqual(n, 2)) && !Intrinsics.areEqual(typefaceRequest.paint, paintSpec)) {
            final PaintSpec reference = PaintSpec.reference;
            synthesizeWeight = paintSpec.compareTo(reference) >= 0 && Checks.compareInts(typefaceRequest.paint.weight, reference.weight) < 0;
        }
        else {
            synthesizeWeight = false;
        }
        // Style is synthesized only when n is 1 or 3 and n2 differs from the request's style bits
        // according to FontSpec2.isSameStyle.
        final boolean synthesizeStyle = (ViewMode.isEqual(n, 1) || ViewMode.isEqual(n, 3)) && !FontSpec2.isSameStyle(n2, typefaceRequest.styleBits);
        if (!synthesizeStyle && !synthesizeWeight) {
            return o;
        }
        final Typeface typeface;
        // Before API 28 only the four Typeface style constants exist: style stays 1 (bold) when
        // only weight is synthesized, becomes 3 (bold italic) with both, and 2 (italic) or 0
        // (normal) when weight is not synthesized.
        if (Build.VERSION.SDK_INT < 28) {
            final boolean italic = synthesizeStyle && FontSpec2.isSameStyle(n2, 1);
            if (italic && synthesizeWeight) {
                style = 3;
            }
            else if (!synthesizeWeight) {
                style = italic ? 2 : 0;
            }
            typeface = Typeface.create((Typeface) o, style);
        }
        else {
            // From API 28 an exact weight and italic flag are passed: the target's weight and n2's
            // italic when synthesizing, otherwise the request's own values.
            final int weight = synthesizeWeight ? paintSpec.weight : typefaceRequest.paint.weight;
            final boolean italic = synthesizeStyle ? FontSpec2.isSameStyle(n2, 1) : FontSpec2.isSameStyle(typefaceRequest.styleBits, 1);
            typeface = TypefaceStyler.INSTANCE.createTypeface((Typeface) o, weight, italic);
        }
        return typeface;
    }

    public static
    String buildTemplateId(final String s) {
        // The owner part is the current login's id, or the literal "demo.owner" when no login is
        // set; the four parts go to concatFour in the order prefix, s, dash, id.
        final Login.DataBasic currentLogin = SessionHolder2.current;
        String id;
        if (currentLogin != null) {
            Intrinsics.checkNotNull(currentLogin);
            id = currentLogin.getId();
        }
        else {
            id = "demo.owner";
        }
        return HashUtil.concatFour("template-default-", s, "-", id);
    }

    public static final
    int previousCharacterBoundary(
            final int n,
            final String s
    ) {
        final boolean available = ImeSession.isAvailable();
        Integer boundary = null;
        ImeSession session;
        if (!available || (session = ImeSession.current()).getState() != 1) {
            session = null;
        }
        if (session != null) {
            // Looks at the character just before n, clamped to 0, and returns the start of the
            // span covering it, so a multi-character span is stepped over as one unit. With n = 0
            // the first character is examined.
            final int max = Math.max(0, n - 1);
            if (session.getState() != 1) {
                throw new IllegalStateException("Not initialized yet");
            }
            MathSupport.requireNonNull(s, "charSequence cannot be null");
            final BillingFlowParamsBuilder billingFlowParamsBuilder = (BillingFlowParamsBuilder) session.bridge.actions;
            int spanStart;
            spanLookup: {
                // Offsets outside the string give −1 and fall through to the BreakIterator.
                if (max >= 0 && max < s.length()) {
                    if ((Object) s instanceof Spanned) {
                        final Spanned spanned = (Spanned) (Object) s;
                        final SpanMarker[] spans = spanned.getSpans(max, max + 1, SpanMarker.class);
                        if (spans.length > 0) {
                            spanStart = spanned.getSpanStart(spans[0]);
                            break spanLookup;
                        }
                    }
                    // The search window is clamped to the string, 16 characters each side of max.
                    spanStart = ((SpanFinder) billingFlowParamsBuilder.findSpans(s, Math.max(0, max - 16), Math.min(s.length(), max + 16),
                            Integer.MAX_VALUE, true, new SpanFinder(max))).start;
                }
                else {
                    spanStart = -1;
                }
            }
            if (spanStart != -1) {
                boundary = spanStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        // Fallback when no session span applies; preceding returns BreakIterator.DONE when n is at
        // the start of the text.
        return characterInstance.preceding(n);
    }

    // Walks up to the topmost parent, then follows the chain of linked nodes to its last element.
    public static final
    LayoutCoords getRootNode(
            LayoutCoords layoutNode) {
        LayoutCoords parent = layoutNode.getParent();
        LayoutCoords root;
        // root trails one step behind layoutNode, so when the parent becomes null it holds the
        // topmost node; a node without a parent is its own top.
        while (true) {
            root = layoutNode;
            layoutNode = parent;
            if (layoutNode == null) {
                break;
            }
            parent = layoutNode.getParent();
        }
        Chain chain;
        if (root instanceof Chain) {
            chain = (Chain) root;
        }
        else {
            chain = null;
        }
        if (chain == null) {
            return root;
        }
        Chain next = chain.nextLink;
        while (true) {
            final Chain last = chain;
            chain = next;
            if (chain == null) {
                return last;
            }
            next = chain.nextLink;
        }
    }

    public static final
    Modifier2 withCornerRadius(final Modifier2 modifier2, final float n) {
        return modifier2.and(new BoxedSpacing(new FloatValue2(n)));
    }

    /**
     * Ratios are destination over source per axis: n3/n for width and n4/n2 for height. Ordinal 0
     * takes the larger ratio, so the scaled source covers the destination; ordinal 1 takes the
     * smaller, so it fits inside. Example: source 100 × 200 into 50 × 50 gives 0.5 and 0.25. A
     * zero source size gives Infinity, or NaN for 0/0; other ordinals throw ChainedCauseException.
     */
    public static final
    double computeScale(
            final int n,
            final int n2,
            final int n3,
            final int n4,
            final ScaleMode scaleMode
    ) {
        final double n5 = (double) n3 / n;
        final double n6 = (double) n4 / n2;
        final int ordinal = scaleMode.ordinal();
        double n7;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new ChainedCauseException(11);
            }
            n7 = Math.min(n5, n6);
        }
        else {
            n7 = Math.max(n5, n6);
        }
        return n7;
    }

    /**
     * A null color leaves the drawable's tint untouched; otherwise the tint list is replaced with
     * a single-color list.
     */
    public static final
    void setOptionalTint(
            final Drawable drawable,
            final Integer n
    ) {
        if (n != null) {
            FileNames.tintable(drawable).setTintList(ColorStateList.valueOf((int)n));
        }
    }

    public static final
    BlendMode toBlendMode(
            final int n) {
        BlendMode si;
        // Tests the indices 0 through 28 in order and returns the mode for the first one
        // VersionChecker.hasFlag accepts; a value accepted by none of the tests falls back to
        // SRC_OVER.
        if (VersionChecker.hasFlag(n, 0)) {
            si = BlendMode.CLEAR;
        }
        else if (VersionChecker.hasFlag(n, 1)) {
            si = BlendMode.SRC;
        }
        else if (VersionChecker.hasFlag(n, 2)) {
            si = BlendMode.DST;
        }
        else if (VersionChecker.hasFlag(n, 3)) {
            si = BlendMode.SRC_OVER;
        }
        else if (VersionChecker.hasFlag(n, 4)) {
            si = BlendMode.DST_OVER;
        }
        else if (VersionChecker.hasFlag(n, 5)) {
            si = BlendMode.SRC_IN;
        }
        else if (VersionChecker.hasFlag(n, 6)) {
            si = BlendMode.DST_IN;
        }
        else if (VersionChecker.hasFlag(n, 7)) {
            si = BlendMode.SRC_OUT;
        }
        else if (VersionChecker.hasFlag(n, 8)) {
            si = BlendMode.DST_OUT;
        }
        else if (VersionChecker.hasFlag(n, 9)) {
            si = BlendMode.SRC_ATOP;
        }
        else if (VersionChecker.hasFlag(n, 10)) {
            si = BlendMode.DST_ATOP;
        }
        else if (VersionChecker.hasFlag(n, 11)) {
            si = BlendMode.XOR;
        }
        else if (VersionChecker.hasFlag(n, 12)) {
            si = BlendMode.PLUS;
        }
        else if (VersionChecker.hasFlag(n, 13)) {
            si = BlendMode.MODULATE;
        }
        else if (VersionChecker.hasFlag(n, 14)) {
            si = BlendMode.SCREEN;
        }
        else if (VersionChecker.hasFlag(n, 15)) {
            si = BlendMode.OVERLAY;
        }
        else if (VersionChecker.hasFlag(n, 16)) {
            si = BlendMode.DARKEN;
        }
        else if (VersionChecker.hasFlag(n, 17)) {
            si = BlendMode.LIGHTEN;
        }
        else if (VersionChecker.hasFlag(n, 18)) {
            si = BlendMode.COLOR_DODGE;
        }
        else if (VersionChecker.hasFlag(n, 19)) {
            si = BlendMode.COLOR_BURN;
        }
        else if (VersionChecker.hasFlag(n, 20)) {
            si = BlendMode.HARD_LIGHT;
        }
        else if (VersionChecker.hasFlag(n, 21)) {
            si = BlendMode.SOFT_LIGHT;
        }
        else if (VersionChecker.hasFlag(n, 22)) {
            si = BlendMode.DIFFERENCE;
        }
        else if (VersionChecker.hasFlag(n, 23)) {
            si = BlendMode.EXCLUSION;
        }
        else if (VersionChecker.hasFlag(n, 24)) {
            si = BlendMode.MULTIPLY;
        }
        else if (VersionChecker.hasFlag(n, 25)) {
            si = BlendMode.HUE;
        }
        else if (VersionChecker.hasFlag(n, 26)) {
            si = BlendMode.SATURATION;
        }
        else if (VersionChecker.hasFlag(n, 27)) {
            si = BlendMode.COLOR;
        }
        else if (VersionChecker.hasFlag(n, 28)) {
            si = BlendMode.LUMINOSITY;
        }
        else {
            si = BlendMode.SRC_OVER;
        }
        return si;
    }

    /**
     * Depth first: children are deleted before their directory, and a failing child does not stop
     * the rest.
     */
    public static
    boolean deleteRecursively(
            final File file) {
        boolean b = true;
        if (file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            // A directory whose listing is null returns false without anything being deleted.
            if (listFiles == null) {
                return false;
            }
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final boolean deleteRecursively = deleteRecursively(listFiles[i]);
                if (!deleteRecursively) {
                    b = false;
                }
            }
            // For a directory the result is false if it or any descendant could not be removed.
            return file.delete() && b;
        }
        // For anything that is not a directory, including a missing path, delete() is attempted
        // and true is returned whatever its result.
        file.delete();
        return true;
    }

    /**
     * Converts the color to sRGB and returns the high 32 bits, which the sRGB packing in this
     * class fills with the 8-bit ARGB word.
     */
    public static final
    int unpackHigh(
            final long n
    ) {
        final float[] xyzMatrix = ColorSpaceTable.xyzMatrix;
        return (int)(LongValue.convert(n, ColorSpaceTable.srgbSpace) >>> 32);
    }

    /**
     * Euclidean distance between (n, n2) and (n3, n4); the float differences are widened and the
     * root is taken in double before narrowing back.
     */
    public static
    float distance(
            final float n,
            final float n2,
            final float n3,
            final float n4
    ) {
        final double n5 = n - n3;
        final double n6 = n2 - n4;
        return (float)Math.sqrt(n6 * n6 + n5 * n5);
    }

    /**
     * Reads compositionLocalKey inside a replaceable group and returns its current value cast to
     * AnimationStateHolder; a value of another type fails the cast.
     */
    public static final
    AnimationStateHolder rememberAnimationState(
            final CompositionLocalKey compositionLocalKey,
            final ComposeContent composer
    ) {
        Intrinsics.checkNotNullParameter(compositionLocalKey, "<this>");
        final ComposerScope scope = (ComposerScope) composer;
        scope.startReplaceableGroup(-1260790148);
        TraceHelper.ensureEnabled(scope, 0);
        final AnimationStateHolder state = (AnimationStateHolder) scope.consume(compositionLocalKey);
        scope.setReusing(false);
        return state;
    }

    /**
     * Runs the handler for an element that was never delivered. If it throws and no earlier
     * exception exists, or the earlier one's cause is this same throwable, a new
     * ChainedCauseException wrapping it is returned. Otherwise the throwable is added as
     * suppressed to the earlier exception, which is returned. Without a throw, baseClass comes
     * back as is, possibly null.
     */
    public static final
    ChainedCauseException callOnUndeliveredElement(
            final ResultCallback onUndeliveredElement, final Object o, final ChainedCauseException baseClass) {
        try {
            onUndeliveredElement.invoke(o);
        }
        catch (Throwable e) {
            if (baseClass == null || baseClass.getCause() == e) {
                return new ChainedCauseException(IntrinsicMeasureUtils.concatWithObject(o, "Exception in undelivered element handler for "), e, 18);
            }
            MathSupport.addSuppressed(baseClass, e);
        }
        return baseClass;
    }

    /**
     * Differences are taken in int arithmetic before widening, so they wrap for coordinates more
     * than Integer.MAX_VALUE apart.
     */
    public static
    float distanceInt(
            final int n,
            final int n2,
            final int n3,
            final int n4
    ) {
        final double n5 = n - n3;
        final double n6 = n2 - n4;
        return (float)Math.sqrt(n6 * n6 + n5 * n5);
    }

    /**
     * Relative luminance of an RGB color: each component is converted to linear light with the
     * space's transfer function, weighted with the Rec. 709 coefficients 0.2126, 0.7152 and
     * 0.0722, then clamped to 0..1. Example: white (1, 1, 1) in a space whose transfer maps 1 to 1
     * gives 1.0. Non-RGB spaces throw IllegalArgumentException naming the model.
     */
    public static final
    float luminance(
            final long n) {
        final ColorSpace2 colorSpace = LongValue.colorSpace(n);
        if (ColorModelInfo.isSameModel(colorSpace.info, ColorModelInfo.RGB)) {
            final RgbColorSpace rgbColorSpace = (RgbColorSpace)colorSpace;
            final double red = LongValue.red(n);
            final TransferFunction transfer = rgbColorSpace.transfer;
            final double linear = transfer.toLinear(red);
            final double linear2 = transfer.toLinear(LongValue.green(n));
            final double linear3 = transfer.toLinear(LongValue.blue(n));
            float n2 = (float)(0.2126 * linear + linear2 * 0.7152 + 0.0722 * linear3);
            if (n2 < 0.0f) {
                n2 = 0.0f;
            }
            else if (n2 > 1.0f) {
                n2 = 1.0f;
            }
            return n2;
        }
        throw new IllegalArgumentException("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModelInfo.describe(colorSpace.info));
    }

    /**
     * Builds an ExtractedText that reports the whole text with the snapshot's selection, unpacked
     * from its packed long into start and end.
     */
    public static final
    ExtractedText toExtractedText(
            final EditSnapshot editSnapshot) {
        final ExtractedText extractedText = new ExtractedText();
        final String text = editSnapshot.state.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // partialStartOffset −1 marks the report as the full text rather than a partial change,
        // starting at offset 0.
        extractedText.partialStartOffset = -1;
        final long selection = editSnapshot.selection;
        extractedText.selectionStart = Sizes.unpackStart(selection);
        extractedText.selectionEnd = Sizes.unpackEnd(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
        extractedText.flags = !SequenceUtils.containsChar(editSnapshot.state.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Composable that passes modifier and content to ThemedSurface together with a SubcomposeSlots
     * object created once on the first composition and reused afterwards, since the remembered
     * slot is filled only while empty.
     */
    public static final
    void TintedIcon(
            UiModifier modifier,
            final ComposableBlock content,
            final ComposeContent composer,
            final int changed,
            final int n
    ) {
        final ComposerScope scope = (ComposerScope) composer;
        scope.startRestartGroup(-1298353104);
        // Bit 0x1 of n marks modifier as not supplied; its slot is then set to 0x6 so the scope is
        // not asked about it, and EmptyModifier.INSTANCE replaces it in the body.
        final int n2 = n & 0x1;
        int n4;
        if (n2 != 0) {
            n4 = changed | 0x6;
        }
        else if ((changed & 0x6) == 0x0) {
            n4 = (scope.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            n4 = changed;
        }
        if ((changed & 0x30) == 0x0) {
            n4 |= scope.changedInstance(content) ? 32 : 16;
        }
        // 0x13 checks bit 0 and the unchanged bits 2 and 16: both slots must read unchanged with
        // bit 0 clear before the body is skipped.
        if ((n4 & 0x13) == 0x12 && scope.skipping()) {
            scope.skipToGroupEnd();
        }
        else {
            if (n2 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Object o = scope.rememberedValue();
            if (o == Defaults4.defaultSpec) {
                o = new SubcomposeSlots(ObjectDispatch.DEFAULT);
                scope.updateRememberedValue(o);
            }
            // Shifting by 3 moves modifier's slot (bits 1–3) to 0x30 and content's (bits 4–6) to
            // 0x180, matching ThemedSurface's parameters; the slot for slots stays 0, so
            // ThemedSurface checks that one itself.
            ThemedSurface((SubcomposeSlots) o, modifier, content, scope, n4 << 3 & 0x3F0);
        }
        final RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the original n, so a defaulted modifier is still treated as a
            // default on restart.
            endRestartGroup.updater = new SurfaceUpdater(modifier, content, changed, n);
        }
    }

    /**
     * Element index check: valid range is 0 ≤ n < n2. Example with size 3: index 3 fails here but
     * passes checkPositionIndex.
     */
    public static final
    void checkIndex(
            final int n,
            final int n2
    ) {
        if (n >= 0 && n < n2) {
            return;
        }
        throw new IndexOutOfBoundsException(HashUtil.formatRange(n, n2, "index: ", ", size: "));
    }

    /**
     * Appends a BoxedSpacing carrying PaddingDefaults.ZERO.
     */
    public static final
    Modifier2 withFillModifier(final Modifier2 modifier2) {
        return modifier2.and(new BoxedSpacing(PaddingDefaults.ZERO));
    }

    public static final
    boolean isHardwareConfig(
            final Bitmap.Config config) {
        // Bitmap.Config.HARDWARE exists only from API 26; the SDK test comes first and
        // short-circuits, so older devices always get false.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static final
    long shiftLeft32(
            final long n) {
        // Only the low 32 bits of n survive, moved into the high half: 0x1_0000_0002 becomes
        // 0x2_0000_0000.
        final int zeroValue = LongValue.zeroValue;
        return n << 32;
    }

    public static final
    PorterDuff.Mode toPorterDuffMode(
            final int n) {
        // Same index scheme as toBlendMode but only for modes PorterDuff.Mode offers: 12 maps to
        // ADD and 13 to MULTIPLY, tested last. Indices 18 through 28 are never tested, so any
        // value none of these tests accept gives SRC_OVER.
        PorterDuff.Mode mode;
        if (VersionChecker.hasFlag(n, 0)) {
            mode = PorterDuff.Mode.CLEAR;
        }
        else if (VersionChecker.hasFlag(n, 1)) {
            mode = PorterDuff.Mode.SRC;
        }
        else if (VersionChecker.hasFlag(n, 2)) {
            mode = PorterDuff.Mode.DST;
        }
        else if (VersionChecker.hasFlag(n, 3)) {
            mode = PorterDuff.Mode.SRC_OVER;
        }
        else if (VersionChecker.hasFlag(n, 4)) {
            mode = PorterDuff.Mode.DST_OVER;
        }
        else if (VersionChecker.hasFlag(n, 5)) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        else if (VersionChecker.hasFlag(n, 6)) {
            mode = PorterDuff.Mode.DST_IN;
        }
        else if (VersionChecker.hasFlag(n, 7)) {
            mode = PorterDuff.Mode.SRC_OUT;
        }
        else if (VersionChecker.hasFlag(n, 8)) {
            mode = PorterDuff.Mode.DST_OUT;
        }
        else if (VersionChecker.hasFlag(n, 9)) {
            mode = PorterDuff.Mode.SRC_ATOP;
        }
        else if (VersionChecker.hasFlag(n, 10)) {
            mode = PorterDuff.Mode.DST_ATOP;
        }
        else if (VersionChecker.hasFlag(n, 11)) {
            mode = PorterDuff.Mode.XOR;
        }
        else if (VersionChecker.hasFlag(n, 12)) {
            mode = PorterDuff.Mode.ADD;
        }
        else if (VersionChecker.hasFlag(n, 14)) {
            mode = PorterDuff.Mode.SCREEN;
        }
        else if (VersionChecker.hasFlag(n, 15)) {
            mode = PorterDuff.Mode.OVERLAY;
        }
        else if (VersionChecker.hasFlag(n, 16)) {
            mode = PorterDuff.Mode.DARKEN;
        }
        else if (VersionChecker.hasFlag(n, 17)) {
            mode = PorterDuff.Mode.LIGHTEN;
        }
        else if (VersionChecker.hasFlag(n, 13)) {
            mode = PorterDuff.Mode.MULTIPLY;
        }
        else {
            mode = PorterDuff.Mode.SRC_OVER;
        }
        return mode;
    }

    public static final
    int getIntOrBound(
            final ViewBase viewBase,
            final SizeMode sizeMode
    ) {
        int n;
        // A PixelSize gives its pixel count; any other size maps by sizeMode's ordinal to
        // Integer.MIN_VALUE for 0 or Integer.MAX_VALUE for 1, and any other ordinal throws.
        if (viewBase instanceof PixelSize) {
            n = ((PixelSize)viewBase).pixels;
        }
        else {
            final int ordinal = sizeMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new ChainedCauseException(11);
                }
                n = Integer.MAX_VALUE;
            }
            else {
                n = Integer.MIN_VALUE;
            }
        }
        return n;
    }

    public static
    Drawable getDrawableById(
            final Context context,
            final int n
    ) {
        return DrawableCache.instance().getDrawable(context, n);
    }

    public static
    UiModifier withBorder(
            final UiModifier modifier,
            final Clip clip,
            final boolean b,
            final int n
    ) {
        // Bit 0x2 of n marks b as not supplied and forces enabled to true; otherwise the passed b
        // is used. The appended element also gets false and null for its other arguments.
        final boolean enabled = (n & 0x2) != 0x0 ? true : b;
        return ModifierSupport.appendModifier(modifier, new androidx.compose.foundation.else_(clip, false, null, enabled));
    }

    /**
     * Insertion-position check: valid range is 0 ≤ n ≤ n2, so n equal to the size is allowed,
     * unlike checkIndex.
     */
    public static final
    void checkPositionIndex(
            final int n,
            final int n2
    ) {
        if (n >= 0 && n <= n2) {
            return;
        }
        throw new IndexOutOfBoundsException(HashUtil.formatRange(n, n2, "index: ", ", size: "));
    }

    /**
     * Appends a ConditionElement wrapping FloatValue2(n).
     */
    public static final
    Modifier2 withRoundedCorners(final Modifier2 modifier2, final float n) {
        return modifier2.and(new ConditionElement(new FloatValue2(n)));
    }

    /**
     * Appends a BoxedSpacing carrying PaddingDefaults2.DEFAULT.
     */
    public static final
    Modifier2 withHorizontalAlign(final Modifier2 modifier2) {
        return modifier2.and(new BoxedSpacing(PaddingDefaults2.DEFAULT));
    }
}
