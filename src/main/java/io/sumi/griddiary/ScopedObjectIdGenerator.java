/*
 * Base for Jackson object id generators whose ids are scoped to a class given at construction;
 * subclasses supply generateId.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;

/**
 * Генератор идентификаторов объектов, привязанный к области действия.
 */
public abstract class ScopedObjectIdGenerator extends ObjectIdGenerator<Object> {
    protected final Class<?> _scope;

    public ScopedObjectIdGenerator(Class<?> scope) {
        _scope = scope;
    }

    @Override
    public abstract Object generateId(Object forPojo);

    @Override
    public boolean canUseFor(ObjectIdGenerator<?> gen) {
        // Reusable only for a generator of the exact same runtime class with the identical scope
        // class.
        return (gen.getClass() == getClass()) && (gen.getScope() == _scope);
    }

    @Override
    public Class<?> getScope() {
        return _scope;
    }
}
