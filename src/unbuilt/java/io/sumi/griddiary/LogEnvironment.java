/*
 * Enumerates log environments, each with a fixed integer code from getValue, from 0 for unknown to
 * 3 for production.
 */
package io.sumi.griddiary;

public enum LogEnvironment implements CodeEnum {

    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
