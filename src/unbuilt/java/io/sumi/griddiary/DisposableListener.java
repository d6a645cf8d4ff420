/*
 * Interface combining CoroutineScope2 and Observer without adding members of its own.
 */
package io.sumi.griddiary;

public interface DisposableListener extends CoroutineScope2, Observer {
}
