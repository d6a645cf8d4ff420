/*
 * Creates objects by calling a stored reflective method with the target class and a stored
 * constructor id, after first checking that the class can be instantiated.
 */
package io.sumi.griddiary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionAllocator extends UnsafeAllocator {
	
	public final Method newInstanceMethod;
	public final int constructorId;

	public ReflectionAllocator(Method newInstanceMethod, int constructorId) {
		this.newInstanceMethod = newInstanceMethod;
		this.constructorId = constructorId;
	}

	@Override
	public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
		// A non-null reason means the class cannot be instantiated, and an AssertionError carrying
		// that reason is thrown before any reflective call.
		String cannotAllocateReason = InstantiationChecks.checkInstantiable(c);
		if (cannotAllocateReason != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " +
					cannotAllocateReason);
		}

		// The receiver is null, so the stored method must be static. Failures inside it surface as
		// the declared checked exceptions.
		return newInstanceMethod.invoke(null, c, constructorId);
	}
}
