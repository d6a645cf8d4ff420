package io.sumi.griddiary;

public interface ResultCallback6
{
	/**
	 * It has a single abstract method, so a lambda can implement it.
	 */
	void onResult(Object obj);
}
