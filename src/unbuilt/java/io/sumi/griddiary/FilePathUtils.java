/*
 * Collects unrelated static helpers: switch tables that map small ints to names or indexes,
 * builders that append two values and return the whole text, small arithmetic, and one-call
 * forwards to other objects. Several helpers reject out-of-range input with throw null, which
 * raises a NullPointerException. The describe methods instead return the four-letter text "null"
 * for unknown codes, never a null reference. parseActionTrampolineType and typeName are inverses
 * of each other over the codes 1 to 5.
 */
package io.sumi.griddiary;

import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilePathUtils {
   /**
    * Holds 1 to 48 in order. copyPrefix copies its leading entries, so copyPrefix(3) gives {1, 2,
    * 3}.
    */
   public static final int[] numbers =  {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};
   /**
    * The values 1 to 4 with each adjacent pair swapped.
    */
   public static final int[] swapOrder =  {2, 1, 4, 3};

  public static String describeState(int value) {
    switch (value) {
      case 1:
        return "BoundReached";
      case 2:
        return "Finished";
      default:
        return "null";
    }
  }

  /**
   * Int addition wraps on overflow, so Integer.MAX_VALUE plus 1 plus 0 plus 0 gives
   * Integer.MIN_VALUE.
   */
  public static int sum(int a, int b, int c, int d) {
    return (((a + b) + c) + d);
  }

  /**
   * A mode of 0 throws before the comparison. Any other mode returns plain int equality.
   */
  public static boolean isSame(int mode, int other) {
    if (mode == 0) { throw null; }
    return mode == other;
  }

  public static ViewTranslationCallback getTranslationCallback() {
    return TranslationCallbacks.DEFAULT;
  }

  /**
   * The two setFlag calls run in argument order, v1 then v2, before build produces the returned
   * result.
   */
  public static WriterResult applyFlags(StateWriter wf, boolean v1, boolean v2) {
    wf.setFlag(v1);
    wf.setFlag(v2);
    return wf.build();
  }

  /**
   * checkNotNullParameter throws when msgId is null, with msgBody used as the name in its message.
   * The holder itself is built from v1, v2 and block.
   */
  public static ValueHolder createHolder(Block msgId, String msgBody, HolderKey v1, HolderState v2, Block block) {
    Intrinsics.checkNotNullParameter(msgId, msgBody);
    return new ValueHolder(v1, v2, block);
  }

  public static String describeErrorCode(int value) {
    switch (value) {
      case 1:
        return "OK";
      case 2:
        return "TRANSIENT_ERROR";
      case 3:
        return "FATAL_ERROR";
      case 4:
        return "INVALID_PAYLOAD";
      default:
        return "null";
    }
  }

  /**
   * Config.validate runs on each argument in order, from v1 to v5.
   */
  public static void validateAll(int v1, int v2, int v3, int v4, int v5) {
    Config.validate(v1);
    Config.validate(v2);
    Config.validate(v3);
    Config.validate(v4);
    Config.validate(v5);
  }

  /**
   * Maps 1 to 4 to zero-based indexes with each pair swapped: 1 gives 1, 2 gives 0, 3 gives 3 and
   * 4 gives 2. Any other value throws.
   */
  public static int mapIndex(int value) {
    switch (value) {
      case 1:
        return 1;
      case 2:
        return 0;
      case 3:
        return 3;
      case 4:
        return 2;
      default:
        throw null;
    }
  }

  public static void applyAndSet(int idx, StateWriter wf, int value, SlotValue obj) {
    wf.setIndex(idx);
    wf.setValue(value, obj);
  }

  /**
   * The getClass call makes a null argument throw NullPointerException. Otherwise the method
   * returns, without throwing it, a ClassCastException that has no message.
   */
  public static ClassCastException newClassCastException(Object object) {
    object.getClass();
    return new ClassCastException();
  }

  /**
   * The holder is reset before the new timestamp is stored.
   */
  public static void resetAndSet(TimedRecord md, long v1) {
    md.getHolder().reset();
    md.setTimestamp(v1);
  }

  public static Object runMain(Runner fk, Completion wm) {
    return fk.invoke(DispatchTarget.Main, wm);
  }

  /**
   * Returns 1 and 2 unchanged and throws for every other value.
   */
  public static int identity2(int value) {
    switch (value) {
      case 1:
        return 1;
      case 2:
        return 2;
      default:
        throw null;
    }
  }

  /**
   * The bound is inclusive, so v1 equal to the duration already counts as reached.
   */
  public static boolean isReached(DurationSource ra, long v1) {
    return v1 >= ra.getDuration();
  }

  public static String concat3(String v1, String v2, String v3) {
    return v1 + v2 + v3;
  }

  /**
   * Matching is exact and case-sensitive. For example, "SERVICE" gives 3, and typeName(3) gives
   * "SERVICE" back. A null name throws NullPointerException with "Name is null", and an unknown
   * name throws IllegalArgumentException with the name appended to its message.
   */
  public static int parseActionTrampolineType(String msg) {
    if (msg == null) {
      throw new java.lang.NullPointerException("Name is null");
    } else if (msg.equals("ACTIVITY")) {
      return 1;
    } else if (msg.equals("BROADCAST")) {
      return 2;
    } else if (msg.equals("SERVICE")) {
      return 3;
    } else if (msg.equals("FOREGROUND_SERVICE")) {
      return 4;
    } else if (msg.equals("CALLBACK")) {
      return 5;
    } else {
      throw new java.lang.IllegalArgumentException("No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".concat(msg));
    }
  }

  /**
   * Appends to the caller's builder and returns all of its contents, not just the added part. A
   * builder holding "x" with 1.5f and 'm' returns "x1.5m".
   */
  public static String appendFloatChar(StringBuilder value, float v1, char c) {
    value.append(v1);
    value.append(c);
    return value.toString();
  }

  /**
   * Any Invocable that is not an InvocableImpl throws ClassCastException. The first argument to
   * invoke is passed as null.
   */
  public static Object invokeEs(Invocable cs, InvokeArgs ak) {
    return ((InvocableImpl) cs).invoke(null, ak);
  }

  public static String typeName(int value) {
    switch (value) {
      case 1:
        return "ACTIVITY";
      case 2:
        return "BROADCAST";
      case 3:
        return "SERVICE";
      case 4:
        return "FOREGROUND_SERVICE";
      case 5:
        return "CALLBACK";
      default:
        throw null;
    }
  }

  /**
   * Zero throws, but negative input is still decremented, so -1 gives -2.
   */
  public static int decrement(int value) {
    if (value == 0) { throw null; }
    return value - 1;
  }

  /**
   * A length above 48 makes arraycopy throw IndexOutOfBoundsException, and a negative length
   * throws NegativeArraySizeException. A length of 0 gives an empty array.
   */
  public static int[] copyPrefix(int length) {
    int[] newArray = new int[length];
    java.lang.System.arraycopy(numbers, 0, newArray, 0, length);
    return newArray;
  }

  public static String appendIntChar(StringBuilder value, int digits, char c) {
    value.append(digits);
    value.append(c);
    return value.toString();
  }

  public static String appendIntString(StringBuilder value, int v1, String v2) {
    value.append(v1);
    value.append(v2);
    return value.toString();
  }

  public static String appendTwo(StringBuilder value, String s1, String s2) {
    value.append(s1);
    value.append(s2);
    return value.toString();
  }

  public static String describeInterpolation(int value) {
    switch (value) {
      case 1:
        return "EXPONENTIAL";
      case 2:
        return "LINEAR";
      default:
        return "null";
    }
  }

  /**
   * Sets the flag before the count, then returns getValue rather than calling build.
   */
  public static Object applyWithInt(StateWriter wf, boolean flag, int value) {
    wf.setFlag(flag);
    wf.setCount(value);
    return wf.getValue();
  }

  /**
   * A null v1 throws in the StringBuilder constructor, while a null v2 or v3 is appended as the
   * text "null".
   */
  public static StringBuilder concatBuilder(String v1, String v2, String v3) {
    return new StringBuilder(v1).append(v2).append(v3);
  }

  /**
   * For a=10, b=4, factor=0.5 and start=1, the result is (10 - 4) * 0.5 + 1 = 4.
   */
  public static float lerpOffset(float a, float b, float factor, float start) {
    return (a - b) * factor + start;
  }

  public static Object lookupWithClass(Class key, Registry source, String v1) {
    return source.lookup(v1, new ClassKey<>(key));
  }

  public static void appendFormatted(float value, StringBuilder value2, String v2) {
    value2.append((Object) FloatFormat.format(value));
    value2.append(v2);
  }

  /**
   * Either operand being zero throws. (5, 3) gives 2, and (5, 0) throws.
   */
  public static int subtractNonZero(int minuend, int subtrahend) {
    if (minuend == 0) { throw null; }
    if (subtrahend != 0) {
      return minuend - subtrahend;
    } else {
      throw null;
    }
  }

  public static String describeRole(int value) {
    switch (value) {
      case 1:
        return "ADMIN";
      case 2:
        return "NORMAL";
      default:
        return "null";
    }
  }

  /**
   * The character is appended last even though it is the first parameter: ('!', "a", "b") gives
   * "ab!".
   */
  public static String concatWithChar(char c, String v1, String v2) {
    return new StringBuilder(v1).append(v2).append(c).toString();
  }
}
