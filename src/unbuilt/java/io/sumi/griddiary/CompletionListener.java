/*
 * Extends ResultListener with an onResult that receives a DelegatingDrawScope.
 */
package io.sumi.griddiary;

public interface CompletionListener extends ResultListener {
    void onResult(DelegatingDrawScope delegatingDrawScope);
}
