/*
 * Implementers supply the ErrorCallback through this single getter.
 */
package io.sumi.griddiary;

/** Launches an account selector UI; its callback hears when that fails. */
public interface SelectorLauncher {
    ErrorCallback getCallback();
}
