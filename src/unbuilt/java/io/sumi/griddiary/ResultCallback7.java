/*
 * Callback that receives a StateSink.
 */
package io.sumi.griddiary;

public interface ResultCallback7 extends ViewRef
{
    void accept(final StateSink viewState);
}
