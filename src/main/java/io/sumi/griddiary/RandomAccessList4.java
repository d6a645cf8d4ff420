/*
 * Joins List and the RandomAccess marker into one interface type without adding members.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList4 extends List, RandomAccess {

}
