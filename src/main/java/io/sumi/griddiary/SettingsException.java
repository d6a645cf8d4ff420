/*
 * Unchecked exception that carries a message and, through the second constructor, a cause.
 */
package io.sumi.griddiary;

public final class SettingsException extends RuntimeException {

    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }

}
