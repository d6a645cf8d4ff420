/*
 * Wraps a Throwable as a serializable value. Two wrappers are equal when Objects.equals holds for
 * their errors, and toString prints the error inside an error label.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            return Objects.equals(error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls error.hashCode() directly, so error must not be null when this runs.
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
