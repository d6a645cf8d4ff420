/*
 * Zero-argument click callback whose behavior is chosen by kind; invoke casts the three Object
 * fields to the types that kind expects, runs the action and returns the unit value. Kind 0
 * records an analytics button event, stores the journal id in one state and sets another to false;
 * kind 1 passes a slot and context to a two-argument function; kinds 2 and above pass the current
 * state value plus a sticker string or a tag id to an optional callback.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.models.Tag;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCallbacks implements ResourceSupplier {
    public final int kind;
    public final Object state;
    public final Object value;
    public final Object callback;

    /**
     * Generic form with the kind from the caller; invoke expects state as a MutableState, value as
     * a String for kind 2 or a Tag otherwise, and callback as a nullable Function2.
     */
    public SelectionCallbacks(Function2 function2, MutableState mutableState, Object obj, int i) {
        this.kind = i;
        this.callback = function2;
        this.state = mutableState;
        this.value = obj;
    }

    /**
     * Kind 0 form: the second MutableState goes into callback, not state.
     */
    public SelectionCallbacks(MutableState mutableState, Journal journal, MutableState mutableState2) {
        this.kind = 0;
        this.state = mutableState;
        this.value = journal;
        this.callback = mutableState2;
    }

    /**
     * Kind 1 form: the function goes into state and the slot into callback, the reverse of the
     * generic constructor.
     */
    public SelectionCallbacks(Function2 function2, Entry.Slot slot, Context context) {
        this.kind = 1;
        this.state = function2;
        this.callback = slot;
        this.value = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.state;
                Intrinsics.checkNotNullParameter(mutableState, "$selectedOptionState");
                Journal journal = (Journal) this.value;
                Intrinsics.checkNotNullParameter(journal, "$it");
                MutableState mutableState2 = (MutableState) this.callback;
                Intrinsics.checkNotNullParameter(mutableState2, "$expandedState");
                AnalyticsEventType.BUTTON.track();
                mutableState.setValue(journal.getId());
                mutableState2.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.state;
                Intrinsics.checkNotNullParameter(function2, "$onClick");
                Entry.Slot slot = (Entry.Slot) this.callback;
                Intrinsics.checkNotNullParameter(slot, "$slot");
                function2.invoke(slot, (Context) this.value);
                return UnitValue.INSTANCE;
            case 2:
                ValueProvider2 valueProvider2 = (MutableState) this.state;
                String str = (String) this.value;
                Intrinsics.checkNotNullParameter(str, "$sticker");
                Function2 function22 = (Function2) this.callback;
                // A null callback makes the click a no-op.
                if (function22 != null) {
                    function22.invoke(valueProvider2.getValue(), str);
                }
                return UnitValue.INSTANCE;
            default:
                ValueProvider2 valueProvider22 = (MutableState) this.state;
                Tag tag = (Tag) this.value;
                Function2 function23 = (Function2) this.callback;
                if (function23 != null) {
                    function23.invoke(valueProvider22.getValue(), tag.getId());
                }
                return UnitValue.INSTANCE;
        }
    }
}
