/*
 * Creates four dispatchers when the class loads, built from configs 4, 1, 2 and 3 in that order.
 * Only config 4 is kept, as defaultDispatcher, and config 2, as mainDispatcher.
 */
package io.sumi.griddiary;

public abstract class Dispatchers {
    public static final DispatcherType defaultDispatcher = CoroutineSupport.newDispatcher(new DispatcherConfig(4));
    public static final DispatcherType mainDispatcher;

    static {
        CoroutineSupport.newDispatcher(new DispatcherConfig(1));
        mainDispatcher = CoroutineSupport.newDispatcher(new DispatcherConfig(2));
        int i = ThreadInfo.DEFAULT_ID;
        CoroutineSupport.newDispatcher(new DispatcherConfig(3));
    }
}
