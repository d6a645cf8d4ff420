package io.sumi.griddiary;

/**
 * Exception shared as a single instance unless writable stack traces are enabled.
 */
public final class CachedException extends StacklessException {

    public CachedException() {
    }

    public CachedException(Throwable cause) {
        super(cause);
    }

    /**
     * A fresh instance is made only when writable stack traces are on; otherwise callers share
     * INSTANCE.
     */
    public static CachedException getInstance() {
        if (StacklessException.WRITABLE_STACK_TRACE) {
            return new CachedException();
        }
        return INSTANCE;
    }

    public static final CachedException INSTANCE = new CachedException();

    static {
        // The shared instance carries the fixed trace taken from StacklessException.
        INSTANCE.setStackTrace(StacklessException.STACK_TRACE);
    }
}
