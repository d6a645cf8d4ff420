/*
 * Runnable that reaches a Dispatcher through target.host (cast to SurfaceCallbacks), then owner.b,
 * and sends one fixed command code with a fixed Command argument. The constructor overload sets
 * taskId, which selects the branch. Only the binding is stored; every other constructor argument
 * is dropped. Cases 1 and 2 send to the result of lookup on the dispatcher's stream, while the
 * others send to getSessionId().
 */
package io.sumi.griddiary;

public final class ActionTask implements Runnable {
    // Each taskId sends a different command code through the owner's dispatcher.
    @Override
    public final void run() {
        FragmentPromptBinding juNavigationManager = this.target;
        // A taskId outside 0 to 5, such as 6 or -1, falls to the default branch and sends 1019
        // with Command(10).
        switch (this.taskId) {
            case 0:
                int i = Config.taskCode;
                OwnerHolder juOwner = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher = juOwner.b;
                dispatcher.dispatch(dispatcher.getSessionId(), 1016, new Command(26));
                return;
            case 1:
                int i2 = Config.taskCode;
                OwnerHolder juOwner2 = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher2 = juOwner2.b;
                // The stream must be a StreamHandle; if it is not, the cast throws
                // ClassCastException before anything is dispatched.
                dispatcher2.dispatch(dispatcher2.lookup((StreamHandle) dispatcher2.handle.stream), 1018, new Command(12));
                return;
            case 2:
                int i3 = Config.taskCode;
                OwnerHolder juOwner3 = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher3 = juOwner3.b;
                dispatcher3.dispatch(dispatcher3.lookup((StreamHandle) dispatcher3.handle.stream), 1021, new Command(17));
                return;
            case 3:
                int i4 = Config.taskCode;
                OwnerHolder juOwner4 = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher4 = juOwner4.b;
                dispatcher4.dispatch(dispatcher4.getSessionId(), 1030, new Command(3));
                return;
            case 4:
                int i5 = Config.taskCode;
                OwnerHolder owner = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher5 = owner.b;
                dispatcher5.dispatch(dispatcher5.getSessionId(), 1015, new Command(23));
                return;
            case 5:
                int i6 = Config.taskCode;
                OwnerHolder owner2 = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher7 = owner2.b;
                dispatcher7.dispatch(dispatcher7.getSessionId(), 1017, new Command(20));
                return;
            default:
                int i7 = Config.taskCode;
                OwnerHolder juOwner5 = ((SurfaceCallbacks) juNavigationManager.host).owner;
                Dispatcher dispatcher8 = juOwner5.b;
                dispatcher8.dispatch(dispatcher8.getSessionId(), 1019, new Command(10));
                return;
        }
    }
    public final int taskId;
    public final FragmentPromptBinding target;
    /**
     * swatch and sizedKey are not kept; choosing this overload is what sets taskId 5.
     */
    public ActionTask(FragmentPromptBinding promptBinding, Swatch swatch, SizedKey sizedKey) {
        this.taskId = 5;
        this.target = promptBinding;
    }
    public ActionTask(FragmentPromptBinding promptBinding, String str, long j, long j2) {
        this.taskId = 0;
        this.target = promptBinding;
    }

    /**
     * The only constructor that takes taskId from the caller; obj is discarded.
     */
    public ActionTask(FragmentPromptBinding promptBinding, Object obj, int i) {
        this.taskId = i;
        this.target = promptBinding;
    }

    /**
     * Only the order of the long and int parameters separates this overload (taskId 2) from the
     * next one (taskId 1).
     */
    public ActionTask(FragmentPromptBinding promptBinding, long j, int i) {
        this.taskId = 2;
        this.target = promptBinding;
    }
    public ActionTask(FragmentPromptBinding promptBinding, int i, long j) {
        this.taskId = 1;
        this.target = promptBinding;
    }
}
