package io.sumi.griddiary;

/** Another name under which the code calls {@link Checks}. */
public final class RuntimeChecks extends Checks {
    private RuntimeChecks() {
    }
}
