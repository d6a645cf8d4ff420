/*
 * Adds every Path it is given to the list supplied at construction, so the caller reads results
 * from its own list.
 */
package io.sumi.griddiary;

import j$.util.function.Consumer$_CC;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class PathCollector implements Consumer {
    public final ArrayList paths;

    public PathCollector(ArrayList arrayList) {
        this.paths = arrayList;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-Path before anything is added.
        this.paths.add((Path) obj);
    }
}
