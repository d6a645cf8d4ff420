/*
 * Keeps a host reference and forwards commitPending to f on the host's extends__2 member.
 */
package io.sumi.griddiary;

public final class FragmentHolder {
    public final androidx.fragment.app.public_ host;

    public FragmentHolder(androidx.fragment.app.public_ public_) {
        this.host = public_;
    }

    public final void commitPending() {
        this.host.extends__2.f();
    }
}
