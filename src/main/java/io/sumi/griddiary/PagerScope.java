/*
 * Enum of exactly three constants, REFRESH, PREPEND and APPEND, in that ordinal order.
 */
package io.sumi.griddiary;

public enum PagerScope {
    REFRESH,
    PREPEND,
    APPEND,
}
