/*
 * Hands a state definition to the AbstractWorker constructor and adds no behavior.
 */
package io.sumi.griddiary;

public final class DelegatingWorker extends AbstractWorker {
    public DelegatingWorker(GeneratedMessage2 stateDefinition) {
        super(stateDefinition);
    }
}
