/*
 * Callback receiving a TargetView with the InvocationArgs of each event.
 */
package io.sumi.griddiary;

public interface TargetBinder {
    void onEvent(TargetView targetView, InvocationArgs invocationArgs);
}
