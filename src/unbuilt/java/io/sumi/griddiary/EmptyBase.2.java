package io.sumi.griddiary;

/**
 * Carries no state or behaviour.
 */
public abstract class EmptyBase {
}
