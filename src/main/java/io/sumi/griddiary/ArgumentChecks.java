package io.sumi.griddiary;

/** Another name under which the code calls {@link Checks}. */
public final class ArgumentChecks extends Checks {
    private ArgumentChecks() {
    }
}
