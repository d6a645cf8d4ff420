/*
 * Checked exception carrying only a message, handed unchanged to the Exception constructor.
 */
package io.sumi.griddiary;

public final class ConfigException2 extends Exception {
    public ConfigException2(String message) {
        super(message);
    }
}
