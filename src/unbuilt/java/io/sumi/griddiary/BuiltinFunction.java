/*
 * Holds a set of shared one-argument function objects that differ only in the opcode fixed at
 * construction, and invoke switches on that opcode to pick their behaviour. Many branches only
 * cast the argument to an expected type and return Unit, so a non-null argument of the wrong type
 * fails with a ClassCastException. Other branches unwrap a context, test a config, write a marker
 * value, post a callback, narrow a number or call a callback. The constants are built once at
 * class load and keep no state beyond their opcode, so one instance can be reused by any caller.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared singleton lambdas, each selected by opcode; most just check the argument type by casting
 * and return Unit.
 */
public final class BuiltinFunction extends AbstractLambda implements Element2 {
    /**
     * Every constant passes 1 as the first constructor argument and uses its own opcode from 0 to
     * 29. The names do not follow opcode order, so find a constant's behaviour by its opcode in
     * invoke.
     */
    public static final BuiltinFunction ALWAYS_TRUE = new BuiltinFunction(1, 1);
    public static final BuiltinFunction BASE_CONTEXT = new BuiltinFunction(1, 0);
    public static final BuiltinFunction BOOLEAN_PASS_A = new BuiltinFunction(1, 19);
    public static final BuiltinFunction BOOLEAN_PASS_B = new BuiltinFunction(1, 20);
    public static final BuiltinFunction BOOLEAN_PASS_C = new BuiltinFunction(1, 21);
    public static final BuiltinFunction BOOLEAN_PASS_D = new BuiltinFunction(1, 22);
    public static final BuiltinFunction CONSUMER_FALSE = new BuiltinFunction(1, 4);
    public static final BuiltinFunction CONSUMER_TRUE = new BuiltinFunction(1, 3);
    /**
     * Opcode 29 has no case of its own, so DEFAULT_PASS runs the default branch and expects an
     * ErrorInfo.
     */
    public static final BuiltinFunction DEFAULT_PASS = new BuiltinFunction(1, 29);
    public static final BuiltinFunction HAS_DEFAULT_KEY = new BuiltinFunction(1, 5);
    public static final BuiltinFunction IDENTITY = new BuiltinFunction(1, 16);
    public static final BuiltinFunction INT_UNBOX = new BuiltinFunction(1, 17);
    public static final BuiltinFunction INT_VALUE = new BuiltinFunction(1, 18);
    public static final BuiltinFunction LONG_PASS_A = new BuiltinFunction(1, 7);
    public static final BuiltinFunction LONG_PASS_B = new BuiltinFunction(1, 8);
    public static final BuiltinFunction THEME_PASS_A = new BuiltinFunction(1, 23);
    public static final BuiltinFunction THEME_PASS_B = new BuiltinFunction(1, 24);
    public static final BuiltinFunction PASS_ERROR_A = new BuiltinFunction(1, 9);
    public static final BuiltinFunction PASS_ERROR_B = new BuiltinFunction(1, 11);
    public static final BuiltinFunction PASS_ERROR_C = new BuiltinFunction(1, 13);
    public static final BuiltinFunction PASS_VIEW = new BuiltinFunction(1, 15);
    public static final BuiltinFunction PASS_STORE = new BuiltinFunction(1, 14);
    public static final BuiltinFunction DRAW_CALL = new BuiltinFunction(1, 28);
    public static final BuiltinFunction POST_TO_HANDLER = new BuiltinFunction(1, 12);
    public static final BuiltinFunction PUT_DEFAULT_VALUE = new BuiltinFunction(1, 6);
    public static final BuiltinFunction PUT_IMPORT_VALUE = new BuiltinFunction(1, 10);
    public static final BuiltinFunction RETURN_CONFIG = new BuiltinFunction(1, 2);
    public static final BuiltinFunction ERROR_CALLBACK_CALL = new BuiltinFunction(1, 25);
    public static final BuiltinFunction LAYOUT_PASS_A = new BuiltinFunction(1, 26);
    public static final BuiltinFunction LAYOUT_PASS_B = new BuiltinFunction(1, 27);
    /**
     * Fixed at construction and read on every invoke; a value with no matching case falls to the
     * default branch.
     */
    public final int opcode;

