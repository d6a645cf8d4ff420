/*
 * Single-method contract that turns an interceptor chain into an HttpResponse.
 */
package io.sumi.griddiary;

public interface Interceptor2 {
    HttpResponse intercept(InterceptorChain chain);
}
