/*
 * Checked exception that carries only a message, handed straight to Exception.
 */
package io.sumi.griddiary;

public final class ConfigException3 extends Exception {
    public ConfigException3(String message) {
        super(message);
    }
}
