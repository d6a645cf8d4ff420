/*
 * Singleton resolver whose resolve ignores its scope and always returns null.
 */
package io.sumi.griddiary;

public final class NullResolver extends Resolver {

    public static final NullResolver INSTANCE = new NullResolver();

    @Override
    public final Object resolve(ResolveScope resolveScope) {
        return null;
    }
}
