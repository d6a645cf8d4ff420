/*
 * Exposes the libcore Memory class object through a single static field.
 */
package io.sumi.griddiary;

import libcore.io.Memory;

public abstract class MemoryClassHolder {
    public static final Class memoryClass = Memory.class;
}
