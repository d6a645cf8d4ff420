/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package io.sumi.griddiary;

public final class ConstantsHolder2 {}
