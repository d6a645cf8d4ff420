/*
 * A Dispatcher3 whose limitedParallelism checks the value 1 and returns itself.
 */
package io.sumi.griddiary;

public abstract class DefaultIndexedBase extends Dispatcher3 {
    @Override
    public Dispatcher3 limitedParallelism(int i) {
        StateHolder.checkParallelism(1);
        return this;
    }
}
