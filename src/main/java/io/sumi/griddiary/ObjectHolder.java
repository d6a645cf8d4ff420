/*
 * Declares an empty final class with no members.
 */
package io.sumi.griddiary;

public final class ObjectHolder {}
