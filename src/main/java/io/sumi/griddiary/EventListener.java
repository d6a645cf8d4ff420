/*
 * Listener that gets a ready signal, long-and-string events, and supplies a label.
 */
package io.sumi.griddiary;

public interface EventListener {
    void notifyReady();

    void onEvent(long j, String str);

    String getLabel();
}
