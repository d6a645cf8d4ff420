package io.sumi.griddiary;

/** Another name under which the code calls {@link Checks}. */
public final class Preconditions extends Checks {
    private Preconditions() {
    }
}
