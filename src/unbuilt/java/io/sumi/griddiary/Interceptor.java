/*
 * Takes a chain, a resource supplier and a continuation, and returns an object.
 */
package io.sumi.griddiary;

public interface Interceptor {
    Object intercept(Chain chain, ResourceSupplier resource, BaseContinuation continuation);
}
