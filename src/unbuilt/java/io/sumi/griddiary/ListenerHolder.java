/*
 * Keeps listeners in a LinkedHashSet, so a listener added twice is stored once and insertion order
 * is kept.
 */
package io.sumi.griddiary;

import androidx.fragment.app.throw_;

import java.util.LinkedHashSet;

public abstract class ListenerHolder extends throw_{

    public final LinkedHashSet listeners = new LinkedHashSet();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

}
