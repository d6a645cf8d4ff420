/*
 * Forwards schema requests to the first factory in an array that supports a message class. Support
 * checks and creation use the same array order, so createFor always asks the factory that
 * isSupported reported.
 */
package io.sumi.griddiary;

public final class DelegatingMessageFactory implements MessageSchemaFactory {
    /**
     * Must be assigned before either method runs, because iterating a null array throws
     * NullPointerException.
     */
    public MessageSchemaFactory[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageSchemaFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchemaInfo createFor(Class cls) {
        for (MessageSchemaFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.createFor(cls);
            }
        }
        // Reached only when no factory accepts the class, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
