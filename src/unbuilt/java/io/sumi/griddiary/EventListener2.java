/*
 * Callback interface that receives each HostHolder event through onEvent.
 */
package io.sumi.griddiary;

public interface EventListener2 {

    void onEvent(HostHolder event);
}
