/*
 * Chooses how a loaded image appears. Providers that are not a DrawableResult, and results served
 * from the memory cache, get a PlainTransition. Every other DrawableResult fades in over
 * durationMillis. Equality and hash code depend only on durationMillis and keepAlive.
 */
package io.sumi.griddiary;

public final class TransitionFactory implements ImageTransitionFactory {
    public final int durationMillis;
    public final boolean keepAlive;

    public TransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // keepAlive is always false. A duration of zero or less throws after the fields are set.
        this.keepAlive = false;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransitionFactory)) return false;
        TransitionFactory other = (TransitionFactory) o;
        return durationMillis == other.durationMillis
            && keepAlive == other.keepAlive;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return 31 * durationMillis + (keepAlive ? 1231 : 1237);
    }

    @Override
    public final ImageTransition createTransformation(ImageTarget target, DrawableProvider drawableProvider) {
        if (!(drawableProvider instanceof DrawableResult)) {
            return new PlainTransition(target, drawableProvider);
        }
        DrawableResult result = (DrawableResult) drawableProvider;
        boolean isMemoryCache = result.dataSource == LoadSource.MEMORY_CACHE;
        return isMemoryCache ? new PlainTransition(target, drawableProvider)
                : new FadeTransition(target, drawableProvider, durationMillis, keepAlive);
    }
}
