/*
 * Waiter node. The no-argument constructor records the calling thread through the atomic helper.
 * NONE, built with the int constructor, is a shared node with no thread.
 */
package io.sumi.griddiary;

public final class Waiter2 {
    public static final Waiter2 NONE = new Waiter2(0);
    public volatile Waiter2 next;
    public volatile Thread thread;

    public Waiter2() {
        WaiterSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    public Waiter2(int i) {
    }
}
