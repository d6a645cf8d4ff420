/*
 * Each kind selects the same effect body: when invoked with a DisposableEffectScope, it checks the
 * listener and scope for null, adds the stored listener to the stored LiveQuery, starts the query,
 * and returns a new LiveQueryDisposer built from that same query and listener plus a kind code.
 * The three final fields are set once by the constructor and read on every invoke, so one instance
 * always registers the same listener on the same query. The order inside each branch is fixed:
 * null checks first, then addChangeListener, then start, then the disposer is built.
 */
package io.sumi.griddiary;

import com.couchbase.lite.LiveQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * DisposableEffect body that registers a change listener on a live query, starts the query, and
 * returns the disposer for it.
 */
public final class DisposableQueryEffect implements ResultCallback {
    /**
     * Chooses the switch branch, which in turn fixes the parameter name shown in the listener null
     * check and the kind code passed to LiveQueryDisposer.
     */
    public final int kind;
    /**
     * Is not null-checked here, so a null query fails only when addChangeListener is called on it,
     * after both null checks have passed.
     */
    public final LiveQuery query;
    /**
     * Is both registered on the query and handed to the disposer, so the disposer receives the
     * exact listener object that was added.
     */
    public final LiveQuery.ChangeListener listener;

    /**
     * Takes the kind last, after query and listener. Nothing is validated here; null arguments
     * only surface when invoke runs.
     */
    public DisposableQueryEffect(LiveQuery query, LiveQuery.ChangeListener listener, int i) {
        this.kind = i;
        this.query = query;
        this.listener = listener;
    }