    /**
     * The first argument is passed unchanged to the AbstractLambda constructor; only the opcode is
     * kept here.
     */
    public BuiltinFunction(int i, int opcode) {
        super(i);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared result for every branch that has nothing to return.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.opcode) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one ContextWrapper layer; a plain Context yields null, which ends a walk
                // up the wrapper chain.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 1:
                // Opcodes 1 and 3 always answer true, 4 always false, whatever the argument.
                return true;
            case 2:
                // The configuration is cast to check its type and is then ignored.
                Configuration configuration = (Configuration) obj;
                return unitValue;
            case 3:
                TriggerEvent triggerEvent = (TriggerEvent) obj;
                return true;
            case 4:
                BooleanEvent booleanEvent = (BooleanEvent) obj;
                return false;
            case 5:
                PreferenceEditor config = ((PreferenceHolder) obj).getConfig();
                // True only when a config exists, merges descendants and contains the default key.
                return Boolean.valueOf(config != null && config.mergeDescendants && config.values.containsKey(PreferenceKeys.defaultKey));
            case 6:
                // The argument must be both a SemanticsConfiguration and a PreferenceEditor, or
                // the second cast throws.
                PreferenceEditor preferenceEditor = (PreferenceEditor) (SemanticsConfiguration) obj;
                PreferenceValue[] properties = PreferenceValues.properties;
                PreferenceKey nativeId = PreferenceKeys.nativeId;
                // Opcodes 6 and 10 write Unit under a marker key in the editor; the value carries
                // no data, only presence.
                preferenceEditor.set(nativeId, unitValue);
                return unitValue;
            case 7:
                ((Number) obj).longValue();
                return unitValue;
            case 8:
                ((Number) obj).longValue();
                return unitValue;
            case 9:
                ErrorInfo errorInfo = (ErrorInfo) obj;
                return unitValue;
            case 10:
                PreferenceEditor preferenceEditor2 = (PreferenceEditor) (SemanticsConfiguration) obj;
                PreferenceValue[] properties2 = PreferenceValues.properties;
                PreferenceKey importId = PreferenceKeys.importId;
                preferenceEditor2.set(importId, unitValue);
                return unitValue;
            case 11:
                ErrorInfo errorInfo2 = (ErrorInfo) obj;
                return unitValue;
            case 12:
                HandlerHolder handlerHolder = (HandlerHolder) obj;
                // Opcode 12 posts the holder's callback to its handler instead of running it on
                // the calling thread.
                handlerHolder.getHandler().post(new io.sentry.CaseTaskRunnable(handlerHolder.callback, 10));
                return unitValue;
            case 13:
                ErrorInfo errorInfo3 = (ErrorInfo) obj;
                return unitValue;
            case 14:
                SemanticsConfiguration preferenceStore = (SemanticsConfiguration) obj;
                return unitValue;
            case 15:
                View view = (View) obj;
                return unitValue;
            case 16:
                // Opcode 16 is identity; 17 and 18 narrow any Number to int, truncating long or
                // fractional values.
                return obj;
            case 17:
                // Opcodes 17 and 18 give the same result, one boxing explicitly and one by
                // autoboxing; for example 3.9 becomes 3, and the long 4294967297 becomes 1.
                return Integer.valueOf(((Number) obj).intValue());
            case 18:
                return ((Number) obj).intValue();
            case 19:
                // Opcodes 19 to 22 return the Boolean unchanged but throw on null through
                // booleanValue().
                Boolean bool1 = (Boolean) obj;
                bool1.booleanValue();
                return bool1;
            case 20:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                return bool2;
            case 21:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                return bool3;
            case 22:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                return bool4;
            case 23:
                // Opcodes 23 and 24 return the same object after checking that it is a ThemeValue.
                return (ThemeValue) obj;
            case 24:
                return (ThemeValue) obj;
            case 25:
                ((ConnectionErrorCallback) obj).onError();
                return unitValue;
            case 26:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                return unitValue;
            case 27:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                return unitValue;
            case 28:
                ((NodeDrawScope) (Density) obj).drawNodes();
                return unitValue;
            default:
                // Covers opcode 29 and any opcode without a case, checking only that the argument
                // is an ErrorInfo.
                ErrorInfo errorInfo4 = (ErrorInfo) obj;
                return unitValue;
        }
    }
}
