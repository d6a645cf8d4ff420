/*
 * Abstract Bounds subclass that declares no members of its own.
 */
package io.sumi.griddiary;

public abstract class BaseTask extends Bounds {
}
