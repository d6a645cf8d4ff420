/*
 * Abstract subtype of StateHolder that adds no members of its own.
 */
package io.sumi.griddiary;

public abstract class AbstractPayload extends StateHolder {
}
