/*
 * Stores each event it receives in the context's registry, keyed by the class given at
 * construction.
 */
package io.sumi.griddiary;

public final class ClassEventHandler extends AppDatabaseHolder {
    public ClassEventHandler(Class handledType) {

        type = handledType;
    }

    public final Class type;

    @Override
    public final void apply(EventContext context, Object event) {
        context.registry.put(type, event);
    }
}
