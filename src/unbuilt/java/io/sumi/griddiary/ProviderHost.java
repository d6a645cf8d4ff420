/*
 * Combines Lifecycle2 and ViewRef and adds a getter for a CoroutineSupport.
 */
package io.sumi.griddiary;

public interface ProviderHost extends Lifecycle2, ViewRef {
    CoroutineSupport getBackStack();
}
