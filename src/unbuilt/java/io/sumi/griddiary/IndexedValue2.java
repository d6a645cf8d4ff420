/*
 * Holds a fixed pair of an EmailVerifyDialog owner and an int index.
 */
package io.sumi.griddiary;

public final class IndexedValue2 {

	public final EmailVerifyDialog owner;
	
	public final int index;
	
	public IndexedValue2(EmailVerifyDialog owner, int index) {
		this.owner = owner;
		this.index = index;
	}
}
