/*
 * Abstract class with no members, usable only as a common supertype.
 */
package io.sumi.griddiary;

public abstract class Result {
}
