/*
 * Linked node that records a waiting thread.
 */
package io.sumi.griddiary;

/**
 * Linked node holding a waiting thread.
 */
public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    /**
     * Builds SENTINEL without registering the current thread.
     */
    public WaiterNode(int i) {
    }

    public WaiterNode() {
        // Stores the creating thread through the shared helper.
        FutureSupport.HELPER.putThread(this, Thread.currentThread());
    }
}
