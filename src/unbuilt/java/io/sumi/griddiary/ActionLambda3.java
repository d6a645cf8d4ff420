/*
 * Zero-argument action whose invoke runs one of four behaviours chosen by caseIndex. Each branch
 * casts receiver and callback to the types it expects and reads flag as its switch. The two
 * constructors store the same four values and differ only in parameter order.
 */
package io.sumi.griddiary;

public final class ActionLambda3 extends AbstractLambda implements Action {
    public final int caseIndex;
    public final Object receiver;
    public final boolean flag;
    public final Object callback;

    public ActionLambda3(boolean enabled, Object receiver, Object callback, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.flag = enabled;
        this.receiver = receiver;
        this.callback = callback;
    }

    public ActionLambda3(Object receiver, Object callback, boolean enabled, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.callback = callback;
        this.flag = enabled;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Case 0 returns TRUE on every path. A disabled entry resets the filter; an
                // enabled entry flushes its marker only when flag is false and a marker exists.
                DiaryEntryState entryState = (DiaryEntryState) receiver;
                if (!entryState.isEnabled()) {
                    ((EffectFilter) callback).reset();
                } else if (!flag) {
                    EntryMarker marker = entryState.marker;
                    if (marker != null) {
                        ((ScheduledFlushHandler) marker).maybeFlush();
                    }
                }
                return Boolean.TRUE;

            case 1:
                boolean enabled = flag;
                // Removes the key only when flag is set; either way the result is the unit value.
                if (enabled) {
                    KeyValueStore keyValueStore = (KeyValueStore) receiver;
                    String key = (String) callback;
                    keyValueStore.storage.remove(key);
                }
                return UnitValue.INSTANCE;

            case 2:
                if (flag) {
                    Policy policy = (Policy) receiver;
                    DrawerHolder holder = policy.holder;

                    // Call the `check.invoke()` with `DrawerState.Closed`
                    Boolean condition = (Boolean) holder.check.invoke(DrawerState.Closed);

                    // The collector coroutine starts in the callback scope only when flag is set
                    // and the check accepts the Closed state.
                    if (condition) {

                        PolicyCollector PolicyCollector = new PolicyCollector(policy, null);
                        CoroutineLauncher.launch((CoroutineScope) callback, null, null, PolicyCollector, 3);

                    }
                }
                return UnitValue.INSTANCE;

            default:
                NotEditablePrimary newValue = new NotEditablePrimary();
                ((MutableState) receiver).setValue(newValue);
                // Any caseIndex other than 0 to 2 lands here. The callback receives the inverse of
                // flag, so a flag of true passes false.
                Boolean zNot = !flag;
                ((Element2) callback).invoke(zNot);
                return UnitValue.INSTANCE;
        }
    }


}
