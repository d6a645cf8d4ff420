/*
 * Adds nothing to JsonCodec; its constructor passes the source and factory holder straight
 * through.
 */
package io.sumi.griddiary;

public final class TransitionAdapter extends JsonCodec {
    public TransitionAdapter(JsonSource jsonSource, FactoryHolder factoryHolder) {
        super(jsonSource, factoryHolder);
    }
}
