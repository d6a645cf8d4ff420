/*
 * SourceReader that forwards each of its four calls, with unchanged arguments and result, to
 * another SourceReader. The target is held in a lazy value created with LazyThreadSafety.NONE and
 * fetched through getValue() on every call.
 */
package io.sumi.griddiary;

public final class LazyReader implements SourceReader {
    public final LazyValue delegate;

    public LazyReader(SourceReader sourceReader) {
        this.delegate = Lazies.lazy(sourceReader, LazyThreadSafety.NONE);
    }

    @Override
    public final int readData(SourceText sourceText, LayoutDirection layoutDirection) {
        return ((SourceReader) this.delegate.getValue()).readData(sourceText, layoutDirection);
    }

    @Override
    public final int skip(SourceText sourceText) {
        return ((SourceReader) this.delegate.getValue()).skip(sourceText);
    }

    @Override
    public final int getStatus(SourceText sourceText) {
        return ((SourceReader) this.delegate.getValue()).getStatus(sourceText);
    }

    @Override
    public final int readAt(SourceText sourceText, LayoutDirection layoutDirection) {
        return ((SourceReader) this.delegate.getValue()).readAt(sourceText, layoutDirection);
    }
}
