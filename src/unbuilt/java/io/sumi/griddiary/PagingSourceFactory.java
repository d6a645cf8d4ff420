package io.sumi.griddiary;

/**
 * Each create call returns the wrapped source's current bounds.
 */
public final class PagingSourceFactory extends DataSourceFactory {

    public final AndroidPath source;

    public PagingSourceFactory(AndroidPath source) {
        this.source = source;
    }

    @Override
    public Rect2D create() {
        return source.getBounds();
    }
}
