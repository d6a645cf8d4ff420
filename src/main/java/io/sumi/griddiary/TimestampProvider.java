/*
 * Single-method interface for supplying a long timestamp on demand.
 */
package io.sumi.griddiary;

public interface TimestampProvider {
    long getTimestamp();
}
