/*
 * Finds text segments around an offset in three modes picked by kind: 0 uses a
 * java.text.BreakIterator's boundaries as they are, 1 uses the same iterator but filters ranges
 * with letter-or-digit checks, and any other kind works on whole lines of a TextLayoutResult.
 * followingRange and precedingRange return a getRange pair for the segment after or before an
 * offset, or null when there is none.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextSegmenterImpl extends TextSegmenter {
    public static TextSegmenterImpl BREAK_ITERATOR;
    public static TextSegmenterImpl LAYOUT_BREAK;
    public static TextSegmenterImpl WORD_BREAK;
    public final int kind;
    /**
     * A BreakIterator for kinds 0 and 1, a TextLayoutResult otherwise; each access casts it to the
     * type its branch expects.
     */
    public Object delegate;

    public TextSegmenterImpl(int i) {
        super(1, false);
        this.kind = i;
    }

    /**
     * Takes a line index, not an offset. A direction unlike the paragraph's returns the line
     * start, a matching one the line's last offset; e.g. for an LTR line spanning 10 to 20, Rtl
     * gives 10 and Ltr gives 19, so getRange(Rtl, Ltr + 1) yields 10 to 20. A null delegate
     * throws.
     */
    public int resolveBoundary(int i, TextDirection textDirection) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) (this.delegate);
        if (textLayoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = textLayoutResult.getLineStart(i);
        TextLayoutResult textLayoutResult2 = (TextLayoutResult) (this.delegate);
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        if (textDirection != textLayoutResult2.getParagraphDirection(lineStart)) {
            TextLayoutResult textLayoutResult3 = (TextLayoutResult) (this.delegate);
            if (textLayoutResult3 != null) {
                return textLayoutResult3.getLineStart(i);
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        TextLayoutResult textLayoutResult4 = (TextLayoutResult) (this.delegate);
        if (textLayoutResult4 != null) {
            return textLayoutResult4.getLineEnd(i, false) - 1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
    }

    /**
     * Out-of-range offsets count as non-word, so callers can probe index - 1 or the text length
     * freely; in "ab cd" offset 2 is false.
     */
    public boolean isWordChar(int i) {
        return 0 <= i && i < getText().length() && Character.isLetterOrDigit(getText().codePointAt(i));
    }

    /**
     * Holds just after a word character where the text ends or a non-word character follows; in
     * "ab cd" true at 2 and 5, false at 1.
     */
    public boolean isWordEnd(int i) {
        return i > 0 && isWordChar(i + -1) && (i == getText().length() || !isWordChar(i));
    }

    @Override
    public final int[] followingRange(int index) {
        int i = this.kind;
        int[] result = null;

        switch (i) {
            case 0:
                // Empty text or an index at or past the end gives null; a negative index starts
                // from 0.
                if (getText().length() <= 0 || index >= getText().length()) {
                    return null;
                }
                if (index < 0) {
                    index = 0;
                }

                // A non-boundary offset moves to the next boundary, then the range runs to the one
                // after; DONE gives null.
                do {
                    if (((java.text.BreakIterator) this.delegate).isBoundary(index)) {
                        int following = ((java.text.BreakIterator) this.delegate).following(index);
                        if (following == java.text.BreakIterator.DONE) {
                            result = null;
                        } else {
                            result = getRange(index, following);
                        }
                        break;
                    }
                    index = ((java.text.BreakIterator) this.delegate).following(index);
                } while (index != java.text.BreakIterator.DONE);
                break;

            case 1:
                if (getText().length() <= 0 || index >= getText().length()) {
                    return null;
                }
                if (index < 0) {
                    index = 0;
                }

                // Skips forward to a word character, then accepts the range to the next boundary
                // only if that is a word end; in "ab cd" with boundaries 2, 3 and 5, index 2 moves
                // to 3 and gives 3 to 5.
                do {
                    if (isWordChar(index) || (isWordChar(index) && (index == 0 || !isWordChar(index - 1)))) {
                        int following = ((java.text.BreakIterator) this.delegate).following(index);
                        if (following == java.text.BreakIterator.DONE || !isWordEnd(following)) {
                            result = null;
                        } else {
                            result = getRange(index, following);
                        }
                        break;
                    }
                    index = ((java.text.BreakIterator) this.delegate).following(index);
                } while (index != java.text.BreakIterator.DONE);
                break;

            default:
                if (getText().length() <= 0 || index >= getText().length()) {
                    return null;
                }
                int line;
                if (index < 0) {
                    line = ((TextLayoutResult) this.delegate).getLineForOffset(0);
                } else {
                    line = ((TextLayoutResult) this.delegate).getLineForOffset(index);
                    if (resolveBoundary(line, TextDirection.Rtl) != index) {
                        line++;
                    }
                }
                if (line >= ((TextLayoutResult) this.delegate).multiParagraph.lineCount) {
                    result = null;
                } else {
                    result = getRange(
                        resolveBoundary(line, TextDirection.Rtl),
                        resolveBoundary(line, TextDirection.Ltr) + 1
                    );
                }
                break;
        }
        return result;
    }

    @Override
    public final int[] precedingRange(int i) {
        switch (this.kind) {
            case 0:
                // Mirrors case 0 of followingRange backward, clamping offsets above the length to
                // it.
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                if (i > getText().length()) {
                    i = getText().length();
                }
                do {
                    if (((java.text.BreakIterator) this.delegate).isBoundary(i)) {
                        int preceding = ((java.text.BreakIterator) this.delegate).preceding(i);
                        if (preceding == -1) {
                            return null;
                        }
                        return getRange(preceding, i);
                    }
                    i = ((java.text.BreakIterator) this.delegate).preceding(i);
                } while (i != -1);
                return null;
            case 1:
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                if (i > getText().length()) {
                    i = getText().length();
                }
                // Walks back until the character before i is a word character, then needs the
                // preceding boundary to start a word; in "ab cd" with boundaries 0 and 2, i = 3
                // steps to 2 and gives 0 to 2.
                do {
                    if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                        int preceding = ((java.text.BreakIterator) this.delegate).preceding(i);
                        if (preceding == -1 || !isWordChar(preceding) || (preceding != 0 && isWordChar(preceding - 1))) {
                            return null;
                        }
                        return getRange(preceding, i);
                    } else {
                        i = ((java.text.BreakIterator) this.delegate).preceding(i);
                    }
                } while (i != -1);
                return null;
            default:
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                int line;
                if (i > getText().length()) {
                    line = ((TextLayoutResult) this.delegate).getLineForOffset(getText().length());
                } else {
                    line = ((TextLayoutResult) this.delegate).getLineForOffset(i);
                    if (resolveBoundary(line, TextDirection.Ltr) + 1 != i) {
                        line--;
                    }
                }
                if (line < 0) {
                    return null;
                }
                return getRange(
                    resolveBoundary(line, TextDirection.Rtl),
                    resolveBoundary(line, TextDirection.Ltr) + 1
                );
        }
    }

    /**
     * Stores the string in extra and hands it to the iterator; every kind takes the same path.
     */
    public void setText(String str) {
        switch (this.kind) {
            case 0:
                this.extra = str;
                ((java.text.BreakIterator) this.delegate).setText(str);
                return;
            default:
                this.extra = str;
                ((java.text.BreakIterator) this.delegate).setText(str);
                return;
        }
    }
}
