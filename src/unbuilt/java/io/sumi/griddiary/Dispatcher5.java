/*
 * A callback with one method that receives a data object together with an EventSink.
 */
package io.sumi.griddiary;

public interface Dispatcher5 {
    void dispatch(Object data, EventSink sink);
}
