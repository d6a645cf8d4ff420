/*
 * Groups static helpers. Two parsers turn text into unsigned integers: base 10 into a long, and
 * any radix into an int, returning null or throwing on bad input. Small lookups map an index to an
 * ordinal, and a test checks a code point against the Unicode punctuation categories. A child-only
 * view search backs view binding. UI actions start the login screen, check permissions, show
 * tooltips, animate clicks and hide the keyboard. Joda date helpers build a day filter, a short
 * weekday name and entry slots.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;

import io.sumi.griddiary2.R;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.skydoves.balloon.Balloon;
import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ViewUtils {

    /**
     * Parses base-10 text as an unsigned 64-bit value. Returns null for empty text, a lone '+', a
     * first character below '0' other than '+', any non-digit, or a value above 2^64-1. Values
     * above Long.MAX_VALUE come back with the sign bit set; for example, "18446744073709551615"
     * holds -1L.
     */
    public static final UnsignedLongValue parseUnsignedLong(String $this$toULongOrNull) {
        CharsKt.checkRadix(10);
        final int length = $this$toULongOrNull.length();
        if (length != 0) {
            final char firstChar = $this$toULongOrNull.charAt(0);
            // 48 is '0'. The signs '+' and '-' sort below it, so only a leading '+' is skipped;
            // '-' and other low characters give null.
            final int firstCompare = Intrinsics.compare(firstChar, 48);
            int roundUp = 1;
            int start;
            if (firstCompare < 0) {
                if (length == 1 || firstChar != '+') {
                    return null;
                }
                start = 1;
            } else {
                start = 0;
            }
            long radix = 10;
            long current = 0L;
            // max starts as a rough first bound. Only once current passes it is the exact bound
            // for radix 10 computed and stored, which replaces the starting value.
            long max = 512409557603043100L;
            while (true) {
                if (start >= length) {
                    return new UnsignedLongValue(current);
                }
                final int digit = Character.digit((int) $this$toULongOrNull.charAt(start), 10);
                if (digit < 0) {
                    break;
                }
                // Flipping the sign bit on both sides lets a signed compare order the values as
                // unsigned.
                long biased = current ^ 0x8000000000000000L;
                if (Long.compare(biased, max ^ 0x8000000000000000L) > 0) {
                    // Once max has been replaced by the exact bound, passing it means the next
                    // multiply would overflow, so parsing stops with null.
                    if (max != 512409557603043100L) {
                        break;
                    }
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                            max = 0L;
                        } else {
                            max = 1L;
                        }
                    } else {
                        // Worked for radix 10: quotient = (Long.MAX_VALUE / 10) << 1 =
                        // 1844674407370955160. The remainder -1 - quotient*10 is 15, which is not
                        // below 10, so roundUp stays 1 and max = 1844674407370955161, the largest
                        // value that can still be multiplied by 10 within 2^64-1.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        if ((-1L - quotient * radix ^ 0x8000000000000000L) < (radix ^ 0x8000000000000000L)) {
                            roundUp = 0;
                        }
                        max = quotient + roundUp;
                    }
                    if (Long.compare(biased, max ^ 0x8000000000000000L) > 0) {
                        break;
                    }
                }
                long previous = current * radix;
                current = (digit & 0xffffffffL) + previous;
                // Adding the digit can wrap past 2^64-1, which shows as a sum below previous in
                // unsigned order. For example, "18446744073709551616" reaches previous =
                // 18446744073709551610, and adding 6 wraps to 0, so the result is null.
                if (Long.compare(current ^ 0x8000000000000000L, previous ^ 0x8000000000000000L) < 0) {
                    break;
                }
                start++;
                roundUp = 1;
            }
        }
        return null;
    }

    /**
     * Maps index 0, 1 or 2 to 1, 2 or 3. Any other index, negative ones included, gives 1.
     */
    public static int radixFromIndex(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    public static boolean isPunctuationType(int codePoint) {
        // These are the seven punctuation categories of java.lang.Character: connector, dash, end,
        // final quote, initial quote, other and start punctuation.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type ==24 || type == 21;
    }

    /**
     * Maps index 0 to 5 onto 1 to 6, so index 3 gives 4. Any other index gives 1.
     */
    public static int radixFromIndexSix(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Returns the first child, in child order, whose subtree (the child included) holds viewId.
     * The given view itself is never matched, and a view that is not a ViewGroup gives null.
     */
    public static View findViewByIdRecursive(View $this$findViewByIdRecursive, int viewId) {
        if (!($this$findViewByIdRecursive instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup viewGroup = (ViewGroup) $this$findViewByIdRecursive;
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View childView = viewGroup.getChildAt(i).findViewById(viewId);
            if (childView != null) {
                return childView;
            }
        }
        return null;
    }

    /**
     * Parses unsigned hexadecimal: "ff" gives 255 and "ffffffff" gives -1 in value. Bad or
     * overflowing text reaches numberFormatError, which throws NumberFormatException, so the throw
     * after it is not reached.
     */
    public static final int parseIntOrThrow(String $this$toIntOrThrow) {
        var sIntOrNull = parseIntOrNull(16, $this$toIntOrThrow);

        if (sIntOrNull == null) {
            StringsKt.numberFormatError($this$toIntOrThrow);
            throw null;
        }

        return sIntOrNull.value;
    }

    /**
     * Same scheme as parseUnsignedLong, but for 32 bits and any radix that checkRadix accepts.
     * Returns null on empty text, a bad sign or a bad digit for the radix, and when the value
     * passes 2^32-1.
     */
    public static final UnsignedIntValue parseIntOrNull(int radix, String $this$toIntOrNull) {
        CharsKt.checkRadix(radix);
        final int length = $this$toIntOrNull.length();

        if (length == 0) {
            return null;
        }

        int current = 0;
        final char firstChar = $this$toIntOrNull.charAt(0);
        int start;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }

        // Rough first bound. Only when current exceeds it is the exact limit for this radix
        // computed.
        int max = 119304647;
        for (; start < length; start++) {
            final int digit = Character.digit((int) $this$toIntOrNull.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            int biased = current ^ 0x80000000;
            if (Integer.compare(biased, max ^ 0x80000000) > 0) {
                if (max != 119304647) {
                    return null;
                }
                // Exact limit is 4294967295 / radix; for radix 16 that is 268435455. "ffffffff"
                // passes at 268435455 and becomes 4294967295, while "100000000" reaches 268435456
                // before its last digit and gives null.
                max = (int) ((-1 & 0xffffffffL) / (radix & 0xffffffffL));
                if (Integer.compare(biased, max ^ 0x80000000) > 0) {
                    return null;
                }
            }
            int previous = current * radix;
            current = previous + digit;
            // A sum below previous in unsigned order means the add wrapped past 2^32-1.
            if (Integer.compare(current ^ 0x80000000, previous ^ 0x80000000) < 0) {
                return null;
            }
        }
        return new UnsignedIntValue(current);
    }

    /** The bottom-sheet theme for the app theme themeId. */
    public static ThemeSetting resolveTheme(int themeId) {
        return new AppTheme.Setting(R.style.AppTheme_BottomSheet);
    }

    /**
     * Runs after a click has been handled. The usage tracking that follows a click in the app is
     * an analytics service, which is not rebuilt here, so nothing is recorded.
     */
    public static void handleClick(android.view.View view) {
    }

    /**
     * Opens the login screen from view (io.sumi.griddiary.activity.LoginActivity, the account
     * part's screen) to log in (isLogin) or sign up, marked as part of onboarding (isOnBoarding),
     * with the goal and frequency the wizard chose, where given. Bits 1 and 2 of defaults give
     * isLogin and isOnBoarding their defaults (true and false).
     */
    public static void animateClickDefault(android.view.View view, boolean isLogin, boolean isOnBoarding, Integer goal, Integer frequency, int defaults) {
        android.content.Context context = view.getContext();
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "io.sumi.griddiary.activity.LoginActivity");
        // For example, defaults = 1 with isLogin = false still sends true for the login extra.
        intent.putExtra("extras.is.login", (defaults & 1) != 0 || isLogin);
        intent.putExtra("extras.is.on.boarding", (defaults & 2) == 0 && isOnBoarding);
        // The goal and frequency extras are only added when given, so the login screen finds them
        // absent otherwise.
        if (goal != null) {
            intent.putExtra("extras.goal", goal.intValue());
        }
        if (frequency != null) {
            intent.putExtra("extras.frequency", frequency.intValue());
        }
        context.startActivity(intent);
    }

    /** Takes the focus away from view once it has been used. */
    public static void resetFocus(android.view.View view) {
        view.clearFocus();
    }

    /** Whether the app holds every platform permission that permission stands for. */
    public static boolean isPermissionGranted(Permission permission, Context context) {
        for (String name : permission.getPermissions()) {
            // Stops at the first permission that is not granted. An empty permission list counts
            // as granted.
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Shows a tooltip with the text textRes above anchor, for as long as owner's view lives. */
    public static Balloon showTooltip(View anchor, Fragment owner, int textRes) {
        Balloon balloon = new Balloon.Builder(anchor.getContext())
                .setText(anchor.getContext().getString(textRes))
                .setLifecycleOwner(owner.getViewLifecycleOwner())
                .build();
        balloon.showAlignTop(anchor);
        return balloon;
    }

    /** The short name of the week day of dateTime, such as "Mon". */
    public static String weekTitle(DateTime dateTime, Context context) {
        // The Joda pattern "EEE" formats in the JVM default locale.
        return dateTime.toString("EEE");
    }

    /** The entry filter that keeps the entries of the day of dateTime. */
    public static EntryParams dayQuery(DateTime dateTime) {
        // Only the day slot is set. Joda months run from 1 to 12, so March 5 becomes DaySlot(5, 3,
        // year).
        return new EntryParams(null, new Entry.DaySlot(dateTime.getDayOfMonth(), dateTime.getMonthOfYear(), dateTime.getYear()), null);
    }

    /** Plays the click feedback on view: it shrinks a little and comes back. */
    public static void animateClick(View view) {
        // Two 80 ms steps, down to 95% and back to full size, for 160 ms in all. The second step
        // only starts from the first one's end action.
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()).start();
    }

    /** Runs after a click on view has done its work. */
    public static void afterClick(View view) {
        handleClick(view);
    }

    /** The day, week, month or year slot that holds the date. */
    public static io.sumi.griddiary.couchbase.models.Entry.Slot getDaySlot(org.joda.time.DateTime date) {
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 0);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getWeekSlot(org.joda.time.DateTime date) {
        // Same as getDaySlot but passes 1 to Slot.fromDate.
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 1);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getMonthSlot(org.joda.time.DateTime date) {
        // Same as getDaySlot but passes 2.
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 2);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getYearSlot(org.joda.time.DateTime date) {
        // Same as getDaySlot but passes 3.
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 3);
    }

    /** A tooltip balloon with the text textRes over the view, shown while the owner lives. */
    public static com.skydoves.balloon.Balloon createTooltip(android.view.View view, androidx.lifecycle.LifecycleOwner owner, int textRes, float widthRatio, float arrowPosition) {
        com.skydoves.balloon.Balloon balloon = new com.skydoves.balloon.Balloon.Builder(view.getContext())
                .setText(view.getContext().getString(textRes))
                .setWidthRatio(widthRatio)
                .setArrowPosition(arrowPosition)
                .setLifecycleOwner(owner)
                .build();
        // Showing is queued on the view's message queue, so the balloon is returned before it
        // appears, below the view rather than above it as in showTooltip.
        view.post(() -> balloon.showAlignBottom(view));
        return balloon;
    }

    /** Closes the soft keyboard that view's window shows. */
    public static void hideKeyboard(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whatever window the view's token belongs to. Flag 0 adds no extra
        // conditions.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
