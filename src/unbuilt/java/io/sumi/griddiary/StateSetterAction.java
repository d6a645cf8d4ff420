/*
 * Each call to invoke picks one branch by actionKind and works on the single captured state. Kinds
 * 0, 4 and 5 read that state and return a value: a row count or the renderer's output. Kind 11
 * flips a boolean. The other listed kinds write true or false and return UnitValue.INSTANCE.
 * Several kinds do the same thing: 2, 3, 8, 10, 13, 14, 15, 16 and 18 all write false.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument action over one captured state. actionKind chooses what it reads or sets, and any
 * kind not listed below, including negative ones, resets the day state.
 */
public final class StateSetterAction implements Action {
    /**
     * Set once in the constructor, so a given instance always takes the same branch each time it
     * is invoked.
     */
    public final int actionKind;
    /**
     * Kinds 0, 4 and 5 cast this state's value to a QueryEnumerator or a MarkdownRenderer. For
     * those kinds the state must hold that type or null, or the cast throws ClassCastException.
     */
    public final MutableState state;

    /**
     * State comes first and kind second. Nothing checks the kind here, so an unlisted number is
     * only acted on at invoke time, where it resets the day state.
     */
    public StateSetterAction(final MutableState state, final int actionKind) {
        this.actionKind = actionKind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int actionKind = this.actionKind;
        // Every listed case returns from inside its arm. Control reaches the code after the switch
        // only for unlisted kinds, for example 19 or -1.
        switch (actionKind) {
            case 0 -> {
                final ValueProvider2 valueProvider2 = this.state;
                Intrinsics.checkNotNullParameter(valueProvider2, "$rows");
                // A null value is allowed and is handled below. A value of any other type fails
                // this cast.
                final QueryEnumerator queryEnumerator = (QueryEnumerator)valueProvider2.getValue();
                Object result;
                // No query result yet counts as 0 rows. Kind 5 behaves the same way.
                if (queryEnumerator != null) {
                    // The count is boxed to an Integer, so an enumerator with 3 rows returns 3.
                    result = queryEnumerator.getCount();
                }
                else {
                    result = 0;
                }
                return result;
            }
            case 1 -> {
                final MutableState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$deleteAlertState");
                // Opens the delete alert. Kinds 2 and 3 close it again by writing false.
                state.setValue(true);
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                final MutableState state2 = this.state;
                Intrinsics.checkNotNullParameter(state2, "$deleteAlertState");
                state2.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                final MutableState state3 = this.state;
                Intrinsics.checkNotNullParameter(state3, "$deleteAlertState");
                state3.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                final ValueProvider2 valueProvider3 = this.state;
                Intrinsics.checkNotNullParameter(valueProvider3, "$parserState");
                // The cast accepts null, which falls through to the null result below.
                final MarkdownRenderer markdownRenderer = (MarkdownRenderer)valueProvider3.getValue();
                // Returns null until a renderer is present.
                return markdownRenderer != null ? markdownRenderer.visitor.output : null;
            }
            case 5 -> {
                final ValueProvider2 valueProvider4 = this.state;
                Intrinsics.checkNotNullParameter(valueProvider4, "$rows");
                final QueryEnumerator queryEnumerator2 = (QueryEnumerator)valueProvider4.getValue();
                Object result2;
                if (queryEnumerator2 != null) {
                    result2 = queryEnumerator2.getCount();
                }
                else {
                    result2 = 0;
                }
                return result2;
            }
            case 6 -> {
                final MutableState requestBackNavigation = this.state;
                Intrinsics.checkNotNullParameter(requestBackNavigation, "$expanded");
                requestBackNavigation.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                final MutableState state4 = this.state;
                Intrinsics.checkNotNullParameter(state4, "$moveAlertState");
                // The dismiss event is reported before the alert is closed.
                AnalyticsEventType.DISMISS.report();
                // Kind 8 writes the same false value but reports no dismiss event.
                state4.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                final MutableState state5 = this.state;
                Intrinsics.checkNotNullParameter(state5, "$moveAlertState");
                state5.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 9 -> {
                final MutableState state6 = this.state;
                Intrinsics.checkNotNullParameter(state6, "$expandedState");
                state6.setValue(true);
                return UnitValue.INSTANCE;
            }
            case 10 -> {
                final MutableState state7 = this.state;
                Intrinsics.checkNotNullParameter(state7, "$expandedState");
                state7.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 11 -> {
                final MutableState state8 = this.state;
                Intrinsics.checkNotNullParameter(state8, "$expandedState");
                // Toggles the current value, so calling it twice restores the original.
                state8.setValue(!(Boolean) state8.getValue());
                return UnitValue.INSTANCE;
            }
            case 12 -> {
                final MutableState state9 = this.state;
                Intrinsics.checkNotNullParameter(state9, "$moveAlertState");
                // Kind 12 opens the move alert. Kinds 7, 8 and 13 close it.
                state9.setValue(true);
                return UnitValue.INSTANCE;
            }
            case 13 -> {
                final MutableState state10 = this.state;
                Intrinsics.checkNotNullParameter(state10, "$moveAlertState");
                state10.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 14 -> {
                // Kinds 14 and 15 write false without the parameter check that the other kinds run
                // first.
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 15 -> {
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 16 -> {
                final MutableState state11 = this.state;
                Intrinsics.checkNotNullParameter(state11, "$expanded");
                state11.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 17 -> {
                final MutableState state12 = this.state;
                Intrinsics.checkNotNullParameter(state12, "$expanded");
                // Kind 17 is the only kind that sets "$expanded" to true. Kinds 6, 16 and 18 set
                // it to false.
                state12.setValue(true);
                return UnitValue.INSTANCE;
            }
            case 18 -> {
                final MutableState state13 = this.state;
                Intrinsics.checkNotNullParameter(state13, "$expanded");
                state13.setValue(false);
                return UnitValue.INSTANCE;
            }
        }
        // Reached only when actionKind matches none of the cases 0 to 18.
        final MutableState state14 = this.state;
        Intrinsics.checkNotNullParameter(state14, "$dayState");
        // A new slot built from a default Length replaces the day state.
        state14.setValue(SlotFactory.create(new Length()));
        return UnitValue.INSTANCE;
    }
}
