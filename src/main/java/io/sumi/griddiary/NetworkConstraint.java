/*
 * Lists three conditions: unmetered network, device idle and device charging.
 */
package io.sumi.griddiary;

public enum NetworkConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
