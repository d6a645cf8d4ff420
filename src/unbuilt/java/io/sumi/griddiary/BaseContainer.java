/*
 * Abstract subclass of StringUtils that adds no members and serves only as a named supertype.
 */
package io.sumi.griddiary;

public abstract class BaseContainer extends StringUtils {
}
