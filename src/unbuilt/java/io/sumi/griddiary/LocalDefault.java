/*
 * One class stands in for many zero-argument default providers, selected by the kind number passed
 * at construction; invoke switches on kind to produce the value. Every static constant is a fixed
 * instance built with arity 0. Some kinds raise a missing-composition-local error, some throw
 * IllegalStateException, and the rest return a fixed value or a newly built object. A fallback
 * lookup therefore either gets a usable default or fails loudly.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class LocalDefault extends AbstractLambda implements ResourceSupplier {
    public static final LocalDefault DEFAULT_COLOR_FIRST;
    public static final LocalDefault DEFAULT_COLOR_SECOND;
    public static final LocalDefault DEFAULT_DENSITY;
    public static final LocalDefault DEFAULT_FALSE;
    public static final LocalDefault DEFAULT_GLANCE_ID;
    public static final LocalDefault DEFAULT_INT_STATE;
    public static final LocalDefault DEFAULT_LINKED_HASH_MAP;
    public static final LocalDefault DEFAULT_LOCAL_DENSITY;
    public static final LocalDefault DEFAULT_LOCAL_FOCUS_MANAGER;
    public static final LocalDefault DEFAULT_LOCAL_FONT_FAMILY_RESOLVER;
    public static final LocalDefault DEFAULT_LOCAL_FONT_LOADER;
    public static final LocalDefault DEFAULT_LOCAL_GRAPHICS_CONTEXT;
    public static final LocalDefault DEFAULT_LOCAL_HAPTIC_FEEDBACK;
    public static final LocalDefault DEFAULT_LOCAL_INPUT_MANAGER;
    public static final LocalDefault DEFAULT_LOCAL_LAYOUT_DIRECTION;
    public static final LocalDefault DEFAULT_LOCAL_TEXT_TOOLBAR;
    public static final LocalDefault DEFAULT_LOCAL_URI_HANDLER;
    public static final LocalDefault DEFAULT_LOCAL_VIEW_CONFIGURATION;
    public static final LocalDefault DEFAULT_LOCAL_WINDOW_INFO;
    public static final LocalDefault DEFAULT_MAIN_HANDLER;
    public static final LocalDefault DEFAULT_SHARED;
    public static final LocalDefault DEFAULT_NULL_12;
    public static final LocalDefault DEFAULT_NULL_13;
    public static final LocalDefault DEFAULT_NULL_14;
    public static final LocalDefault DEFAULT_NULL_29;
    public static final LocalDefault DEFAULT_NULL_9;
    public static final LocalDefault DEFAULT_SIZE;
    public static final LocalDefault DEFAULT_TRUE_FIRST;
    public static final LocalDefault DEFAULT_TRUE_SECOND;
    public static final LocalDefault DEFAULT_UNEXPECTED_CALL;

    static {
        DEFAULT_LOCAL_DENSITY = new LocalDefault(0, 0);
        DEFAULT_LOCAL_FOCUS_MANAGER = new LocalDefault(0, 1);
        DEFAULT_LOCAL_FONT_FAMILY_RESOLVER = new LocalDefault(0, 2);
        DEFAULT_LOCAL_FONT_LOADER = new LocalDefault(0, 3);
        DEFAULT_GLANCE_ID = new LocalDefault(0, 4);
        DEFAULT_LOCAL_GRAPHICS_CONTEXT = new LocalDefault(0, 5);
        DEFAULT_LOCAL_HAPTIC_FEEDBACK = new LocalDefault(0, 6);
        DEFAULT_LOCAL_INPUT_MANAGER = new LocalDefault(0, 7);
        DEFAULT_LOCAL_LAYOUT_DIRECTION = new LocalDefault(0, 8);
        DEFAULT_NULL_9 = new LocalDefault(0, 9);
        DEFAULT_FALSE = new LocalDefault(0, 10);
        DEFAULT_SIZE = new LocalDefault(0, 11);
        DEFAULT_NULL_12 = new LocalDefault(0, 12);
        DEFAULT_NULL_13 = new LocalDefault(0, 13);
        DEFAULT_NULL_14 = new LocalDefault(0, 14);
        DEFAULT_LOCAL_TEXT_TOOLBAR = new LocalDefault(0, 15);
        DEFAULT_LOCAL_URI_HANDLER = new LocalDefault(0, 16);
        DEFAULT_LOCAL_VIEW_CONFIGURATION = new LocalDefault(0, 17);
        DEFAULT_LOCAL_WINDOW_INFO = new LocalDefault(0, 18);
        DEFAULT_UNEXPECTED_CALL = new LocalDefault(0, 19);
        DEFAULT_DENSITY = new LocalDefault(0, 20);
        DEFAULT_COLOR_FIRST = new LocalDefault(0, 21);
        DEFAULT_COLOR_SECOND = new LocalDefault(0, 22);
        DEFAULT_LINKED_HASH_MAP = new LocalDefault(0, 23);
        DEFAULT_TRUE_FIRST = new LocalDefault(0, 24);
        DEFAULT_MAIN_HANDLER = new LocalDefault(0, 25);
        DEFAULT_INT_STATE = new LocalDefault(0, 26);
        DEFAULT_SHARED = new LocalDefault(0, 27);
        DEFAULT_TRUE_SECOND = new LocalDefault(0, 28);
        DEFAULT_NULL_29 = new LocalDefault(0, 29);
    }

    /**
     * Chooses the branch in invoke. The constants use 0 through 29, and 29 has no case of its own,
     * so DEFAULT_NULL_29 relies on the default branch and returns null.
     */
    public final int kind;

    /**
     * kind is stored without any range check. Any int is accepted, and a value with no matching
     * case returns null from invoke.
     */
    public LocalDefault(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3, 5 to 8 and 15 to 18 call noLocalProvidedFor with the local's name. If
            // that call returns, the following throw null raises NullPointerException, so these
            // kinds never yield a value.
            case 0:
                CompositionLocalErrors.noLocalProvidedFor("LocalDensity");
                throw null;
            case 1:
                CompositionLocalErrors.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 2:
                CompositionLocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 3:
                CompositionLocalErrors.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 4:
                // Kinds 4 and 11 throw IllegalStateException directly instead of going through the
                // composition-local helper.
                throw new IllegalStateException("No default glance id");
            case 5:
                CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 6:
                CompositionLocalErrors.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 7:
                CompositionLocalErrors.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 8:
                CompositionLocalErrors.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            // Kinds 9, 12, 13 and 14 deliberately provide null as their default.
            case 9:
                return null;
            case 10:
                return Boolean.FALSE;
            case 11:
                throw new IllegalStateException("No default size");
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                CompositionLocalErrors.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 16:
                CompositionLocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 17:
                CompositionLocalErrors.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 18:
                CompositionLocalErrors.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 19:
                // As with the local errors, throw null guarantees that kind 19 never returns
                // normally.
                ErrorHelpers.throwIllegalState("Unexpected call to default provider");
                throw null;
            case 20:
                // Returned boxed as a Float equal to 1.0.
                return 1.0F;
            case 21: {
                // Kinds 21 and 22 both wrap PackedValue.DEFAULT in a new PackedValue on each call,
                // so repeated invocations give distinct instances.
                final long defaultValue = PackedValue.DEFAULT;
                return new PackedValue(defaultValue);
            }
            case 22: {
                final long defaultValue = PackedValue.DEFAULT;
                return new PackedValue(defaultValue);
            }
            case 23:
                // A new map is built on each call, so two callers never share mutable state
                // through this default.
                return new LinkedHashMap<>();
            case 24:
                return Boolean.TRUE;
            case 25:
                // The handler is bound to the main looper, so work posted to it runs on the main
                // thread no matter which thread called invoke.
                return new Handler(Looper.getMainLooper());
            case 26:
                // A new IntState starting at 0 on each call.
                return new IntState(0);
            case 27:
                // Unlike the other kinds that build objects, this returns the same shared instance
                // every time.
                return SharedDefaults.INSTANCE;
            case 28:
                // Kinds 24 and 28 both return the cached Boolean.TRUE.
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
