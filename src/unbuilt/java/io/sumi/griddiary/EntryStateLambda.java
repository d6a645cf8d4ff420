/*
 * Works out an entry's display value and keeps an item layer attached to the entry only while an
 * override is present, the job chosen by kind. The kind-1 update lambda and kind-0 value lambda
 * created here are handed to the layer, so the layer calls back into this same entry state.
 */
package io.sumi.griddiary;

public final class EntryStateLambda extends AbstractLambda implements Action {
    public final int kind;
    public final EntryState owner;

    public EntryStateLambda(EntryState entryState, int i) {
        super(0);
        this.kind = i;
        this.owner = entryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An override value wins; otherwise the value is derived from the timestamp when
                // the enabled flag is set, and is AUTO when it is not.
                EntryState entryState = this.owner;
                OverrideHolder override = (OverrideHolder) LocalValues.current(entryState, EntryValues.OVERRIDE);
                EntryValue obj = override != null ? override.value : null;
                if (obj == null) {
                    long jLongValue = ((LongValue) LocalValues.current(entryState, StateKeys.TIMESTAMP_KEY)).value;
                    ConfigFlag configFlag = (ConfigFlag) LocalValues.current(entryState, ConfigKeys.ENABLED_KEY);
                    if (configFlag.isEnabled()) {
                        // A fraction of 0.7 gives ON, while exactly 0.5 gives OFF because the
                        // comparison is strict.
                        return ColorFactory.toFraction(jLongValue) > 0.5d ? EntryValues.ON : EntryValues.OFF;
                    }
                    return EntryValues.AUTO;
                }
                return obj;
            default:
                EntryState entryState2 = this.owner;
                // Without an override any attached controller is detached; with one, a layer is
                // built only when none exists yet, so repeated calls do not stack layers.
                if (((OverrideHolder) LocalValues.current(entryState2, EntryValues.OVERRIDE)) == null) {
                    ViewController viewController = entryState2.controller;
                    if (viewController != null) {
                        entryState2.detach(viewController);
                    }
                } else if (entryState2.controller == null) {
                    EntryUpdateLambda entryUpdateLambda = new EntryUpdateLambda(entryState2, 1);
                    EntryStateLambda entryStateLambda = new EntryStateLambda(entryState2, 0);
                    CoroutineDispatcher2 coroutineContext = Dispatchers2.MAIN;
                    // ViewHolderFactory.ENABLED picks the animated or the static layer; both get
                    // the same collector, animation, scale and callbacks.
                    ViewController animatedItemLayer = ViewHolderFactory.ENABLED ? new AnimatedItemLayer(entryState2.collector, entryState2.animated, entryState2.scale, entryUpdateLambda, entryStateLambda) : new StaticItemLayer(entryState2.collector, entryState2.animated, entryState2.scale, entryUpdateLambda, entryStateLambda);
                    entryState2.attach(animatedItemLayer);
                    entryState2.controller = animatedItemLayer;
                }
                return UnitValue.INSTANCE;
        }
    }
}
