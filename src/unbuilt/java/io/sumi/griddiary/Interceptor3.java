/*
 * Declares one operation: given a Chain, produce an InflateResult.
 */
package io.sumi.griddiary;

public interface Interceptor3 {
    InflateResult intercept(Chain chain);
}
