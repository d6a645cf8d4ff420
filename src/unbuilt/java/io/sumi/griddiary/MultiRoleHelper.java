/*
 * One class stands in for many small strategies: logging, inset handling, message schema lookup,
 * stream creation, arrangement, bitmap drawing and more. Each shared instance carries a kind
 * number, but only getExecutor and toString branch on it; every other method behaves the same for
 * every instance. The class also holds the theme list and static helpers that run a file read on
 * the IO dispatcher and map java.util.logging levels to Android log priorities.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import io.sumi.griddiary2.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class MultiRoleHelper implements BitmapRenderer, SizeProvider, ViewDisposalStrategy, InsetsApplier, HorizontalArrangement, MessageInfoSource, EventLogger, DestroyListener, ValueParser, ByteConverter, LifecycleSource, StartHandle, FractionSource, DefaultValueProvider, ValueConverter, ComponentFactory {
    public static final MultiRoleHelper KIND_1 = new MultiRoleHelper(1);
    public static final MultiRoleHelper KIND_2 = new MultiRoleHelper(2);
    public static final MultiRoleHelper KIND_4 = new MultiRoleHelper(4);
    public static final MultiRoleHelper KIND_5 = new MultiRoleHelper(5);
    public static final MultiRoleHelper KIND_6 = new MultiRoleHelper(6);
    public static final MultiRoleHelper KIND_7 = new MultiRoleHelper(7);
    public static final MultiRoleHelper KIND_8 = new MultiRoleHelper(8);
    /**
     * It carries the same kind as KIND_8 but is a distinct object, so reference comparison tells
     * the two apart.
     */
    public static final MultiRoleHelper KIND_8_ALT = new MultiRoleHelper(8);
    public static final MultiRoleHelper KIND_9 = new MultiRoleHelper(9);
    public static final MultiRoleHelper KIND_10 = new MultiRoleHelper(10);
    public static final MultiRoleHelper KIND_11 = new MultiRoleHelper(11);
    /**
     * Kind 12, for which toString returns the null request data name.
     */
    public static final MultiRoleHelper NULL_REQUEST_DATA = new MultiRoleHelper(12);
    public static final MultiRoleHelper KIND_13 = new MultiRoleHelper(13);
    public static final MultiRoleHelper KIND_14 = new MultiRoleHelper(14);
    public static final MultiRoleHelper START_ARRANGEMENT = new MultiRoleHelper(15);
    /**
     * Each option pairs an id and a color with four styles: base, no action bar, black and sheet.
     * This one sits outside THEMES, so iterating THEMES never yields it.
     */
    public static final ThemeOption MATERIAL_YOU_THEME = new ThemeOption("material-you", R.color.theme_material_you, R.style.AppTheme_MaterialYou, R.style.AppTheme_MaterialYou_NoActionBar, R.style.AppTheme_MaterialYou_Black, R.style.AppTheme_MaterialYou_Sheet);
    /**
     * Ten themes, kept in the order listed.
     */
    public static final ThemeOption[] THEMES = {new ThemeOption("amethyst", R.color.theme_amethyst, R.style.AppTheme_Amethyst, R.style.AppTheme_Amethyst_NoActionBar, R.style.AppTheme_Amethyst_Black, R.style.AppTheme_Amethyst_Sheet), new ThemeOption("anzac", R.color.theme_anzac, R.style.AppTheme_Anzac, R.style.AppTheme_Anzac_NoActionBar, R.style.AppTheme_Anzac_Black, R.style.AppTheme_Anzac_Sheet), new ThemeOption("france", R.color.theme_france, R.style.AppTheme_France, R.style.AppTheme_France_NoActionBar, R.style.AppTheme_France_Black, R.style.AppTheme_France_Sheet), new ThemeOption("cornflower", R.color.theme_cornflower, R.style.AppTheme_Cornflower, R.style.AppTheme_Cornflower_NoActionBar, R.style.AppTheme_Cornflower_Black, R.style.AppTheme_Cornflower_Sheet), new ThemeOption("dull-cyan", R.color.theme_dull_cyan, R.style.AppTheme_DullCyan, R.style.AppTheme_DullCyan_NoActionBar, R.style.AppTheme_DullCyan_Black, R.style.AppTheme_DullCyan_Sheet), new ThemeOption("forest", R.color.theme_forest, R.style.AppTheme_Forest, R.style.AppTheme_Forest_NoActionBar, R.style.AppTheme_Forest_Black, R.style.AppTheme_Forest_Sheet), new ThemeOption("sand-drift", R.color.theme_sand_drift, R.style.AppTheme_SandDrift, R.style.AppTheme_SandDrift_NoActionBar, R.style.AppTheme_SandDrift_Black, R.style.AppTheme_SandDrift_Sheet), new ThemeOption("mahogany", R.color.theme_mahogany, R.style.AppTheme_Mahogany, R.style.AppTheme_Mahogany_NoActionBar, R.style.AppTheme_Mahogany_Black, R.style.AppTheme_Mahogany_Sheet), new ThemeOption("shamrock", R.color.theme_shamrock, R.style.AppTheme_Shamrock, R.style.AppTheme_Shamrock_NoActionBar, R.style.AppTheme_Shamrock_Black, R.style.AppTheme_Shamrock_Sheet), new ThemeOption("tiger-eye", R.color.theme_tiger_eye, R.style.AppTheme_TigerEye, R.style.AppTheme_TigerEye_NoActionBar, R.style.AppTheme_TigerEye_Black, R.style.AppTheme_TigerEye_Sheet)};
    public static final MultiRoleHelper KIND_17 = new MultiRoleHelper(17);
    public static final MultiRoleHelper KIND_18 = new MultiRoleHelper(18);
    public final int kind;

    public MultiRoleHelper(int i) {
        this.kind = i;
    }

    @Override
    public int getSize() {
        return 320;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void start() {
    }

    @Override
    public void handleEvent(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public void dispatchTo(LifecycleObserver lifecycleObserver) {
        // Unlike handleEvent, which ignores its observer, this calls onStart on the observer at
        // once.
        lifecycleObserver.onStart();
    }

    /**
     * Kind 6 resolves the executor registered under the AlternateExecutor qualifier, and every
     * other kind uses DefaultExecutor; the result is wrapped as a dispatcher. The Kotlin null
     * check throws if the lookup yields null.
     */
    @Override
    public Object getExecutor(ComponentLookup lookup) {
        switch (this.kind) {
            case 6:
                Object executor = lookup.get(new QualifiedKey(AlternateExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) executor);
            default:
                Object executor2 = lookup.get(new QualifiedKey(DefaultExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) executor2);
        }
    }

    @Override
    public boolean supports(Class cls) {
        // True for LiteMessage and any subclass, which are the same types getMessageInfo accepts.
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public MessageSchemaInfo getMessageInfo(Class cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                // The cast assumes that dynamicMethod(3) on the default instance returns the
                // schema info. Any exception, including a failed cast, is wrapped with the class
                // name.
                return (MessageSchemaInfo) LiteMessage.defaultInstanceFor(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
            }
        } else {
            // Types outside LiteMessage fail with IllegalArgumentException instead of the wrapped
            // RuntimeException.
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    }

    @Override
    public void log(Level level, String str) {
        // Level.OFF is dropped; any other level is mapped through toAndroidLogPriority and written
        // under the EventBus tag.
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", str);
        }
    }

    @Override
    public void logWithThrowable(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            // The stack trace follows the message after a newline, so both go out as one log
            // entry.
            Log.println(toAndroidLogPriority(level), "EventBus",
                    SharedHelpers.builderOf(str, "\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    /**
     * The insets are added onto the padding object in place and then applied, so repeated calls
     * with the same object add them again. In right-to-left layout the right inset feeds start and
     * the left feeds end; for example, left 10 and right 20 from zero give start 10 and end 20 in
     * LTR, but start 20 and end 10 in RTL.
     */
    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets, RelativePadding padding) {
        padding.bottom += insets.bottomInset();
        WeakHashMap viewStates = ViewCompatState.viewMap;
        boolean z = view.getLayoutDirection() == 1;
        int left = insets.leftInset();
        int right = insets.rightInset();
        padding.start += z ? right : left;
        padding.end += z ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public Object newStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public byte[] copyRange(int i, byte[] bArr, int i2) {
        // i is the offset and i2 is a length, not an end index: i=2 with i2=3 yields bytes 2
        // through 4. A range that runs past the array is padded with zeros.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    /**
     * Runs ReadFileTask on the IO dispatcher with the given continuation and returns whatever
     * CoroutineRunner.runWithContext yields.
     */
    public static Object readFile(Context context, File file, ResultCallback resultCallback, BaseContinuation baseContinuation) {
        return CoroutineRunner.runWithContext(DispatcherHolder.io, new ReadFileTask(resultCallback, context, file, null), baseContinuation);
    }

    @Override
    public Action bindAttachListener(ComposeHostView view) {
        // The listener is registered on the view first; the returned action carries both the view
        // and that same listener.
        DetachListener listener = new DetachListener(view, 0);
        view.addOnAttachStateChangeListener(listener);
        return new MultiKindAction(7, view, listener);
    }

    /**
     * Maps by the level's int value: below 500 gives 2 (VERBOSE), 500 to 799 gives 3 (DEBUG), 800
     * to 899 gives 4 (INFO), 900 to 999 gives 5 (WARN), and 1000 or more gives 6 (ERROR). For
     * example, Level.INFO at 800 gives 4 and Level.FINE at 500 gives 3.
     */
    public static int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            if (intValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

    /**
     * Stores f in the background drawable's padding field and refreshes it only when f or either
     * card flag has changed. It then sets the shadow padding to zero if compat padding is off, or
     * else to paddings derived from the drawable's padding and radius.
     */
    public void updateCardRadius(CardViewHost host, float f) {
        RoundedCardDrawable drawable = (RoundedCardDrawable) (Drawable) host.background;
        CardView cardView = (CardView) host.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (f != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = f;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            // Bounds are recomputed before invalidating so that the redraw uses the new values.
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedCardDrawable current = (RoundedCardDrawable) (Drawable) host.background;
        float padding = current.padding;
        float radius = current.radius;
        // Fractions round up, so 3.2 becomes 4. Left and right share the horizontal value, and top
        // and bottom share the vertical one.
        int ceil = (int) Math.ceil(CardPaddingMath.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(CardPaddingMath.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        host.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    public String toString() {
        // Among the shared instances, only kinds 12 and 15 reach a named case; all others fall
        // back to Object's default text.
        switch (this.kind) {
            case 12:
                return "coil.request.NullRequestData";
            case 15:
                return "Start";
            case 22:
                return "Arrangement#End";
            default:
                return super.toString();
        }
    }

    @Override
    public Object convert(Object obj) {
        // Only casts: an argument that is not a ConvertedItem throws ClassCastException, and null
        // passes through unchanged.
        return (ConvertedItem) obj;
    }

    @Override
    public void placeChildren(LayoutDensity density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Ltr places toward the end with the total size i and false. Any other direction places
        // toward the start with true and does not use i.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementMath.placeTowardEnd(i, iArr, iArr2, false);
        } else {
            ArrangementMath.placeTowardStart(iArr, iArr2, true);
        }
    }

    @Override
    public float getFraction() {
        return 0.0f;
    }

    @Override
    public Object readFloatPair(JsonTokenReader reader, float f) {
        // token 1 marks the start of an array
        boolean z = reader.peekToken() == 1;
        if (z) {
            reader.beginArray();
        }
        // Both values are percentages scaled by f: 50 and 200 with f=2 give 1.0 and 4.0.
        float y = (float) reader.nextDouble();
        float y2 = (float) reader.nextDouble();
        // Values after the first two are skipped so that endArray is reached even when the array
        // is longer.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (z) {
            reader.endArray();
        }
        return new ScalePair((y / 100.0f) * f, (y2 / 100.0f) * f);
    }

    @Override
    public Object getDefaultValue(ValueKey key) {
        // Returns the same empty result for every key.
        return EmptyResult.INSTANCE;
    }

    @Override
    public Object drawToBitmap(GraphicsSnapshot snapshot, Continuation continuation) {
        // width and height are packed into the high and low 32 bits
        long size = snapshot.size;
        // ARGB_8888 uses 4 bytes per pixel; a size of (100 << 32) | 50 gives a 100 by 50 bitmap
        // taking 20000 bytes.
        Bitmap createBitmap = Bitmap.createBitmap((int) (size >> 32), (int) (size & 4294967295L), Bitmap.Config.ARGB_8888);
        snapshot.draw(CanvasAdapter.wrap(new Canvas(createBitmap)), null);
        return createBitmap;
    }
}
