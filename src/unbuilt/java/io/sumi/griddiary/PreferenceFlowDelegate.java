/*
 * Captures every argument of one content call so that the call can be run again. invoke repeats
 * owner.content with the stored values, the composer it is given, and recomputed flag masks.
 */
package io.sumi.griddiary;

public final class PreferenceFlowDelegate extends AbstractLambda implements Function2 {
    public final FlowContentHost owner;
    public final String key;
    public final Function2 source;
    public final boolean readOnly;
    public final boolean sticky;
    public final WindowCallbacks callbacks;
    public final FlowCollector collector;
    public final boolean replay;
    public final Function2 transform;
    public final Function2 mapper;
    public final Function2 filter;
    public final Function2 onError;
    public final Function2 onComplete;
    public final Function2 onStart;
    public final Function2 onStop;
    public final Pointer pointer;
    public final ContentHandler handler;
    public final CoroutineScope6 scope;
    public final Function2 fallback;
    /**
     * key1, source1 and callbacks1 hold the changed, changed1 and defaults masks; they are not
     * values tied to key, source or callbacks.
     */
    public final int key1;
    public final int source1;
    public final int callbacks1;

    public PreferenceFlowDelegate(FlowContentHost flowContentHost, String str, Function2 function2, boolean z, boolean z2, WindowCallbacks windowCallbacks, FlowCollector flowCollector, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, Function2 function28, Pointer pointer, ContentHandler contentHandler, CoroutineScope6 coroutineScope6, Function2 function29, int changed, int changed1, int defaults) {
        super(2);
        this.owner = flowContentHost;
        this.key = str;
        this.source = function2;
        this.readOnly = z;
        this.sticky = z2;
        this.callbacks = windowCallbacks;
        this.collector = flowCollector;
        this.replay = z3;
        this.transform = function22;
        this.mapper = function23;
        this.filter = function24;
        this.onError = function25;
        this.onComplete = function26;
        this.onStart = function27;
        this.onStop = function28;
        this.pointer = pointer;
        this.handler = contentHandler;
        this.scope = coroutineScope6;
        this.fallback = function29;
        this.key1 = changed;
        this.source1 = changed1;
        this.callbacks1 = defaults;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the first mask is set before updateFlags, so a changed value of 4
        // enters as 5. The second mask goes through unchanged, and defaults is passed as stored.
        int f = ModalBottomSheetFactory.updateFlags(this.key1 | 1);
        int f2 = ModalBottomSheetFactory.updateFlags(this.source1);
        ContentHandler contentHandler = this.handler;
        int defaults = this.callbacks1;
        // Arguments keep the constructor's order, with the composer placed before the three masks.
        this.owner.content(this.key, this.source, this.readOnly, this.sticky, this.callbacks, this.collector, this.replay, this.transform, this.mapper, this.filter, this.onError, this.onComplete, this.onStart, this.onStop, this.pointer, contentHandler, this.scope, this.fallback, composeContent, f, f2, defaults);
        return UnitValue.INSTANCE;
    }
}
