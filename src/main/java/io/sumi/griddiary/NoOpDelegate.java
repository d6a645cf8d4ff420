/*
 * Final subclass of AbstractBase5 that adds no members or behavior.
 */
package io.sumi.griddiary;

public final class NoOpDelegate extends AbstractBase5 {
}
