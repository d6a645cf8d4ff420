/*
 * Calls Session.init() once, when this class is first initialized and before any instance of it
 * exists.
 */
package io.sumi.griddiary;

public final class LibraryInitializer implements ComponentRegistrar {
	static {
		Session.init();
	}
}
