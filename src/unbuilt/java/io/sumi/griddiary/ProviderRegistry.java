/*
 * Declares lookups of providers, instances and instance sets by key or class, plus creating a
 * scope for a tag.
 */
package io.sumi.griddiary;

import java.util.Set;

public interface ProviderRegistry {
    ProviderHandle getProviderOf(ProviderKey key);

    Object getInstance(ProviderKey key);

    ProviderHandle getProvider(Class clazz);

    SingleCheckProvider createScope(ProviderKey tag);

    Set findAll(ProviderKey key);

    Object get(Class clazz);
}
