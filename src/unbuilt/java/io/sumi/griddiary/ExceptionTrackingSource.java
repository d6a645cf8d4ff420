/*
 * Delegates each read to StreamWrapper. On failure it stores the exception before rethrowing it,
 * so the caller still receives the error and can later read lastError. A successful read leaves
 * lastError as it was.
 */
package io.sumi.griddiary;

// Remembers the last exception thrown while reading from the wrapped source.
public final class ExceptionTrackingSource extends StreamWrapper {
    public Exception lastError;
    public final int kind;

    public ExceptionTrackingSource(ByteSource source, int i) {
        super(source);
        this.kind = i;
    }

    @Override
    public final long read(Buffer bufferVar, long j) {
        // Both branches do the same thing, so kind does not change how reads are handled.
        switch (this.kind) {
            case 0:
                try {
                    return super.read(bufferVar, j);
                } catch (Exception e) {
                    this.lastError = e;
                    throw e;
                }
            default:
                try {
                    return super.read(bufferVar, j);
                } catch (Exception e2) {
                    this.lastError = e2;
                    throw e2;
                }
        }
    }
}
