package io.sumi.griddiary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import io.sumi.griddiary2.R
import io.sumi.gridkit.auth.types.Login
import `j$`.time.LocalDate
import `j$`.time.YearMonth
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException

public abstract class ComposeUtilsKt2 : SharedComponent {

    public companion object {

        // Cached "Filled.Search" icon, built on first use
        @JvmField
        public var volatileSearchIcon: VectorIcon? = null

        @JvmField
        public val emptyObserver: EmptyObserver = EmptyObserver()

        @JvmField
        public val transparentDefault: FlagState = FlagState(false)

        @JvmField
        public val mpegMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        @JvmField
        public val mpegSampleRates: IntArray = intArrayOf(44100, 48000, 32000)

        @JvmField
        public val mpegLayer1Bitrates: IntArray = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
            352000, 384000, 416000, 448000
        )

        @JvmField
        public val mpegLayer2Bitrates: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
            176000, 192000, 224000, 256000
        )

        @JvmField
        public val mpegLayer3Bitrates: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000, 384000
        )

        @JvmField
        public val mpegLsfSampleBitrates: IntArray = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000
        )

        @JvmField
        public val mpegLsfBitrates: IntArray = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000
        )

        @JvmField
        public val sharedCache: SizedCache = SizedCache(1008)

        @JvmStatic
        public fun defaultTextColor(composer: Composer): ColorProvider {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(1159154028)
            val result: ColorProvider = if (Preference("widget.is.transparent", 0).get(false) as Boolean) {
                FixedColorProvider(WidgetColors.transparentPalette.primaryText)
            } else {
                ResourceColorProvider(R.color.text0)
            }
            impl.end(false)
            return result
        }

        @JvmStatic
        public fun findNavController(fragment: Fragment): NavController {
            var findFragment: Fragment? = fragment
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }
                val primaryNavigationFragment: Fragment? =
                    findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.navController
                }
                findFragment = findFragment.parentFragment
            }
            val view: View? = fragment.view
            if (view != null) {
                return SharedUtils.findNavController(view)
            }
            val dialogFragment: DialogFragment? = if (fragment is DialogFragment) fragment else null
            var decorView: View? = null
            if (dialogFragment != null) {
                val dialog: Dialog? = dialogFragment.dialog
                if (dialog != null) {
                    val window: Window? = dialog.window
                    if (window != null) {
                        decorView = window.decorView
                    }
                }
            }
            if (decorView == null) {
                throw IllegalStateException("Fragment $fragment does not have a NavController set")
            }
            return SharedUtils.findNavController(decorView)
        }

        @JvmStatic
        public fun backgroundColor(composer: Composer): FixedColorProvider {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(332807646)
            val result = FixedColorProvider(ColorConstants.neutral)
            impl.end(false)
            return result
        }

        @JvmStatic
        public fun Caption(
            modifier: WidgetModifier,
            text: String,
            style: TextSize?,
            maxLines: Int,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            var maxLines = maxLines
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1766781466)
            // Each parameter owns a bit group in the flags: set when it changed since the last composition
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(style)) 256 else 128
            }
            if ((changedFlags and 7168) == 0) {
                varbuiltins_i = varbuiltins_i or
                        if ((defaultFlags and 8) == 0 && impl.changedInt(maxLines)) 2048 else 1024
            }
            if ((varbuiltins_i and 5851) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                if ((changedFlags and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaultFlags and 8) != 0) {
                        varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    }
                } else if ((defaultFlags and 8) != 0) {
                    varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    maxLines = 3
                }
                impl.endDefaults()
                impl.startReplaceableGroup(1623552307)
                val fontSize = if (style == null) WidgetText.sp(10, impl) else style.value
                impl.end(false)
                val color = defaultTextColor(impl)
                WidgetText.text(
                    text,
                    modifier,
                    TextStyle(color, TextSize(fontSize), null, TextAlign(maxLines), 108),
                    0,
                    impl,
                    ((varbuiltins_i shr 3) and 14) or ((varbuiltins_i shl 3) and 112)
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CaptionRestart(modifier, text, style, maxLines, changedFlags, defaultFlags)
            }
        }

        @JvmStatic
        public fun View.getVerticalMargins(): Int {
            var marginLayoutParams: ViewGroup.MarginLayoutParams? = null
            val layoutParams: ViewGroup.LayoutParams? = getLayoutParams()

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                marginLayoutParams = layoutParams
            }

            val marginLayoutParams2 = marginLayoutParams
            return (if (marginLayoutParams2 != null) marginLayoutParams2.topMargin else 0) + (if (marginLayoutParams2 != null) marginLayoutParams2.bottomMargin else 0)
        }

        @JvmStatic
        public fun Hint(text: String, style: TextSize?, composer: Composer, changedFlags: Int) {
            val modifier: WidgetModifier = EmptyModifier.INSTANCE
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-366844934)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(style)) 256 else 128
            }
            if ((varbuiltins_i and 731) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceableGroup(-792100969)
                val fontSize = if (style == null) WidgetText.sp(10, impl) else style.value
                impl.end(false)
                val context: Context = impl.consume(GlanceLocals.localContext) as Context
                val color = GraphicsUtils.toColorLong(ThemeColors.hintColor(context))
                WidgetText.text(
                    text,
                    modifier,
                    TextStyle(FixedColorProvider(color), TextSize(fontSize), null, TextAlign(3), 108),
                    0,
                    impl,
                    ((varbuiltins_i shr 3) and 14) or ((varbuiltins_i shl 3) and 112)
                )
            }
            val scopeUpdateScope = impl.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateBlock = StyledTextRestart(text, style, changedFlags, 1)
            }
        }

        @JvmStatic
        public fun packIntPair(i1: Int, i2: Int): Long {
            return i2.toLong() and 0xffffffffL or (i1.toLong() shl 32)
        }

        @JvmStatic
        public fun PermissionLifecycleEffect(
            permissionState: PermissionState,
            event: LifecycleEventType,
            composer: Composer,
            changedFlags: Int
        ) {
            var event: LifecycleEventType = event
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1770945943)
            val varbuiltins_i = (if ((changedFlags and 14) == 0) {
                (if (impl.changed(permissionState)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }) or 48
            if ((varbuiltins_i and 91) == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                event = LifecycleEventType.ON_RESUME
                impl.startReplaceGroup(-899069829)
                val changed = (varbuiltins_i and 14) == 4
                var rememberedValue: Any? = impl.rememberedValue()
                if (changed || rememberedValue === ComposerSentinel.EMPTY) {
                    rememberedValue = PermissionEventObserver(4, event, permissionState)
                    impl.updateRememberedValue(rememberedValue)
                }
                val observer = rememberedValue as LifecycleEventObserverRef
                impl.end(false)
                val lifecycle: LifecycleRef =
                    (impl.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwnerRef).getLifecycle()
                CommonKt.disposableEffect(lifecycle, observer, LifecycleDisposer(15, lifecycle, observer), impl)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedRestart(changedFlags, 12, permissionState, event)
            }
        }

        @JvmStatic
        public fun Label(
            modifier: WidgetModifier,
            text: String,
            title: Boolean,
            textSize: Long,
            color: ColorProvider?,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            var textSize = textSize
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1199916161)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changedBoolean(title)) 256 else 128
            }
            if ((changedFlags and 7168) == 0) {
                varbuiltins_i = varbuiltins_i or
                        if ((defaultFlags and 8) == 0 && impl.changedLong(textSize)) 2048 else 1024
            }
            val defaultColor = defaultFlags and 16
            if (defaultColor != 0) {
                varbuiltins_i = varbuiltins_i or 8192
            }
            val resolvedColor: ColorProvider?
            if (defaultColor == 16 && (varbuiltins_i and 46811) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                resolvedColor = color
            } else {
                impl.startDefaults()
                if ((changedFlags and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaultFlags and 8) != 0) {
                        varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    }
                    if (defaultColor != 0) {
                        varbuiltins_i = varbuiltins_i and (57344 xor -1)
                    }
                    resolvedColor = color
                } else {
                    if ((defaultFlags and 8) != 0) {
                        textSize = WidgetText.sp(10, impl)
                        varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    }
                    if (defaultColor != 0) {
                        impl.startReplaceableGroup(-1546283508)
                        resolvedColor = if (Preference("widget.is.transparent", 0).get(false) as Boolean) {
                            FixedColorProvider(WidgetColors.transparentPalette.secondaryText)
                        } else {
                            ResourceColorProvider(R.color.text1)
                        }
                        impl.end(false)
                        varbuiltins_i = varbuiltins_i and (57344 xor -1)
                    } else {
                        resolvedColor = color
                    }
                }
                impl.endDefaults()
                if (title) {
                    impl.startReplaceableGroup(-572584877)
                    Title(modifier, text, textSize, impl, (varbuiltins_i and 126) or ((varbuiltins_i shr 3) and 896))
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-572582945)
                    SuperLabel(
                        modifier,
                        text,
                        textSize,
                        resolvedColor!!,
                        impl,
                        (varbuiltins_i and 14) or 4096 or (varbuiltins_i and 112) or ((varbuiltins_i shr 3) and 896)
                    )
                    impl.end(false)
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    LabelRestart(modifier, text, title, textSize, resolvedColor, changedFlags, defaultFlags)
            }
        }

        @JvmStatic
        public fun String.fromHtmlCompat(): Spanned {
            return if (Build.VERSION.SDK_INT >= 24)
                HtmlCompatApi24.fromHtml(this)
            else
                Html.fromHtml(this)
        }

        @JvmStatic
        public fun LocalDate.toYearMonth(): YearMonth {
            return YearMonth.of(this.getYear(), this.getMonth())
        }

        // Adapts a transform between two white points; both white points are transformed in place
        @JvmStatic
        public fun matrixFromPrimaries(
            matrix: FloatArray,
            srcWhitePoint: FloatArray,
            dstWhitePoint: FloatArray
        ): FloatArray {
            transformVector(matrix, srcWhitePoint)
            transformVector(matrix, dstWhitePoint)
            val scaleFactors = floatArrayOf(
                dstWhitePoint[0] / srcWhitePoint[0],
                dstWhitePoint[1] / srcWhitePoint[1], dstWhitePoint[2] / srcWhitePoint[2]
            )
            val m = multiplyMatrices(
                invert3x3(matrix),
                scaleMatrix(scaleFactors, matrix)
            )
            return m
        }

        @JvmStatic
        public fun LinearLayout.inflateLayout(layout: Int): View {
            val inflate: View = LayoutInflater.from(getContext()).inflate(layout, this, false)

            return inflate
        }

        @JvmStatic
        public fun pointsEqual(a: WhitePoint?, b: WhitePoint?): Boolean {
            if (a === b) return true
            else return Math.abs(a!!.x - b!!.x) < 0.001f && Math.abs(
                a.y - b.y
            ) < 0.001f
        }

        @JvmStatic
        public fun namedNode(name: String): NamedNode {
            return NamedNode(name)
        }

        @JvmStatic
        public fun Title(
            modifier: WidgetModifier,
            text: String,
            textSize: Long,
            composer: Composer,
            changedFlags: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1627521032)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changedLong(textSize)) 256 else 128
            }
            if ((varbuiltins_i and 731) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val context: Context = impl.consume(GlanceLocals.localContext) as Context
                val color = GraphicsUtils.toColorLong(ThemeColors.hintColor(context))
                WidgetText.text(
                    text,
                    modifier,
                    TextStyle(FixedColorProvider(color), TextSize(textSize), FontWeight(), TextAlign(3), 104),
                    0,
                    impl,
                    ((varbuiltins_i shr 3) and 14) or ((varbuiltins_i shl 3) and 112)
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TitleRestart(modifier, text, textSize, changedFlags)
            }
        }

        @JvmStatic
        public fun Drawable.drawableToBitmap(
            config: Bitmap.Config?,
            size: ImageSize,
            scale: ScaleMode,
            allowInexactSize: Boolean
        ): Bitmap {
            if (this is BitmapDrawable) {
                val bitmap2: Bitmap = this.bitmap
                if (bitmap2.config == (if (config != null && !SharedUtils.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap2
                    }
                    val original = ImageSize.ORIGINAL
                    if (GraphicsUtils.computeSizeMultiplier(
                            bitmap2.width,
                            bitmap2.height,
                            if (size == original) bitmap2.width else DimensionUtils.toPx(size.width, scale),
                            if (size == original) bitmap2.height else DimensionUtils.toPx(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap2
                    }
                }
            }

            val mutateOrCopy: Drawable = this.mutate()

            var width: Int = DrawableUtils.width(mutateOrCopy)
            if (width <= 0) {
                width = 512
            }
            var height = 512
            val intrinsicHeight: Int = DrawableUtils.height(mutateOrCopy)
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val original = ImageSize.ORIGINAL
            val multiplier = GraphicsUtils.computeSizeMultiplier(
                width,
                height,
                if (size == original) width else DimensionUtils.toPx(size.width, scale),
                if (size == original) height else DimensionUtils.toPx(size.height, scale),
                scale
            )
            val widthPx: Int = MathUtils.roundToInt(width * multiplier)
            val heightPx: Int = MathUtils.roundToInt(multiplier * height)
            val bitmap3 = Bitmap.createBitmap(
                widthPx, heightPx,
                if (config == null || SharedUtils.isHardware(config)) Bitmap.Config.ARGB_8888 else config
            )
            val bounds: Rect = mutateOrCopy.getBounds()
            val left: Int = bounds.left
            val top: Int = bounds.top
            val right: Int = bounds.right
            val bottom: Int = bounds.bottom
            mutateOrCopy.setBounds(0, 0, widthPx, heightPx)
            mutateOrCopy.draw(Canvas(bitmap3))
            mutateOrCopy.setBounds(left, top, right, bottom)

            return bitmap3
        }

        @JvmStatic
        public fun SizedCard(
            widgetSize: WidgetSize,
            startModifier: WidgetModifier,
            endModifier: WidgetModifier,
            topModifier: WidgetModifier?,
            isStartActive: Boolean,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            var topModifier: WidgetModifier? = topModifier
            val impl = composer as ComposerImpl
            impl.startRestartGroup(307424001)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(widgetSize)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(startModifier)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(endModifier)) 256 else 128
            }
            val defaultTop = defaultFlags and 8
            if (defaultTop != 0) {
                varbuiltins_i = varbuiltins_i or 3072
            } else if ((changedFlags and 7168) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(topModifier)) 2048 else 1024
            }
            if ((changedFlags and 57344) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changedBoolean(isStartActive)) 16384 else 8192
            }
            if ((varbuiltins_i and 46811) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (defaultTop != 0) {
                    topModifier = null
                }
                val now = DateTimeValue()
                val isSmall = (widgetSize == WidgetSize.SMALL)
                val isMedium = (widgetSize == WidgetSize.MEDIUM)
                val isLarge = (widgetSize == WidgetSize.LARGE)
                RowLayout.row(
                    startModifier,
                    0,
                    0,
                    ComposeHelpers.composableLambda(
                        -344246581,
                        impl,
                        SizedCardContent(isLarge, isSmall, now, isMedium, isStartActive)
                    ),
                    impl,
                    ((varbuiltins_i shr 3) and 14) or 3072,
                    6
                )
                impl.startReplaceableGroup(1697595009)
                if (topModifier != null) {
                    ComposeHelpers.spacer(topModifier, impl, (varbuiltins_i shr 9) and 14)
                }
                impl.end(false)
                val shifted = varbuiltins_i shr 6
                CommonKt.widgetEndSection(
                    endModifier,
                    widgetSize,
                    isStartActive,
                    impl,
                    (shifted and 896) or ((shifted and 14) or ((varbuiltins_i shl 3) and 112))
                )
            }
            val scopeUpdateScope = impl.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateBlock = WidgetRestart(
                    widgetSize,
                    startModifier,
                    endModifier,
                    topModifier,
                    isStartActive,
                    changedFlags,
                    defaultFlags,
                    1
                )
            }
        }

        @JvmStatic
        public fun invert3x3(matrix: FloatArray): FloatArray {
            val a00: Float = matrix[0]
            val a01: Float = matrix[3]
            val a02: Float = matrix[6]
            val a10: Float = matrix[1]
            val a11: Float = matrix[4]
            val a12: Float = matrix[7]
            val a20: Float = matrix[2]
            val a21: Float = matrix[5]
            val a22: Float = matrix[8]

            val c00 = a11 * a22 - a12 * a21
            val c01 = a12 * a20 - a10 * a22
            val c02 = a10 * a21 - a11 * a20

            val determinant = a00 * c00 + a01 * c01 + a02 * c02

            val result = FloatArray(matrix.size)

            // Inверсная матрица = adj(A) / det(A)
            result[0] = c00 / determinant
            result[1] = c01 / determinant
            result[2] = c02 / determinant
            result[3] = (a02 * a21 - a01 * a22) / determinant
            result[4] = (a00 * a22 - a02 * a20) / determinant
            result[5] = (a01 * a20 - a00 * a21) / determinant
            result[6] = (a01 * a12 - a02 * a11) / determinant
            result[7] = (a02 * a10 - a00 * a12) / determinant
            result[8] = (a00 * a11 - a01 * a10) / determinant

            return result
        }

        @JvmStatic
        public fun Subtitle(text: String, style: TextSize?, composer: Composer, changedFlags: Int) {
            val modifier: WidgetModifier = EmptyModifier.INSTANCE
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1260734831)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(style)) 256 else 128
            }
            if ((varbuiltins_i and 731) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceableGroup(2126104002)
                val fontSize = if (style == null) WidgetText.sp(10, impl) else style.value
                impl.end(false)
                WidgetText.text(
                    text,
                    modifier,
                    TextStyle(FixedColorProvider(ColorConstants.neutral), TextSize(fontSize), null, TextAlign(3), 108),
                    0,
                    impl,
                    ((varbuiltins_i shr 3) and 14) or ((varbuiltins_i shl 3) and 112)
                )
            }
            val scopeUpdateScope = impl.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateBlock = StyledTextRestart(text, style, changedFlags, 0)
            }
        }

        @JvmStatic
        public fun isMainLooperAvailable(): Boolean {
            return try {
                val looperClass: Class<*> = Class.forName("android.os.Looper")

                val getMainLooperMethod: Method = looperClass.getDeclaredMethod("getMainLooper")
                val mainLooper: Any? = getMainLooperMethod.invoke(null)
                mainLooper != null
            } catch (_: ClassNotFoundException) {
                false
            } catch (_: NoSuchMethodException) {
                false
            } catch (_: IllegalAccessException) {
                false
            } catch (_: InvocationTargetException) {
                false
            }
        }

        @JvmStatic
        public fun LayoutNode.isPlacedDeep(): Boolean {
            return when (EnumOrdinals.ordinal(this.layoutDelegate.layoutState)) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                4 -> {
                    val parent = this.parentNode()
                        ?: throw IllegalArgumentException("no parent for idle node")
                    parent.isPlacedDeep()
                }

                else -> throw NoWhenBranchException(11)
            }
        }

        // One measurable per child node, taken from the lookahead pass when the node is placed deep
        @JvmStatic
        public fun final_put(layoutNode: MeasureScopeRef?): ArrayList<Any?> {
            val node = (layoutNode as LayoutNodeMeasureScope).layoutNode()
            val isPlacedDeep = node.isPlacedDeep()
            val children = node.children() as VectorListView
            val vector = children.vector
            val arrayList = ArrayList<Any?>(vector.size)
            val count = vector.size
            for (i2 in 0 until count) {
                val child = children.get(i2) as LayoutNode
                arrayList.add(if (isPlacedDeep) child.lookaheadMeasurable() else child.measurable())
            }
            return arrayList
        }

        @JvmStatic
        public fun LayoutNode.isAttachedNode(): Boolean {
            return if (this.lookaheadRoot != null &&
                (this.parentNode()?.lookaheadRoot == null || this.layoutDelegate.detachedFromParentLookahead)
            ) {
                true
            } else false
        }

        @JvmStatic
        public fun ContextElement.getElement(key: ContextKey): ExecutionContext {
            if (this.key == key) {
                return EmptyExecutionContext.INSTANCE
            }
            return this
        }

        @JvmStatic
        public fun SlotWriter.moveLayoutRange(
            currentIndex: Int,
            targetGapsWriter: SlotWriter,
            createMode: Boolean,
            updateTimestamps: Boolean,
            moveGaps: Boolean
        ): List<Anchor> {
            val size = this.groupSize(currentIndex)
            val endIndex = currentIndex + size
            val startSlot = this.dataIndex(this.groupIndexToAddress(currentIndex), this.groups)
            val finishSlot = this.dataIndex(this.groupIndexToAddress(endIndex), this.groups)
            val newGaps = finishSlot - startSlot
            val groupIsContainer = currentIndex >= 0 &&
                    (this.groups[this.groupIndexToAddress(currentIndex) * 5 + 1] and 0xc000000) != 0

            targetGapsWriter.insertGroups(size)
            targetGapsWriter.insertSlots(newGaps, targetGapsWriter.currentGroup)

            if (this.groupGapStart < endIndex) {
                this.moveGroupGapTo(endIndex)
            }
            if (this.slotsGapStart < finishSlot) {
                this.moveSlotGapTo(finishSlot, endIndex)
            }

            val targetGroups = targetGapsWriter.groups
            val targetGroup = targetGapsWriter.currentGroup
            val groupOffset = targetGroup * 5
            ArrayCopies.copyInts(groupOffset, currentIndex * 5, endIndex * 5, this.groups, targetGroups)
            val targetSlots = targetGapsWriter.slots
            val targetSlot = targetGapsWriter.currentSlot
            ArrayCopies.copyObjects(targetSlot, startSlot, finishSlot, this.slots, targetSlots)

            val parent = targetGapsWriter.parent
            // Each group stores five ints: slot 2 is its parent anchor, slot 4 its data anchor
            targetGroups[groupOffset + 2] = parent

            val groupPhysicalAddition = targetGroup - currentIndex
            val groupPhysicalDelta = targetGroup + size

            val if_offset = targetSlot - targetGapsWriter.dataIndex(targetGroup, targetGroups)

            var finalIndexValue = targetGapsWriter.slotsGapOwner
            val capacityValue = targetGapsWriter.slotsGapLen
            val capacity = targetSlots.size
            for (groupIndex in targetGroup until groupPhysicalDelta) {
                if (groupIndex != targetGroup) {
                    targetGroups[groupIndex * 5 + 2] += groupPhysicalAddition
                }

                val dataIndex = targetGapsWriter.dataIndex(groupIndex, targetGroups) + if_offset
                val anchorOffset = if (finalIndexValue < groupIndex) 0 else targetGapsWriter.slotsGapStart
                targetGroups[groupIndex * 5 + 4] = SlotWriter.dataIndexToDataAnchor(
                    dataIndex,
                    anchorOffset,
                    capacityValue,
                    capacity
                )
                if (groupIndex == finalIndexValue) finalIndexValue++
            }
            targetGapsWriter.slotsGapOwner = finalIndexValue
            val sourceSlotStart = CommonKt.anchorLocationOf(this.anchors, currentIndex, this.groupCount())
            val sourceSlotEnd = CommonKt.anchorLocationOf(this.anchors, endIndex, this.groupCount())
            val res: List<Anchor>
            if (sourceSlotStart < sourceSlotEnd) {
                val list = this.anchors
                val moved = ArrayList<Anchor>(sourceSlotEnd - sourceSlotStart)
                res = moved
                for (i3 in sourceSlotStart until sourceSlotEnd) {
                    val anchor = list[i3] as Anchor
                    anchor.location += groupPhysicalAddition
                    moved.add(anchor)
                }
                val insertAt = CommonKt.anchorLocationOf(
                    targetGapsWriter.anchors,
                    targetGapsWriter.currentGroup,
                    targetGapsWriter.groupCount()
                )
                targetGapsWriter.anchors.addAll(insertAt, res)
                list.subList(sourceSlotStart, sourceSlotEnd).clear()
            } else {
                res = EmptyItemList.INSTANCE
            }
            if (!res.isEmpty()) {
                val key2ContainerMap = this.sourceInformationMap
                val newKey2ContainerMap = targetGapsWriter.sourceInformationMap
                if (key2ContainerMap != null && newKey2ContainerMap != null) {
                    val count = res.size
                    for (index in 0 until count) {
                        val containerGroupRef = key2ContainerMap[res[index]] as GroupSourceInformation?
                    }
                }
            }

            targetGapsWriter.markParentGroup(parent)

            val containerSlotActual = this.parentOf(currentIndex, this.groups)
            val removeNodes =
                if (!moveGaps) {
                    false
                } else if (createMode) {
                    val needsStartGroups = containerSlotActual >= 0
                    if (needsStartGroups) {
                        this.startGroup()
                        val physicalOriginalOffset = containerSlotActual - this.currentGroup
                        this.advanceBy(physicalOriginalOffset)
                        this.startGroup()
                    }

                    val physicalCurrentStartOriginal = currentIndex - this.currentGroup
                    this.advanceBy(physicalCurrentStartOriginal)
                    val removeContainer = this.removeGroup()
                    if (needsStartGroups) {
                        this.skipToGroupEnd()
                        this.endGroup()
                        this.skipToGroupEnd()
                        this.endGroup()
                    }
                    removeContainer
                } else {
                    val removeContainer = this.removeGroups(currentIndex, size)
                    this.removeSlots(startSlot, newGaps, currentIndex - 1)
                    removeContainer
                }

            if (removeNodes) {
                ComposeRuntimeChecks.composeRuntimeError("Unexpectedly removed anchors")
            }

            targetGapsWriter.nodeCount += if (CommonKt.isNode(targetGroup, targetGroups))
                1 else CommonKt.nodeCount(targetGroup, targetGroups)

            if (updateTimestamps) {
                targetGapsWriter.currentGroup = groupPhysicalDelta
                targetGapsWriter.currentSlot = targetSlot + newGaps
            }

            if (groupIsContainer) targetGapsWriter.updateContainsMark(parent)
            return res
        }

        @JvmStatic
        public fun multiplyMatrices(a: FloatArray, b: FloatArray): FloatArray {
            val a00 = a[0];
            val a01 = a[3];
            val a02 = a[6]
            val a10 = a[1];
            val a11 = a[4];
            val a12 = a[7]
            val a20 = a[2];
            val a21 = a[5];
            val a22 = a[8]

            val b00 = b[0];
            val b01 = b[3];
            val b02 = b[6]
            val b10 = b[1];
            val b11 = b[4];
            val b12 = b[7]
            val b20 = b[2];
            val b21 = b[5];
            val b22 = b[8]

            return floatArrayOf(
                a00 * b00 + a01 * b10 + a02 * b20,
                a10 * b00 + a11 * b10 + a12 * b20,
                a20 * b00 + a21 * b10 + a22 * b20,

                a00 * b01 + a01 * b11 + a02 * b21,
                a10 * b01 + a11 * b11 + a12 * b21,
                a20 * b01 + a21 * b11 + a22 * b21,

                a00 * b02 + a01 * b12 + a02 * b22,
                a10 * b02 + a11 * b12 + a12 * b22,
                a20 * b02 + a21 * b12 + a22 * b22
            )
        }

        // Multiplies a diagonal matrix, given as its three diagonal values, with a 3x3 matrix
        @JvmStatic
        public fun scaleMatrix(scale: FloatArray, matrix: FloatArray): FloatArray {
            val s0 = scale[0]
            val s1 = scale[1]
            val s2 = scale[2]

            val r00 = matrix[0] * s0
            val r10 = matrix[1] * s1
            val r20 = matrix[2] * s2

            val r01 = matrix[3] * s0
            val r11 = matrix[4] * s1
            val r21 = matrix[5] * s2

            val r02 = matrix[6] * s0
            val r12 = matrix[7] * s1
            val r22 = matrix[8] * s2

            return floatArrayOf(r00, r10, r20, r01, r11, r21, r02, r12, r22)
        }

        @JvmStatic
        public fun awaitFuture(future: ListenableFutureRef, continuation: FutureContinuation): Any? {
            try {
                if (future.isDone()) {
                    return FutureValues.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            val cancellable = CancellableContinuationImpl(1, SharedUtils.intercepted(continuation))
            future.addListener(FutureToContinuation(future, cancellable), DirectExecutor.INSTANCE)
            cancellable.invokeOnCancellation(FutureCancellation(future, 3))
            return cancellable.getResult()
        }

        @JvmStatic
        public fun Badge(
            modifier: WidgetModifier,
            text: String,
            textSize: Long,
            color: ColorProvider?,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            var textSize = textSize
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1473521988)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or
                        if ((defaultFlags and 4) == 0 && impl.changedLong(textSize)) 256 else 128
            }
            val defaultColor = defaultFlags and 8
            if (defaultColor != 0) {
                varbuiltins_i = varbuiltins_i or 1024
            }
            val resolvedColor: ColorProvider?
            if (defaultColor == 8 && (varbuiltins_i and 5851) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                resolvedColor = color
            } else {
                impl.startDefaults()
                if ((changedFlags and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaultFlags and 4) != 0) {
                        varbuiltins_i = varbuiltins_i and (896 xor -1)
                    }
                    if (defaultColor != 0) {
                        varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    }
                    resolvedColor = color
                } else {
                    if ((defaultFlags and 4) != 0) {
                        textSize = WidgetText.sp(28, impl)
                        varbuiltins_i = varbuiltins_i and (896 xor -1)
                    }
                    if (defaultColor != 0) {
                        resolvedColor = defaultTextColor(impl)
                        varbuiltins_i = varbuiltins_i and (7168 xor -1)
                    } else {
                        resolvedColor = color
                    }
                }
                impl.endDefaults()
                WidgetText.text(
                    text,
                    modifier,
                    TextStyle(resolvedColor, TextSize(textSize), FontWeight(), TextAlign(3), 104),
                    0,
                    impl,
                    ((varbuiltins_i shr 3) and 14) or ((varbuiltins_i shl 3) and 112)
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeRestart(modifier, text, textSize, resolvedColor, changedFlags, defaultFlags)
            }
        }

        @JvmStatic
        public fun transformVector(a: FloatArray, b: FloatArray) {
            val x = b[0]
            val y = b[1]
            val z = b[2]

            // Перемножаем A * v (Mat3 * Vec3)
            b[0] = a[0] * x + a[3] * y + a[6] * z
            b[1] = a[1] * x + a[4] * y + a[7] * z
            b[2] = a[2] * x + a[5] * y + a[8] * z
        }

        @JvmStatic
        public fun ContextElement.plusElement(context: ExecutionContext): ExecutionContext {
            if (context !== EmptyExecutionContext.INSTANCE) {
                return context.fold(this, ContextFoldOperation(1)) as ExecutionContext
            } else {
                return this
            }
        }

        @JvmStatic
        public fun getAlignmentRegion(now1: ColorSpaceRef, now2: ColorSpaceRef, switchnum: Int): Connector {
            if (now1 === now2) {
                return IdentityConnector(now1, now1, 1)
            } else {
                val protein_state = ColorModels.RGB
                if (ColorModels.modelEquals(now1.model, protein_state) &&
                    ColorModels.modelEquals(now2.model, protein_state)
                ) {
                    return RgbConnector(now1 as RgbColorSpace, now2 as RgbColorSpace, switchnum)
                } else {
                    return Connector(now1, now2, switchnum)
                }
            }
        }

        @JvmStatic
        public fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        public fun frameLength(headerData: Int): Int {
            if ((headerData and -2097152) != -2097152) return -1

            val version = (headerData ushr 19) and 3
            if (version == 1) return -1

            val layer = (headerData ushr 17) and 3
            if (layer == 0) return -1

            val bitrateIndex = (headerData ushr 12) and 15
            if (bitrateIndex == 0 || bitrateIndex == 15) return -1

            val sampleRateIndex = (headerData ushr 10) and 3
            if (sampleRateIndex == 3) return -1

            val samplingRate = mpegSampleRates[sampleRateIndex] shr version.let { v ->
                when (v) {
                    2 -> 1
                    0 -> 2
                    else -> 0
                }
            }

            val padding = (headerData ushr 9) and 1

            if (layer == 3) return ((if (version == 3) mpegLayer1Bitrates[bitrateIndex - 1] else mpegLayer2Bitrates[bitrateIndex - 1]) * 12 / samplingRate + padding) * 4

            val bitRate = if (version == 3)
                if (layer == 2) mpegLayer3Bitrates[bitrateIndex - 1] else mpegLsfSampleBitrates[bitrateIndex - 1]
            else mpegLsfBitrates[bitrateIndex - 1]

            return (if (version == 3) 144 else if (layer == 1) 72 else 144) * bitRate / samplingRate + padding
        }

        @JvmStatic
        public fun Resources.Theme.rebaseTheme() {
            if (Build.VERSION.SDK_INT >= 29) {
                ThemeRebaseApi29.rebase(this@rebaseTheme)
            } else if (Build.VERSION.SDK_INT >= 23) {
                synchronized(ResourcesCompatHelper.rebaseLock) {
                    if (!ResourcesCompatHelper.rebaseMethodFetched) {
                        try {
                            val declaredMethod = Resources.Theme::class.java.getDeclaredMethod("rebase")
                            ResourcesCompatHelper.rebaseMethod = declaredMethod
                            declaredMethod.isAccessible = true
                        } catch (e: NoSuchMethodException) {
                            Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e)
                        }
                        ResourcesCompatHelper.rebaseMethodFetched = true
                    }
                    val method: Method? = ResourcesCompatHelper.rebaseMethod
                    if (method != null) {
                        try {
                            method.invoke(this@rebaseTheme)
                        } catch (e2: IllegalAccessException) {
                            Log.i(
                                "ResourcesCompat",
                                "Failed to invoke rebase() method via reflection",
                                e2
                            )
                            ResourcesCompatHelper.rebaseMethod = null
                        } catch (e3: InvocationTargetException) {
                            Log.i(
                                "ResourcesCompat",
                                "Failed to invoke rebase() method via reflection",
                                e3
                            )
                            ResourcesCompatHelper.rebaseMethod = null
                        }
                    }
                }
            }
        }

        @JvmStatic
        public fun roundToIntOffset(offset: Long): Long {
            val x: Int = Math.round(OffsetBits.x(offset))
            val y: Int = Math.round(OffsetBits.y(offset))
            return packIntPair(x, y)
        }

        // Waits until no pointer of the current event, then of each later final-pass event, is pressed
        @JvmStatic
        public suspend fun PointerEventHandlerCoroutine.invokeHandlers() {
            var changes = this.filter.currentEvent.changes as List<*>
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerInputChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = awaitPointerEvent(PointerEventPass.Final).changes as List<*>
            }
        }

        // Index of the segment that holds the given byte position
        @JvmStatic
        public fun SegmentedBytes.binarySearchIndex(value: Int): Int {
            val target = value + 1
            val block = this.directory

            val size = this.segments.size
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = block[mid]
                when {
                    midVal < target -> low = mid + 1
                    midVal > target -> high = mid - 1
                    else -> return mid
                }
            }
            return (-low - 1).inv()
        }

        @JvmStatic
        public fun ContextElement.getIfKeyMatches(key: ContextKey): ContextElement? {
            if (this.key == key) {
                return this
            }
            return null
        }

        @JvmStatic
        public fun SuperLabel(
            modifier: WidgetModifier,
            text: String,
            textSize: Long,
            normalColor: ColorProvider,
            composer: Composer,
            changedFlags: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(175812276)
            WidgetText.text(
                text,
                modifier,
                TextStyle(normalColor, TextSize(textSize), FontWeight(), TextAlign(3), 104),
                0,
                impl,
                ((changedFlags shr 3) and 14) or ((changedFlags shl 3) and 112)
            )
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SuperLabelRestart(modifier, text, textSize, normalColor, changedFlags)
            }
        }

        @JvmStatic
        public fun awaitInPointerScope(
            scope: PointerInputScopeRef,
            block: GestureBlock,
            continuation: PointerContinuation
        ): Any? {
            val context = continuation.getContext()
            val scopeBlock = PointerScopeBlock(context, block, null)
            val result = (scope as PointerInputNodeImpl).awaitPointerEventScope(scopeBlock, continuation)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        public fun textColorOrDefault(composer: Composer): Long {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(1936629889)
            val context = impl.consume(GlanceLocals.localContext) as Context
            val result: Long = if (Preference("widget.is.transparent", 0).get(false) as Boolean) {
                WidgetColors.transparentPalette.primaryText
            } else {
                GraphicsUtils.toColorLong(ResourcesCompatHelper.getColor(context, R.color.text0))
            }
            impl.end(false)
            return result
        }

        @JvmStatic
        public fun showLockIfNeeded(activity: Activity) {
            LockState.isLocking = true

            if (LockState.lockActivity == activity) return
            val code: String? = StringPreference("lock.code", 0).get() as String?
            if (!code.isNullOrEmpty()) {
                if (activity is BaseActivity) {
                    try {
                        val lockDialog = LockDialog()
                        lockDialog.show(activity.getSupportFragmentManager(), lockDialog.getTag())
                        LockState.lockActivity = activity
                    } catch (t: Throwable) {
                    }
                }
            }
        }

        @JvmStatic
        public fun placeView(view: EmbeddedViewHolder, node: LayoutNode) {
            val position: Long = (node.nodes.innerCoordinator as NodeCoordinator).localToRoot(0L)

            val left: Int = Math.round(OffsetBits.x(position))
            val top: Int = Math.round(OffsetBits.y(position))

            view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
        }

        @JvmStatic
        public fun isPremiumLockActive(): Boolean {
            val member: Login.DataBasic? = Session.userData
            val premiumHere: Boolean = if (member != null && member.membership_status == "premium") {
                val expiresAt = member.expires_at
                if (expiresAt != null) DateChecks.isFuture(DateFormats.expiryFormat, expiresAt) else false
            } else {
                false
            }
            return premiumHere && (Preference("lock.enable", 0).get(false) as Boolean)
        }

        @JvmStatic
        public fun KClassRef.toJavaClass(): Class<*> {
            val c = (this as ClassReferenceImpl).jClass()
            return c
        }

        @JvmStatic
        public fun KClassRef.toBoxedClass(): Class<*> {
            var c: Class<*> = (this as ClassReferenceImpl).jClass()

            if (!c.isPrimitive) return c
            when (c.name) {
                "double" -> c = Double::class.javaObjectType
                "int" -> c = Int::class.javaObjectType
                "byte" -> c = Byte::class.javaObjectType
                "char" -> c = Char::class.javaObjectType
                "long" -> c = Long::class.javaObjectType
                "void" -> c = java.lang.Void::class.java
                "boolean" -> c = Boolean::class.javaObjectType
                "float" -> c = Float::class.javaObjectType
                "short" -> c = Short::class.javaObjectType
                else -> {}
            }
            return c
        }

        @JvmStatic
        public fun AdaptiveText(
            text: String,
            isHint: Boolean,
            isSubtitle: Boolean,
            style: TextSize?,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            val modifier: WidgetModifier = EmptyModifier.INSTANCE
            var style: TextSize? = style
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-79536823)
            var varbuiltins_i =
                if ((changedFlags and 14) == 0) (if (impl.changed(modifier)) 4 else 2) or changedFlags else changedFlags
            if ((changedFlags and 112) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(text)) 32 else 16
            }
            if ((changedFlags and 896) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changedBoolean(isHint)) 256 else 128
            }
            if ((changedFlags and 7168) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changedBoolean(isSubtitle)) 2048 else 1024
            }
            val defaultStyle = defaultFlags and 16
            if (defaultStyle != 0) {
                varbuiltins_i = varbuiltins_i or 24576
            } else if ((changedFlags and 57344) == 0) {
                varbuiltins_i = varbuiltins_i or if (impl.changed(style)) 16384 else 8192
            }
            if ((varbuiltins_i and 46811) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (defaultStyle != 0) {
                    style = null
                }
                val passedFlags = (varbuiltins_i and 126) or ((varbuiltins_i shr 6) and 896)
                if (isSubtitle) {
                    impl.startReplaceableGroup(1896944896)
                    Subtitle(text, style, impl, passedFlags)
                    impl.end(false)
                } else if (isHint) {
                    impl.startReplaceableGroup(1896947264)
                    Hint(text, style, impl, passedFlags)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(1896949151)
                    Caption(modifier, text, style, 0, impl, passedFlags, 8)
                    impl.end(false)
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AdaptiveTextRestart(
                    text,
                    isHint,
                    isSubtitle,
                    style,
                    changedFlags,
                    defaultFlags
                )
            }
        }

        @JvmStatic
        public fun namedNodeAlt(name: String): NamedNode {
            return NamedNode(name)
        }

        @JvmStatic
        public fun getStringResource(composer: Composer, id: Int): String {
            val impl = composer as ComposerImpl
            // Read so that configuration changes recompose the caller
            impl.consume(LocalConfiguration)
            return (impl.consume(LocalContext) as Context)
                .getResources()
                .getString(id)
        }

        @JvmStatic
        public fun surfaceColorOrDefault(composer: Composer): Long {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(-272510929)
            val context = impl.consume(GlanceLocals.localContext) as Context
            val result: Long = if (Preference("widget.is.transparent", 0).get(false) as Boolean) {
                WidgetColors.transparentBackground
            } else {
                GraphicsUtils.toColorLong(ResourcesCompatHelper.getColor(context, R.color.bg1))
            }
            impl.end(false)
            return result
        }

        @JvmStatic
        public fun lockIfTimedOut(activity: Activity) {
            if (!isPremiumLockActive() || LockState.isLocking) {
                return
            }
            val cPauseTime: DateTimeValue? = AppLifecycle.pauseTime
            if (cPauseTime == null) {
                if (LockState.pendingLock) {
                    LockState.pendingLock = false
                    showLockIfNeeded(activity)
                }
            } else {
                val pausedTime: DateTimeValue? = AppLifecycle.pauseTime
                if (pausedTime != null) {
                    val limitSet = (LongPreference("lock.duration").get(0L) as Number).toLong().toInt()

                    val when_time: DateTimeValue = when (limitSet) {
                        1 -> pausedTime.plusMinutes(1)
                        2 -> pausedTime.plusMinutes(5)
                        3 -> pausedTime.withMillis(pausedTime.chronology.days().add(30, pausedTime.millis))
                        else -> pausedTime.plusSeconds(5)
                    }

                    if (when_time.isAfterNow()) {
                        return
                    }
                    showLockIfNeeded(activity)
                }
            }
        }

        @JvmStatic
        public fun normalizeSegment(pointHitResult: ColorSpaceRef): ColorSpaceRef {
            var out: ColorSpaceRef = pointHitResult
            val originWhitePoint = Illuminants.defaultWhitePoint
            val desiredWhitePoint = Adaptations.defaultAdaptation
            if (ColorModels.modelEquals(pointHitResult.model, ColorModels.RGB)) {
                val params = pointHitResult as RgbColorSpace
                val whitePoint = params.whitePoint
                if (!pointsEqual(whitePoint, originWhitePoint)) {
                    val targetXyz = originWhitePoint.toXyz()
                    val transform = multiplyMatrices(
                        matrixFromPrimaries(
                            desiredWhitePoint.transform as FloatArray,
                            whitePoint.toXyz(),
                            targetXyz
                        ), params.transform
                    )
                    out = RgbColorSpace(
                        params.name, params.primaries, originWhitePoint,
                        transform, params.oetf,
                        params.eotf, params.min, params.max, params.transferParameters,
                        -1
                    )
                }
            }
            return out
        }

        @JvmStatic
        public fun getSearchIcon(): VectorIcon {
            val cached = volatileSearchIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorConstants.black)
            val path = PathBuilder(1)
            path.moveTo(15.5f, 14.0f)
            path.horizontalLineToRelative(-0.79f)
            path.lineToRelative(-0.28f, -0.27f)
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.lineToRelative(0.27f, 0.28f)
            path.verticalLineToRelative(0.79f)
            path.lineToRelative(5.0f, 4.99f)
            path.lineTo(20.49f, 19.0f)
            path.lineToRelative(-4.99f, -5.0f)
            path.close()
            path.moveTo(9.5f, 14.0f)
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            volatileSearchIcon = icon
            return icon
        }

        // Snaps values just outside [0, 1] to the bound; values further out become NaN. Returns 1 when stored as a number.
        @JvmStatic
        public fun clampAndStore(
            value: Float,
            array: FloatArray,
            index: Int
        ): Int {
            var v = value
            when {
                v < 0.0f -> {
                    if (v >= -8.34465e-07f) v = 0.0f else v = Float.NaN
                }

                v > 1.0f -> {
                    if (v <= 1.0000008f) v = 1.0f else v = Float.NaN
                }
            }
            array[index] = v
            return if (!v.isNaN()) 1 else 0
        }
    }
}
