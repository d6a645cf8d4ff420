/*
 * An exception extending ParserException. Its one-argument constructor fills the other three
 * parent arguments with fixed values.
 */
package io.sumi.griddiary;

public final class ConfigException extends ParserException {
    public ConfigException(String message) {
        super(message, null, false, 1);
    }

    public ConfigException(String message, RuntimeException cause, boolean flag, int code) {
        super(message, cause, flag, code);
    }
}
