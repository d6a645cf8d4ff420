/*
 * An abstract task named by a non-null string, which toString returns. position starts at -1 and
 * each subclass reports its size through getSize.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;
    public TaskGroup listener;
    public long position;

    public NamedTask(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.position = -1L;
    }

    public abstract long getSize();

    @Override
    public final String toString() {
        return this.name;
    }
}
