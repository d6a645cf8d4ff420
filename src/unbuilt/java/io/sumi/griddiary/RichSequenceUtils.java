/*
 * Static helpers that forward to IRichSequence methods, taking the sequence as the first argument.
 * The split variants turn a char into a one-character delimiter string and fill the remaining
 * split parameters with zero and null defaults. The counting helpers wrap the char through
 * if_.catch__2 before handing it on.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.Pair;
import com.vladsch.flexmark.util.sequence.IRichSequence;

public abstract class RichSequenceUtils {
    /**
     * Argument order differs from insert: the index comes last here but first in the call.
     */
    public static IRichSequence insertAt(IRichSequence iRichSequence, CharSequence charSequence, int index) {
        return iRichSequence.insert(index, charSequence);
    }

    public static int getEolStartLength(IRichSequence iRichSequence, int index) {
        return iRichSequence.eolStartLength(index);
    }

    public static IRichSequence nullIfNotEndsWith(IRichSequence iRichSequence, CharSequence ... suffixes) {
        return iRichSequence.nullIfNotEndsWith(suffixes);
    }

    public static IRichSequence nullIfNotStartsWith(IRichSequence iRichSequence, CharSequence ... prefixes) {
        return iRichSequence.nullIfNotStartsWith(prefixes);
    }

    public static IRichSequence[] splitByChar(IRichSequence iRichSequence, char c) {
        // Same as splitByCharRange with limit and flags both 0.
        return iRichSequence.split(Character.toString(c), 0, 0, null);
    }

    public static int getEolEndLength(IRichSequence iRichSequence) {
        return iRichSequence.eolEndLength();
    }

    public static IRichSequence[] splitByCharLimit(IRichSequence iRichSequence, char c, int limit) {
        // Like splitByCharRange with flags fixed at 0.
        return iRichSequence.split(Character.toString(c), limit, 0, null);
    }

    public static int countLeadingChar(IRichSequence iRichSequence, char c) {
        return iRichSequence.countLeading(com.vladsch.flexmark.util.misc.if_.catch__2(c));
    }

    public static int getColumnAtIndex(IRichSequence iRichSequence, int index) {
        return iRichSequence.columnAtIndex(index);
    }

    public static int countLeadingSpaceTab(IRichSequence iRichSequence) {
        return iRichSequence.countLeadingSpaceTab();
    }

    public static int countOfChar(IRichSequence iRichSequence, char c) {
        // Unlike countLeadingChar, this counts matches anywhere through countOfAny, not just at
        // the start.
        return iRichSequence.countOfAny(com.vladsch.flexmark.util.misc.if_.catch__2(c));
    }

    public static IRichSequence[] splitByCharRange(IRichSequence iRichSequence, char c, int limit, int flags) {
        return iRichSequence.split(Character.toString(c), limit, flags, null);
    }

    public static Pair getLineColumnAtIndex(IRichSequence iRichSequence, int index) {
        return iRichSequence.lineColumnAtIndex(index);
    }

    public static CharSequence subSequenceOf(IRichSequence iRichSequence, int start, int end) {
        return iRichSequence.subSequence_2(start, end);
    }

    /**
     * Gives the same result as countLeadingSpaceTab, since both call it.
     */
    public static int countLeadingWhitespace(IRichSequence iRichSequence) {
        return iRichSequence.countLeadingSpaceTab();
    }
}
