/*
 * Mutable holder pairing done and running flags with a list of items and a value.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class BufferState {
    public boolean isDone;
    public boolean isRunning;
    public final ArrayList items = new ArrayList();
    public Object value;
}
