/*
 * Holds several small no-argument actions over one shared ModeFilter state, chosen by the
 * caseIndex fixed at construction. Each case reads or sets the state's value and returns it cast
 * or wrapped: a list, a boolean, a unit written back, the result of a stored action, one of two
 * scope objects, a filtered list of nav entries, or a float value.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateLambda extends AbstractLambda implements Action {
    public final int caseIndex;
    public final ModeFilter state;

    public StateLambda(ModeFilter modeFilter, int i) {
        super(0);
        this.caseIndex = i;
        this.state = modeFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Only case 0 checks for a null state, and it returns null in that case.
                if (this.state != null) {
                    return (List) this.state.getValue();
                }
                return null;
            case 1:
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case 2:
                UnitValue unitValue = UnitValue.INSTANCE;
                this.state.setValue(unitValue);
                return unitValue;
            case 3:
                return (SlotTable) ((Action) this.state.getValue()).invoke();
            case 4:
                return new CallbackScope((ResultCallback) this.state.getValue());
            case 5:
                return new DslScope((ResultCallback) this.state.getValue());
            case 6:
                Iterable iterable = (Iterable) ((List) this.state.getValue());
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Keeps only entries whose target kind equals "composable". For example, kinds
                    // [composable, dialog] yield a single entry.
                    if (Intrinsics.areEqual(((NavEntry) obj).target.kind, "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            default:
                // Any caseIndex other than 0 to 6 lands here.
                return (FloatValue) this.state.getValue();
        }
    }
}