    /**
     * Returns the LiveQueryDisposer as a plain Object; callers get the same query and listener
     * back inside it, never a copy.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case does the same registration work; the only differences are the parameter name
        // used in the null check and the kind code given to the disposer.
        switch (this.kind) {
            case 0:
                final LiveQuery.ChangeListener changeListener = this.listener;
                // Kotlin's checkNotNullParameter throws a NullPointerException when the listener
                // is null. The text "$listener" only appears in that exception's message, and the
                // query has not yet been touched at that point.
                Intrinsics.checkNotNullParameter(changeListener, "$listener");
                // The argument must be a DisposableEffectScope or the cast throws
                // ClassCastException. The scope is only null-checked and is not used otherwise.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Reads the field into a local so that the same reference is used for
                // registration, start and the disposer.
                final LiveQuery liveQuery = this.query;
                // The listener is added before start so that the first results are not missed.
                liveQuery.addChangeListener(changeListener);
                liveQuery.start();
                // Cases 1 and 2 pass swapped disposer kinds, 2 and 1. Every other case passes its
                // own number, and the default case passes 12.
                return new LiveQueryDisposer(liveQuery, changeListener, 0);
            case 1:
                final LiveQuery.ChangeListener changeListener2 = this.listener;
                // Only the label in the exception message differs from case 0; the checked value
                // is still the listener field.
                Intrinsics.checkNotNullParameter(changeListener2, "$journalListener");
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                // Same registration sequence as case 0. Only the disposer kind at the end differs.
                final LiveQuery liveQuery2 = this.query;
                liveQuery2.addChangeListener(changeListener2);
                liveQuery2.start();
                // Case 1 hands the disposer kind 2, not 1.
                return new LiveQueryDisposer(liveQuery2, changeListener2, 2);
            case 2:
                final LiveQuery.ChangeListener changeListener3 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener3, "$listener");
                DisposableEffectScope disposableEffectScope3 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope3, "$this$DisposableEffect");
                final LiveQuery liveQuery3 = this.query;
                liveQuery3.addChangeListener(changeListener3);
                liveQuery3.start();
                // Case 2 hands the disposer kind 1, not 2.
                return new LiveQueryDisposer(liveQuery3, changeListener3, 1);
            // Cases 3 through 11 match case 0 step for step. Only the literal disposer kind and,
            // in some cases, the label in the null check change.
            case 3:
                final LiveQuery.ChangeListener changeListener4 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener4, "$listener");
                DisposableEffectScope disposableEffectScope4 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope4, "$this$DisposableEffect");
                final LiveQuery liveQuery4 = this.query;
                liveQuery4.addChangeListener(changeListener4);
                liveQuery4.start();
                return new LiveQueryDisposer(liveQuery4, changeListener4, 3);
            case 4:
                final LiveQuery.ChangeListener changeListener5 = this.listener;
                // Uses the "$journalListener" label as case 1 does, yet it still passes its own
                // kind, 4, to the disposer, unlike case 1.
                Intrinsics.checkNotNullParameter(changeListener5, "$journalListener");
                DisposableEffectScope disposableEffectScope5 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope5, "$this$DisposableEffect");
                final LiveQuery liveQuery5 = this.query;
                liveQuery5.addChangeListener(changeListener5);
                liveQuery5.start();
                return new LiveQueryDisposer(liveQuery5, changeListener5, 4);
            case 5:
                final LiveQuery.ChangeListener changeListener6 = this.listener;
                // The "$slotQueryListener" label only changes the null-check message; the work is
                // identical to the other cases.
                Intrinsics.checkNotNullParameter(changeListener6, "$slotQueryListener");
                DisposableEffectScope disposableEffectScope6 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope6, "$this$DisposableEffect");
                final LiveQuery liveQuery6 = this.query;
                liveQuery6.addChangeListener(changeListener6);
                liveQuery6.start();
                return new LiveQueryDisposer(liveQuery6, changeListener6, 5);
            case 6:
                final LiveQuery.ChangeListener changeListener7 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener7, "$listener");
                DisposableEffectScope disposableEffectScope7 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope7, "$this$DisposableEffect");
                final LiveQuery liveQuery7 = this.query;
                liveQuery7.addChangeListener(changeListener7);
                liveQuery7.start();
                return new LiveQueryDisposer(liveQuery7, changeListener7, 6);
            case 7:
                final LiveQuery.ChangeListener changeListener8 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener8, "$listener");
                DisposableEffectScope disposableEffectScope8 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope8, "$this$DisposableEffect");
                final LiveQuery liveQuery8 = this.query;
                liveQuery8.addChangeListener(changeListener8);
                liveQuery8.start();
                return new LiveQueryDisposer(liveQuery8, changeListener8, 7);
            case 8:
                final LiveQuery.ChangeListener changeListener9 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener9, "$listener");
                DisposableEffectScope disposableEffectScope9 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope9, "$this$DisposableEffect");
                final LiveQuery liveQuery9 = this.query;
                liveQuery9.addChangeListener(changeListener9);
                liveQuery9.start();
                return new LiveQueryDisposer(liveQuery9, changeListener9, 8);
            case 9:
                final LiveQuery.ChangeListener changeListener10 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener10, "$listener");
                DisposableEffectScope disposableEffectScope10 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope10, "$this$DisposableEffect");
                final LiveQuery liveQuery10 = this.query;
                liveQuery10.addChangeListener(changeListener10);
                liveQuery10.start();
                return new LiveQueryDisposer(liveQuery10, changeListener10, 9);
            case 10:
                final LiveQuery.ChangeListener changeListener11 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener11, "$listener");
                DisposableEffectScope disposableEffectScope11 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope11, "$this$DisposableEffect");
                final LiveQuery liveQuery11 = this.query;
                liveQuery11.addChangeListener(changeListener11);
                liveQuery11.start();
                return new LiveQueryDisposer(liveQuery11, changeListener11, 10);
            case 11:
                final LiveQuery.ChangeListener changeListener12 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener12, "$listener");
                DisposableEffectScope disposableEffectScope12 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope12, "$this$DisposableEffect");
                final LiveQuery liveQuery12 = this.query;
                liveQuery12.addChangeListener(changeListener12);
                liveQuery12.start();
                return new LiveQueryDisposer(liveQuery12, changeListener12, 11);
            // Negative kinds also reach this branch, because no case matches them; for example
            // kind -1 produces a disposer with kind 12, just as kind 40 does.
            default:
                final LiveQuery.ChangeListener changeListener13 = this.listener;
                Intrinsics.checkNotNullParameter(changeListener13, "$listener");
                DisposableEffectScope disposableEffectScope13 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope13, "$this$DisposableEffect");
                // As in every case, both the listener and the scope have been checked before the
                // query is read, so a failed check leaves the query without a new listener and
                // unstarted.
                final LiveQuery liveQuery13 = this.query;
                liveQuery13.addChangeListener(changeListener13);
                liveQuery13.start();
                // Any kind of 12 or higher ends up here, using disposer kind 12.
                return new LiveQueryDisposer(liveQuery13, changeListener13, 12);
        }
    }
}
