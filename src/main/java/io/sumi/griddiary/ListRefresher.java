/*
 * refresh only forwards to the subclass's reload, and a null refresher throws
 * NullPointerException.
 */
package io.sumi.griddiary;

/** A list that reloads its items when told. */
public abstract class ListRefresher {
    protected abstract void reload();

    public static void refresh(ListRefresher refresher) {
        refresher.reload();
    }
}
