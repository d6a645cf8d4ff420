/*
 * Wraps a reader whose close and read behaviour depends on the kind code, with owner cast to a
 * different type for each kind. Kind 0 also closes the owner's resource on close. Kind 1 limits
 * reads to a byte budget held in the owner. Kind 2 records any IOException in the owner before
 * rethrowing it. Other kinds simply delegate.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class LimitedSource extends StreamWrapper {

    public final int kind;
    public final Object owner;

    public LimitedSource(Object owner, BufferReader reader, int kind) {
        super(reader);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0:
                ((ResourceOwner) owner).resource.close();
                super.close();
                return;
            default: {
                super.close();
            }
        }
    }

    public LimitedSource(Source2 source, ResourceOwner resourceOwner) {
        super(source);
        // This constructor always picks kind 0, so owner must be a ResourceOwner for close to
        // work.
        this.kind = 0;
        this.owner = resourceOwner;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 1: {
                    // Reads no more than the owner's remaining byte budget.
                    RemainingCounter owner = (RemainingCounter) this.owner;
                    int remaining = owner.remaining;
                    if (remaining == 0) {
                        return -1L;
                    }
                    // Example: with 5 bytes remaining and byteCount 8192, only 5 are requested; if
                    // all 5 arrive, remaining drops to 0 and the next call returns -1 without
                    // reading.
                    long bytesRead = super.read(sink, Math.min(byteCount, remaining));
                    if (bytesRead == -1L) {
                        return -1L;
                    }
                    owner.remaining = (int) (owner.remaining - bytesRead);
                    return bytesRead;
                }
                case 2: {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((ReadFailureHolder) this.owner).exception = e;
                        throw e;
                    }
                }
                default: {
                    return super.read(sink, byteCount);
                }
            }
        } catch (Throwable undeclared) {
            // Because read declares no checked exceptions, any throwable leaves through rethrow
            // unwrapped, keeping its original type.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
