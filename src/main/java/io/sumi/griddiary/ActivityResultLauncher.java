/*
 * Abstract launcher whose single method starts a request from an untyped input.
 */
package io.sumi.griddiary;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object obj);
}
