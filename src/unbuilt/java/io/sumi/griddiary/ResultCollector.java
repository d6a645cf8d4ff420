/*
 * Holds a growable list of items alongside the listener group that owns it.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ResultCollector {
    public final ListenerGroup owner;

    public final ArrayList items = new ArrayList();

    public ResultCollector(ListenerGroup root) {
        this.owner = root;
    }
}
