/*
 * Holds one shared ArrangementKind, built once from the constant 29.
 */
package io.sumi.griddiary;

public final class Defaults4 {
    public static final ArrangementKind defaultSpec = new ArrangementKind(29);
}
