/*
 * Static helpers that forward to a flexmark LineAppendable with fixed arguments. They let callers
 * toggle option flags, copy or slice lines, split a line into prefix and text, and render content
 * as text or into an Appendable. The helpers keep no state of their own; most make one call on the
 * object they receive and return that call's result, while the silent and quiet append helpers
 * return the target Appendable instead. Integer.MAX_VALUE serves as an upper bound wherever a call
 * should reach every line, and option sets move between int flags and BitFieldSet through
 * toOptionSet and toOptionSetFrom.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.BitFieldSet;
import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.util.sequence.LineAppendable;
import com.vladsch.flexmark.util.sequence.LineInfo;

import java.io.IOException;
import java.util.Iterator;

public abstract class LineAppendableUtils {
    static {
        LineAppendable.Options options = LineAppendable.O_CONVERT_TABS;
    }

    /**
     * Puts both whitespace flags in the second changeOptions slot with zero in the first;
     * removeTrimAndCollapse puts the same mask in the first slot instead, so the two helpers are
     * mirror images.
     */
    public static LineAppendable withTrimAndCollapse(LineAppendable lineAppendable) {
        return lineAppendable.changeOptions(0, LineAppendable.F_TRIM_LEADING_WHITESPACE | LineAppendable.F_COLLAPSE_WHITESPACE);
    }

    /**
     * The range from 0 to Integer.MAX_VALUE covers every line whatever the count, and passing
     * MAX_VALUE as the first argument as well leaves that bound unlimited.
     */
    public static Iterable allLines(LineAppendable lineAppendable, boolean inclPendingEOL) {
        return lineAppendable.getLines(Integer.MAX_VALUE, 0, Integer.MAX_VALUE, inclPendingEOL);
    }

    /**
     * Both counts pass straight through, and the 0 to Integer.MAX_VALUE line range applies them
     * over the whole content.
     */
    public static LineAppendable collapseBlankLines(LineAppendable lineAppendable, int maxBlankLines, int minBlankLines) {
        return lineAppendable.removeExtraBlankLines(maxBlankLines, minBlankLines, 0, Integer.MAX_VALUE);
    }

    /**
     * An IOException from the target propagates to the caller; appendAllToSilently and
     * appendToQuietly write with the same bounds without throwing it.
     */
    public static Appendable appendAllTo(LineAppendable lineAppendable, Appendable appendable) throws IOException {
        return lineAppendable.appendTo(appendable, 0, 0, 0, Integer.MAX_VALUE);
    }

    /**
     * Like addTrimLeading and withTrimAndCollapse, this puts the caller's flags in the second
     * changeOptions slot; removeOptions uses the first slot.
     */
    public static LineAppendable addOptions(LineAppendable lineAppendable, int flagSet) {
        return lineAppendable.changeOptions(0, flagSet);
    }

    public static Appendable appendChar(LineAppendable lineAppendable, char c) {
        return lineAppendable.append(c);
    }

    public static Appendable appendWithLimit(LineAppendable lineAppendable, Appendable appendable, int lineLimit) throws IOException {
        return lineAppendable.appendTo(appendable, Integer.MAX_VALUE, lineLimit);
    }

    public static Appendable appendRangeTo(LineAppendable lineAppendable, Appendable appendable, int startLine, int endLine) throws IOException {
        return lineAppendable.appendTo(appendable, startLine, endLine, 0, Integer.MAX_VALUE);
    }

    /**
     * Unlike appendRangeTo, this passes true as the leading flag and lets the caller choose all
     * four bounds.
     */
    public static Appendable appendLineRangeTo(LineAppendable lineAppendable, Appendable appendable, int startLine, int endLine, int startColumn, int endColumn) throws IOException {
        return lineAppendable.appendTo(appendable, true, startLine, endLine, startColumn, endColumn);
    }

    /**
     * The first argument is Integer.MAX_VALUE and the range runs from 0 to MAX_VALUE, so info for
     * every line is returned; lineInfos lets the caller set that first argument instead.
     */
    public static Iterable allLineInfos(LineAppendable lineAppendable) {
        return lineAppendable.getLinesInfo(Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }

    public static LineAppendable startOnFirstText(LineAppendable lineAppendable) {
        return lineAppendable.lineOnFirstText(true);
    }

    /**
     * Strips the stored prefix from the line: with prefixLength 2 and textLength 5, the result is
     * characters 2 through 6 of getLine(index), so nothing after the text length is included.
     */
    public static BasedSequence getLineText(LineAppendable lineAppendable, int index) {
        LineInfo lineInfo = lineAppendable.getLineInfo(index);
        BasedSequence line = lineAppendable.getLine(index);
        int i = lineInfo.prefixLength;
        return line.subSequence(i, lineInfo.textLength + i);
    }

    /**
     * Converts the int flags to a BitFieldSet through toOptionSet before calling setOptions,
     * whereas setOptionSet goes the other way and passes set.toInt().
     */
    public static LineAppendable setOptionFlags(LineAppendable lineAppendable, int flagSet) {
        return lineAppendable.setOptions(toOptionSet(flagSet));
    }

    public static Appendable appendText(LineAppendable lineAppendable, CharSequence charSequence) {
        return lineAppendable.append(charSequence);
    }

    /**
     * Returns the first prefixLength characters of the stored line, or an empty sequence when
     * prefixLength is 0; getLineText returns the remainder up to the text length.
     */
    public static BasedSequence getLinePrefix(LineAppendable lineAppendable, int index) {
        LineInfo lineInfo = lineAppendable.getLineInfo(index);
        return lineAppendable.getLine(index).subSequence(0, lineInfo.prefixLength);
    }

    public static LineAppendable setOptionSet(LineAppendable lineAppendable, BitFieldSet set) {
        return lineAppendable.setOptions(set.toInt());
    }

    /**
     * Uses the same bounds as appendAllTo but calls appendToSilently, which declares no
     * IOException, so callers need no try block.
     */
    public static Appendable appendAllToSilently(LineAppendable lineAppendable, Appendable appendable) {
        return lineAppendable.appendToSilently(appendable, 0, 0, 0, Integer.MAX_VALUE);
    }

    public static Iterable allLinesIncludingPending(LineAppendable lineAppendable) {
        return lineAppendable.getLines(Integer.MAX_VALUE, 0, Integer.MAX_VALUE, true);
    }

    /**
     * The flag passed to addPrefix is true exactly when getPendingEOL() returns 0; setLinePrefix
     * computes the same flag for setPrefix.
     */
    public static LineAppendable addLinePrefix(LineAppendable lineAppendable, CharSequence prefix) {
        return lineAppendable.addPrefix(prefix, lineAppendable.getPendingEOL() == 0);
    }

    /**
     * Folds the varargs options into one BitFieldSet and flattens it to an int for setOptions.
     */
    public static LineAppendable setOptionsFrom(LineAppendable lineAppendable, LineAppendable.Options ... optionArr) {
        return lineAppendable.setOptions(toOptionSetFrom(optionArr).toInt());
    }

    public static Appendable appendRange(LineAppendable lineAppendable, CharSequence charSequence, int startIndex, int endIndex) {
        return lineAppendable.append(charSequence, startIndex, endIndex);
    }

    public static LineAppendable setLinePrefix(LineAppendable lineAppendable, CharSequence prefix) {
        return lineAppendable.setPrefix(prefix, lineAppendable.getPendingEOL() == 0);
    }

    /**
     * Renders the whole content with both int limits at Integer.MAX_VALUE and true as the flag;
     * the toSequence helper below lets the caller choose that flag.
     */
    public static CharSequence toCharSequence(LineAppendable lineAppendable) {
        return lineAppendable.toSequence(Integer.MAX_VALUE, Integer.MAX_VALUE, true);
    }

    public static LineAppendable removeOptions(LineAppendable lineAppendable, int flagSet) {
        return lineAppendable.changeOptions(flagSet, 0);
    }

    public static LineAppendable removeTrimAndCollapse(LineAppendable lineAppendable) {
        return lineAppendable.changeOptions(LineAppendable.F_TRIM_LEADING_WHITESPACE | LineAppendable.F_COLLAPSE_WHITESPACE, 0);
    }

    public static LineAppendable stopOnFirstText(LineAppendable lineAppendable) {
        return lineAppendable.lineOnFirstText(false);
    }

    public static LineAppendable addTrimLeading(LineAppendable lineAppendable) {
        return lineAppendable.changeOptions(0, LineAppendable.F_TRIM_LEADING_WHITESPACE);
    }

    /**
     * Uses the line count including the pending line as the argument, so a line still being built
     * is counted in the bound.
     */
    public static int getTrailingBlankLineCount(LineAppendable lineAppendable) {
        return lineAppendable.getTrailingBlankLines(lineAppendable.getLineCountWithPending());
    }

    public static CharSequence toSequenceRange(LineAppendable lineAppendable, int startLine, int endLine) {
        return lineAppendable.toSequence(startLine, endLine, true);
    }

    public static CharSequence toSequenceLine(LineAppendable lineAppendable, int lineIndex, boolean inclPendingEOL) {
        return lineAppendable.toSequence(lineIndex, lineIndex, inclPendingEOL);
    }

    public static CharSequence toSequence(LineAppendable lineAppendable, boolean inclPendingEOL) {
        return lineAppendable.toSequence(Integer.MAX_VALUE, Integer.MAX_VALUE, inclPendingEOL);
    }

    /**
     * The same lineIndex fills both int parameters of toString; toStringLineConditional and
     * toSequenceLine do the same with a caller-chosen flag.
     */
    public static String toStringLine(LineAppendable lineAppendable, int lineIndex) {
        return lineAppendable.toString(lineIndex, lineIndex, true);
    }

    public static String toStringRange(LineAppendable lineAppendable, int startLine, int endLine) {
        return lineAppendable.toString(startLine, endLine, true);
    }

    /**
     * Builds a new appendable through getEmptyAppendable() and appends the source into it from
     * offset 0 with false as the flag. copyLines, copyRange, copyRangeWith and copyAll differ only
     * in offset, count and flag.
     */
    public static LineAppendable copy(LineAppendable lineAppendable) {
        return lineAppendable.getEmptyAppendable().append(lineAppendable, 0, Integer.MAX_VALUE, false);
    }

    /**
     * Appends into the receiver itself rather than into a copy, passing true as the flag;
     * appendLinesWith lets the caller pick the flag.
     */
    public static LineAppendable appendLines(LineAppendable lineAppendable, LineAppendable lineAppendable2) {
        return lineAppendable.append(lineAppendable2, 0, Integer.MAX_VALUE, true);
    }

    public static String toStringLineConditional(LineAppendable lineAppendable, int lineIndex, boolean inclPendingEOL) {
        return lineAppendable.toString(lineIndex, lineIndex, inclPendingEOL);
    }

    public static String toStringAll(LineAppendable lineAppendable, boolean inclPendingEOL) {
        return lineAppendable.toString(Integer.MAX_VALUE, Integer.MAX_VALUE, inclPendingEOL);
    }

    /**
     * The caller's int becomes getLines' first argument, not part of the line range, which stays 0
     * to Integer.MAX_VALUE.
     */
    public static Iterable firstLinesWithPending(LineAppendable lineAppendable, int lastNonBlankLines) {
        return lineAppendable.getLines(lastNonBlankLines, 0, Integer.MAX_VALUE, true);
    }

    public static Iterable firstLines(LineAppendable lineAppendable, int lastNonBlankLines, boolean inclPendingEOL) {
        return lineAppendable.getLines(lastNonBlankLines, 0, Integer.MAX_VALUE, inclPendingEOL);
    }

    /**
     * Counts the pending line as content, so text appended without an end of line makes this
     * false; hasPendingLines returns the opposite result.
     */
    public static boolean isEmpty(LineAppendable lineAppendable) {
        return lineAppendable.getLineCountWithPending() == 0;
    }

    public static LineAppendable copyLines(LineAppendable lineAppendable, int startLineOffset) {
        return lineAppendable.getEmptyAppendable().append(lineAppendable, startLineOffset, Integer.MAX_VALUE, false);
    }

    public static LineAppendable removeTrimLeading(LineAppendable lineAppendable) {
        return lineAppendable.changeOptions(LineAppendable.F_TRIM_LEADING_WHITESPACE, 0);
    }

    /**
     * Null and zero-length inputs are treated alike. If both are non-empty, the result is their
     * concatenation as a String, so "ab" and "cd" give "abcd". If only one is non-empty, it is
     * returned unchanged, and if neither is, BasedSequence.NULL is returned.
     */
    public static CharSequence concatNonEmpty(CharSequence charSequence, CharSequence charSequence2) {
        return (charSequence == null || charSequence.length() <= 0 || charSequence2 == null || charSequence2.length() <= 0) ? (charSequence == null || charSequence.length() <= 0) ? (charSequence2 == null || charSequence2.length() <= 0) ? (CharSequence) BasedSequence.NULL : charSequence2 : charSequence : charSequence + charSequence2.toString();
    }

    public static LineAppendable copyRange(LineAppendable lineAppendable, int startLineOffset, int maxLineCount) {
        return lineAppendable.getEmptyAppendable().append(lineAppendable, startLineOffset, maxLineCount, false);
    }

    /**
     * Builds a BitFieldSet over LineAppendable.Options from the int bits; getOptionFlags performs
     * the reverse conversion with toInt().
     */
    public static BitFieldSet toOptionSet(int flagSet) {
        return BitFieldSet.of(LineAppendable.Options.class, flagSet);
    }

    public static LineAppendable copyRangeWith(LineAppendable lineAppendable, int startLineOffset, int maxLineCount, boolean inclPendingEOL) {
        return lineAppendable.getEmptyAppendable().append(lineAppendable, startLineOffset, maxLineCount, inclPendingEOL);
    }

    public static Iterable lineInfos(LineAppendable lineAppendable, int lastNonBlankLines) {
        return lineAppendable.getLinesInfo(lastNonBlankLines, 0, Integer.MAX_VALUE);
    }

    /**
     * Returns the Appendable that was passed in rather than the result of appendToSilently, so
     * callers keep chaining on their own target; appendSilentLineRangeTo does the same.
     */
    public static Appendable appendSilentlyTo(LineAppendable lineAppendable, Appendable appendable, int startLine, int endLine) {
        lineAppendable.appendToSilently(appendable, startLine, endLine, 0, Integer.MAX_VALUE);
        return appendable;
    }

    public static LineAppendable copyAll(LineAppendable lineAppendable, boolean inclPendingEOL) {
        return lineAppendable.getEmptyAppendable().append(lineAppendable, 0, Integer.MAX_VALUE, inclPendingEOL);
    }

    public static LineAppendable popPrefix(LineAppendable lineAppendable) {
        return lineAppendable.popPrefix(false);
    }

    public static BitFieldSet toOptionSetFrom(LineAppendable.Options ... optionArr) {
        return BitFieldSet.of(LineAppendable.Options.class, optionArr);
    }

    /**
     * Appends elements in iteration order, casting each one to CharSequence. A non-CharSequence
     * element throws ClassCastException after earlier elements are already written, and an empty
     * iterable leaves the receiver as it was.
     */
    public static LineAppendable appendEach(LineAppendable lineAppendable, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            lineAppendable.append((CharSequence) it.next());
        }
        return lineAppendable;
    }

    public static Appendable appendSilentLineRangeTo(LineAppendable lineAppendable, Appendable appendable, int startLine, int endLine, int startColumn, int endColumn) {
        lineAppendable.appendToSilently(appendable, true, startLine, endLine, startColumn, endColumn);
        return appendable;
    }

    public static LineInfo getLineInfo(LineAppendable lineAppendable, int lineIndex) {
        return lineAppendable.getLineInfo(lineIndex);
    }

    public static boolean hasPendingLines(LineAppendable lineAppendable) {
        return lineAppendable.getLineCountWithPending() != 0;
    }

    public static LineAppendable appendLinesWith(LineAppendable lineAppendable, LineAppendable lineAppendable2, boolean inclPendingEOL) {
        return lineAppendable.append(lineAppendable2, 0, Integer.MAX_VALUE, inclPendingEOL);
    }

    public static int getOptionFlags(LineAppendable lineAppendable) {
        return lineAppendable.getOptionSet().toInt();
    }

    /**
     * Any IOException is caught and dropped, so the target may hold partial output; it is returned
     * whether or not the write completed.
     */
    public static Appendable appendToQuietly(LineAppendable lineAppendable, Appendable appendable, boolean withPrefixes, int lineStart, int lineEnd, int startOffset, int endOffset) {
        try {
            lineAppendable.appendTo(appendable, withPrefixes, lineStart, lineEnd, startOffset, endOffset);
        } catch (IOException unused) {
        }
        return appendable;
    }
}
