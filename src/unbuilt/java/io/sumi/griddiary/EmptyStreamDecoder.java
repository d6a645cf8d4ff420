/*
 * A CoroutineIntercepts that never finishes, reports status 1, has no remaining bytes, and allows
 * only zero-length reads.
 */
package io.sumi.griddiary;

public final class EmptyStreamDecoder extends CoroutineIntercepts {
    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final int getStatus() {
        return 1;
    }

    @Override
    public final int getRemaining() {
        return 0;
    }

    @Override
    public final int read(byte[] arr, int off, int len) {
        // Any nonzero length throws, because there is nothing to read.
        if (len != 0) {
            throw new IllegalStateException("Cannot read in this state");
        }
        return 0;
    }
}
