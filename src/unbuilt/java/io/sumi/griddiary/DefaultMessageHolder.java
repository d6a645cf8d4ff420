/*
 * Adds nothing of its own; it hands the given message to the base builder.
 */
package io.sumi.griddiary;

public final class DefaultMessageHolder extends LiteMessageBuilder {
    public DefaultMessageHolder(LiteMessage message) {
        super(message);
    }
}
