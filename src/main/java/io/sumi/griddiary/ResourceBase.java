/*
 * Abstract class with no members, usable only as a shared supertype.
 */
package io.sumi.griddiary;

public abstract class ResourceBase {
}
