package io.sumi.griddiary;

public enum CompletionToken {
    COMPLETE;

    /**
     * Returns string representation of this object.
     */
    @Override
    public final String toString() {
        // Returns a fixed label rather than the constant name COMPLETE.
        return "NotificationLite.Complete";
    }
}
