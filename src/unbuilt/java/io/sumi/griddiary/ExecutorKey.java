/*
 * Pairs a key with an executor, but equality and hashing use only the key, so entries with equal
 * keys count as one in sets or maps whatever their executors.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public final class ExecutorKey {
	public final KeyType key;
	public final Executor executor;

	public ExecutorKey(KeyType key, Executor executor) {
		this.key = key;
		this.executor = executor;
	}

	@Override public final boolean equals(Object obj) {
		if (obj instanceof ExecutorKey) {
			return key.equals(((ExecutorKey) obj).key);
		} else return false;
	}

	@Override public final int hashCode() {
		return key.hashCode();
	}
}
