/*
 * Abstract subclass of StreamUtils that declares no members of its own.
 */
package io.sumi.griddiary;

public abstract class AbstractOptionalBase extends StreamUtils {
}
