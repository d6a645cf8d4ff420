/*
 * Single-method callback run when the implementer is disposed.
 */
package io.sumi.griddiary;

public interface Disposable {
    void onDispose();
}
