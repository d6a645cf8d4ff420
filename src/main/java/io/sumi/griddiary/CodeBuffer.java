package io.sumi.griddiary;

/** The lock screen's buffer for a code being set. */
public final class CodeBuffer {
}
