/*
 * Single-method callback taking an int and a boolean; implementers decide what they mean.
 */
package io.sumi.griddiary;

public interface ChangeCallback {

    public abstract void onChanged(int trackedIncomingMessages, boolean outgoingMessage);
}
