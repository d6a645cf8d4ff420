package io.sumi.griddiary;

/** Another name under which the code calls {@link Checks}. */
public final class rw3 extends Checks {
    private rw3() {
    }
}
