/*
 * One Runnable type does one of two jobs on a ListController, chosen by the kind given to the
 * constructor. Kind 0 rebuilds the controller's items and swallows anything it throws; every other
 * kind calls notifyChanged on the controller's change listener, or does nothing if no listener is
 * set.
 */
package io.sumi.griddiary;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final ListController owner;

    public DispatchRunnable3(ListController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListController controller = this.owner;
                try {
                    ListController.rebuildItems(controller);
                } catch (Throwable ignored) {
                }
                return;
            default:
                ListController listController = this.owner;
                ChangeListener listener = listController.changeListener;
                if (listener != null) {
                    listener.notifyChanged();
                    return;
                }
                return;
        }
    }
}
