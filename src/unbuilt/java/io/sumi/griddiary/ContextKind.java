/*
 * Provides thirty shared instances whose invoke returns a default value chosen by id, for use as
 * lazy suppliers. The constructor passes its first argument to LambdaBase and keeps the second as
 * the selector. Some ids build fresh objects on every call, some return fixed values or null, and
 * several never return normally. KIND_29 and any other unlisted id reach the default branch and
 * throw IllegalStateException.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Field;
import java.util.UUID;

public final class ContextKind extends LambdaBase implements ResourceSupplier {
    public static final ContextKind KIND_0 = new ContextKind(0, 0);
    public static final ContextKind KIND_1 = new ContextKind(0, 1);
    public static final ContextKind KIND_2 = new ContextKind(0, 2);
    public static final ContextKind KIND_3 = new ContextKind(0, 3);
    public static final ContextKind KIND_4 = new ContextKind(0, 4);
    public static final ContextKind KIND_5 = new ContextKind(0, 5);
    public static final ContextKind KIND_6 = new ContextKind(0, 6);
    public static final ContextKind KIND_7 = new ContextKind(0, 7);
    public static final ContextKind KIND_8 = new ContextKind(0, 8);
    public static final ContextKind KIND_9 = new ContextKind(0, 9);
    public static final ContextKind KIND_10 = new ContextKind(0, 10);
    public static final ContextKind KIND_11 = new ContextKind(0, 11);
    public static final ContextKind KIND_12 = new ContextKind(0, 12);
    public static final ContextKind KIND_13 = new ContextKind(0, 13);
    public static final ContextKind KIND_14 = new ContextKind(0, 14);
    public static final ContextKind KIND_15 = new ContextKind(0, 15);
    public static final ContextKind KIND_16 = new ContextKind(0, 16);
    public static final ContextKind KIND_17 = new ContextKind(0, 17);
    public static final ContextKind KIND_18 = new ContextKind(0, 18);
    public static final ContextKind KIND_19 = new ContextKind(0, 19);
    public static final ContextKind KIND_20 = new ContextKind(0, 20);
    public static final ContextKind KIND_21 = new ContextKind(0, 21);
    public static final ContextKind KIND_22 = new ContextKind(0, 22);
    public static final ContextKind KIND_23 = new ContextKind(0, 23);
    public static final ContextKind KIND_24 = new ContextKind(0, 24);
    public static final ContextKind KIND_25 = new ContextKind(0, 25);
    public static final ContextKind KIND_26 = new ContextKind(0, 26);
    public static final ContextKind KIND_27 = new ContextKind(0, 27);
    public static final ContextKind KIND_28 = new ContextKind(0, 28);
    public static final ContextKind KIND_29 = new ContextKind(0, 29);
    public final int id;

    /**
     * The first argument is passed to LambdaBase, and every constant passes 0; the second selects
     * the case in invoke.
     */
    public ContextKind(int i, int i2) {
        super(i);
        this.id = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                try {
                    // Reads LayoutInflater's field by reflection and opens it to access, so the
                    // caller can read or replace the constructor arguments.
                    Field declaredField = LayoutInflater.class.getDeclaredField("mConstructorArgs");
                    if (declaredField == null) {
                        throw new IllegalArgumentException("No constructor arguments field found in LayoutInflater!");
                    }
                    declaredField.setAccessible(true);
                    return declaredField;
                } catch (NoSuchFieldException e) {
                    // The checked NoSuchFieldException is rethrown unchanged instead of being
                    // wrapped.
                    throw rethrow(e);
                }
            case 1:
                ThemeIndex themeIndex = ThemeIndex.DEFAULT;
                return Integer.valueOf(themeIndex.resolve(2147418112) + 65536);
            case 2:
                // Each call gives a new random identifier string, so results are never cached.
                return UUID.randomUUID().toString();
            case 3:
                // Chooses MainThreadExecutor when a main looper exists, otherwise
                // FallbackScheduler.
                return Looper.getMainLooper() != null ? MainThreadExecutor.INSTANCE : FallbackScheduler.INSTANCE;
            case 4:
                // Cases 4 to 9 pass the local's name to the helper; if the helper returns, throw
                // null raises NullPointerException, so none of these ids yields a value.
                AndroidCompositionLocals_androidKt.for__2("LocalConfiguration");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.for__2("LocalContext");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.for__2("LocalImageVectorCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.for__2("LocalResourceIdCache");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.for__2("LocalSavedStateRegistryOwner");
                throw null;
            case 9:
                AndroidCompositionLocals_androidKt.for__2("LocalView");
                throw null;
            case 10:
                // Ids 10 and 12 return a new UUID object rather than its string form.
                return UUID.randomUUID();
            case 11:
                return "DEFAULT_TEST_TAG";
            case 12:
                return UUID.randomUUID();
            case 13:
                Object holder = FrameClock.holder;
                boolean z = Looper.myLooper() == Looper.getMainLooper();
                Choreographer choreographer;
                // Choreographer.getInstance belongs to the calling thread, so off the main thread
                // the code blocks on the main dispatcher to obtain the main thread's
                // choreographer.
                if (z) {
                    choreographer = Choreographer.getInstance();
                } else {
                    SchedulingPolicy schedulingPolicy = DefaultSettings.defaultPolicy;
                    choreographer = (Choreographer) CoroutineLauncher.runBlocking(MainDispatchers.mainDispatcher, new SuspendBlock(2, null));
                }
                // Frames are posted through a handler on the main looper, whatever the calling
                // thread.
                Handler createHandler = HandlerFactory.createHandler(Looper.getMainLooper());
                FrameClock frameClock = new FrameClock(choreographer, createHandler);
                return ComposeUtilsKt2.plusElement(frameClock, frameClock.frameClock);
            case 14:
                return UnitValue.INSTANCE;
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                return UnitValue.INSTANCE;
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                // A new main-looper Handler is created on every call.
                return new Handler(mainLooper);
            case 18:
                return null;
            case 19:
                return Placeholder.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 20:
                return Boolean.TRUE;
            case 21:
                ColorLocal colorDefaults = ColorDefaults.INSTANCE;
                long of = Colors.of(4284612846L);
                long of2 = Colors.of(4281794739L);
                long of3 = Colors.of(4278442694L);
                long of4 = Colors.of(4278290310L);
                long j = ColorConstants.Transparent;
                // Transparent fills several slots and Unspecified three, next to the fixed packed
                // colors.
                return new ThemeColors(of, of2, of3, of4, j, j, Colors.of(4289724448L), j, ColorConstants.Unspecified, ColorConstants.Unspecified, ColorConstants.Unspecified, j, true);
            case 22:
                return new PreferenceHolder(true, 2, 0);
            case 23:
                return null;
            case 24:
                // Each call returns a new, empty Bundle, so callers never share state.
                return new Bundle();
            case 25:
                return null;
            case 26:
                // Like ids 4 to 9, ids 26 and 27 end in throw null and never return a value.
                ComposeLocals.missingLocalProvider("LocalAutofillTree");
                throw null;
            case 27:
                ComposeLocals.missingLocalProvider("LocalClipboardManager");
                throw null;
            case 28:
                return ModifierHolder.Companion;
            default:
                throw new IllegalStateException("No default context");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as it is;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
