/*
 * Stands in for a Spannable and passes reads straight to the wrapped object. Before the first span
 * change, ensureCopied may replace the wrapped object with a SpannableString copy, so that edits
 * land on the copy rather than the original.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

/**
 * A wrapper for a [Spannable] that only allocates memory to copy its text if necessary and delegates
 * all other methods to the wrapped [Spannable].
 */
public final class CopyOnWriteSpannable implements Spannable {

    /**
     * Set by the first ensureCopied call whether or not a copy was made, so the check runs at most
     * once.
     */
    public boolean copied = false;

    public Spannable delegate;

    public CopyOnWriteSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    @Override
    public char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public IntStream chars() {
        // Converts the desugared library stream into a java.util.stream.IntStream for the platform
        // interface; charStream below returns it unconverted.
        return IntStream$Wrapper.convert(CharStreamFactory.create(this.delegate));
    }

    @Override
    public IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointStreamFactory.create(this.delegate));
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public Object[] getSpans(int start, int end, Class type) {
        return this.delegate.getSpans(start,end, type);
    }

    public final void ensureCopied() {
        Spannable delegate = this.delegate;
        // A copy is made only when not yet copied and the span check, chosen by API level (below
        // 28 or not), reports true for the current text.
        if (!this.copied && (Build.VERSION.SDK_INT < 28 ? new LegacySpanCheck(1) : new ModernSpanCheck(1)).
                hasNotNestedFontSpans(delegate)) {
            this.delegate = (Spannable)(new SpannableString((CharSequence)delegate));
        }
        this.copied = true;
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {
        // Both mutators call ensureCopied first so the swap, if any, happens before the change is
        // applied.
        this.ensureCopied();
        this.delegate.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        this.ensureCopied();
        this.delegate.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    public String toString() {
        return this.delegate.toString();
    }

    public j$.util.stream.IntStream charStream() {
        return CharStreamFactory.create(this.delegate);
    }

    public j$.util.stream.IntStream codePointStream() {
        return CodePointStreamFactory.create(this.delegate);
    }

    public CopyOnWriteSpannable() {
    }

}
