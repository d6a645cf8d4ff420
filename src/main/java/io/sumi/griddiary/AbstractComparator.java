/*
 * Abstract base that adds nothing to the raw Comparator interface.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
}
