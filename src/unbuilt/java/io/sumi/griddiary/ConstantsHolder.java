/*
 * Holds one shared static SmallIntHolder built once with the value 19.
 */
package io.sumi.griddiary;

public final class ConstantsHolder {
	public static final SmallIntHolder instance = new SmallIntHolder(19);
}
