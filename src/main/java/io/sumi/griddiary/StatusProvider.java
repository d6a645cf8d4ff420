/*
 * Declares a single boolean query, isReusable, for implementers to answer.
 */
package io.sumi.griddiary;

public interface StatusProvider {
    boolean isReusable();
}
