/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package io.sumi.griddiary;

public interface LocaleChangeListener {}
