/*
 * Checked exception that carries only a message string, handed straight to Exception.
 */
package io.sumi.griddiary;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
