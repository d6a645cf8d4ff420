/*
 * Delivers one result of any type back to whoever started the work.
 */
package io.sumi.griddiary;

public interface AsyncResultListener
{
	/**
	 * It has a single abstract method, so a lambda can implement it.
	 */
	void onResult(Object obj);
}
