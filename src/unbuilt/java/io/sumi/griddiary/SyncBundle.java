/*
 * An AppViewModel holding three separate ValueHolder4 instances, created with it.
 */
package io.sumi.griddiary;

public final class SyncBundle extends AppViewModel {
    public final ValueHolder4 first = new ValueHolder4();
    public final ValueHolder4 second = new ValueHolder4();
    public final ValueHolder4 third = new ValueHolder4();
}
