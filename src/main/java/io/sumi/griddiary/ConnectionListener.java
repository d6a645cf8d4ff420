/*
 * Callbacks for when a connection is made and when it is suspended with an int code.
 */
package io.sumi.griddiary;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int i);
}
