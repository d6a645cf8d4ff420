/*
 * Empty abstract list base marked RandomAccess, signalling fast indexed element access.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends AbstractListBase implements RandomAccess {
}
