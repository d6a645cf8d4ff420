/*
 * Static text helpers: appendMapEntries writes map entries as "key : value" pairs, and the two
 * weekday functions pick a localized day name for a Length. runSuspended adapts a suspend call to
 * a Unit result, and extractBits reads a five-bit field. getShortWeekdayName only picks a length
 * limit (3 when abbreviated, otherwise 3 for Arabic and 1 for other languages) and delegates to
 * getWeekdayName.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary2.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtils2 {
    public final static void appendMapEntries(StringBuilder sb, Iterator iterator, Stringifier stringifier) throws IOException {
        // The first entry is written with no separator, and each later one is prefixed by a comma,
        // a newline and two spaces; an empty iterator appends nothing.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            sb.append(Stringifier.stringify(entry.getKey()));
            sb.append(" : ");
            sb.append(Stringifier.stringify(entry.getValue()));
            while (iterator.hasNext()) {
                sb.append(",\n  ");
                Map.Entry entry2 = (Map.Entry) iterator.next();
                sb.append(Stringifier.stringify(entry2.getKey()));
                sb.append(" : ");
                sb.append(Stringifier.stringify(entry2.getValue()));
            }
        }
    }

    public static final String getWeekdayName(Length length, Context context, int maxLength) {
        Intrinsics.checkNotNullParameter(context, "context");
        String language = Locale.getDefault().getLanguage();
        // English, Arabic and Chinese (simplified and traditional share one language code) use the
        // app's weekday string array, untruncated; any other language uses the "E" format cut to
        // maxLength.
        if (Intrinsics.areEqual(language, Locale.ENGLISH.getLanguage())
                || Intrinsics.areEqual(language, "ar")
                || Intrinsics.areEqual(language, Locale.SIMPLIFIED_CHINESE.getLanguage())
                || Intrinsics.areEqual(language, Locale.TRADITIONAL_CHINESE.getLanguage())) {
            // getDayOfWeek() is taken to count from 1, so day 1 reads index 0 of the array.
            String name = context.getResources().getStringArray(R.array.weekdays)[length.getDayOfWeek() - 1];
            Intrinsics.checkNotNullExpressionValue(name, "get(...)");
            return name;
        }
        String format = length.format("E");
        // When the formatted name is longer than the limit, only its first maxLength characters
        // are kept: a three-letter name with maxLength 1 keeps just its first letter.
        if (format.length() > maxLength) {
            format = format.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(format, "substring(...)");
        }
        return format;
    }

    public static final Object runSuspended(SuspendFunction3 function, String input, BaseContinuation continuation) {
        Object result = function.call(input, new Worker2(16), continuation);
        // The suspension marker is passed through so the caller suspends; a finished result is
        // dropped and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final String getShortWeekdayName(Length length, Context context, boolean abbreviated) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (abbreviated) {
            return getWeekdayName(length, context, 3);
        }
        int maxLength = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar") ? 3 : 1;
        return getWeekdayName(length, context, maxLength);
    }

    public static final int extractBits(int v, int numBits) {
        // Arithmetic shift, then keep the low five bits: v = 672 (21 << 5) with numBits = 5 gives
        // 21.
        return (v >> numBits) & 0b11111;
    }
}
