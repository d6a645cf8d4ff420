/*
 * Launcher that forwards each launch to whichever ActivityResultLauncher the AtomicReference holds
 * at that moment. While the reference is null, launching fails with IllegalStateException.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingListener extends ActivityResultLauncher {

    public final java.util.concurrent.atomic.AtomicReference delegate;


    public ForwardingListener(java.util.concurrent.atomic.AtomicReference delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void launch(final Object event) {
        // The reference is read again on every launch, so a launcher stored after construction is
        // picked up.
        final ActivityResultLauncher launcher = (ActivityResultLauncher) this.delegate.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(event);
    }

}
