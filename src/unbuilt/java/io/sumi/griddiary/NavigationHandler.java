/*
 * ViewRef extension with a navigate step taking a draw scope, plus clearState.
 */
package io.sumi.griddiary;

public interface NavigationHandler extends ViewRef {

    void navigate(DelegatingDrawScope scope);

    void clearState();
}
