/*
 * An abstract subclass of Holder that declares no members of its own.
 */
package io.sumi.griddiary;

public abstract class AbstractHolder extends Holder {
}
