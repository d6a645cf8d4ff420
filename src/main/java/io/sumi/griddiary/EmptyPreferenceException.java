package io.sumi.griddiary;

/** A preference read that found nothing stored. */
public final class EmptyPreferenceException extends RuntimeException {
}
