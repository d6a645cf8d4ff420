/*
 * Ties one session, taken from the factory at construction, to lifecycle callbacks: start and stop
 * each hand that same session back to the factory, and release does nothing.
 */
package io.sumi.griddiary;

public final class PairedCallback implements SessionCallback {
    public final SessionFactory factory;

    public final Session session;

    public PairedCallback(SessionFactory factory) {
        this.factory = factory;
        this.session = factory.acquire();
    }

    @Override
    public final void onStart() {
        this.factory.notifySession(this.session);
    }

    @Override
    public final void onStop() {
        this.factory.notifySession(this.session);
    }

    @Override
    public final void onRelease() {
    }
}
