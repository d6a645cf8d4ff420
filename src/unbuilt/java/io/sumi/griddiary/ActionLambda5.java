/*
 * Implements many behaviours behind one function object. The constructor fixes a selector and a
 * captured string. Invoke casts its argument according to the selector, then does one of two
 * things: it writes the string into a state object through shared property keys and returns the
 * unit value, or it compares the string and returns a Boolean.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several one-argument lambdas sharing one class; {@code kind} selects the body to run.
 */
public final class ActionLambda5 extends AbstractLambda implements Element2 {
    /**
     * Selects the branch in invoke; values outside 0 to 9 fall to the default branch, which does
     * the same as case 9.
     */
    public final int kind;
    /**
     * String captured at construction and used by every branch, either as the value written or as
     * the value compared against.
     */
    public final String $value;

    public ActionLambda5(String str, int kind) {
        super(1);
        this.kind = kind;
        this.$value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        String value = this.$value;
        switch (kind) {
            case 0:
                {
                    ViewState3 state = (ViewState3) obj;
                    PropertyRef[] properties = PreferenceValues.properties;
                    PropertyKey textKey = PropertyKeys.textKey;
                    PropertyRef property = PreferenceValues.properties[2];
                    textKey.set(state, value);
                    return unit;
                }
            case 1:
                PreferenceValues.bind((ViewState3) obj, value);
                return unit;
            case 2:
                {
                    KeyedItem item = (KeyedItem) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Predicate branch: throws if the item is null, otherwise compares its key
                    // with the captured string null-safely and returns the Boolean.
                    return Intrinsics.areEqual(item.key, value);
                }
            case 3:
                {
                    ViewState3 state = (ViewState3) obj;
                    PreferenceValues.bind(state, value);
                    // Cases 3, 4 and 5 run the same steps: bind the string, then bind the code 5.
                    PreferenceValues.bindCode(state, 5);
                    return unit;
                }
            case 4:
                {
                    ViewState3 state = (ViewState3) obj;
                    PreferenceValues.bind(state, value);
                    PreferenceValues.bindCode(state, 5);
                    return unit;
                }
            case 5:
                {
                    ViewState3 state = (ViewState3) obj;
                    PreferenceValues.bind(state, value);
                    PreferenceValues.bindCode(state, 5);
                    return unit;
                }
            case 6:
                {
                    ViewState3 state = (ViewState3) obj;
                    PropertyRef[] properties = PreferenceValues.properties;
                    PropertyKey textKey = PropertyKeys.textKey;
                    PropertyRef[] allProperties = PreferenceValues.properties;
                    PropertyRef property = allProperties[2];
                    textKey.set(state, value);
                    PropertyKey valueKey = PropertyKeys.valueKey;
                    PropertyRef valueProperty = allProperties[9];
                    // Unlike case 0, this branch also resets the value property to zero after
                    // setting the text.
                    valueKey.set(state, 0.0F);
                    return unit;
                }
            case 7:
                // Compares the argument, which must be a String, with the captured string; a null
                // on either side is handled by areEqual.
                return Intrinsics.areEqual((String) obj, value);
            case 8:
                PreferenceValues.bind((ViewState3) obj, value);
                return unit;
            case 9:
                {
                    ViewState3 state = (ViewState3) obj;
                    PropertyRef[] properties = PreferenceValues.properties;
                    PropertyKey labelKey = PropertyKeys.labelKey;
                    ((PropertyConfig) state).put(labelKey, value);
                    return unit;
                }
            default:
                {
                    ViewState3 state = (ViewState3) obj;
                    PropertyRef[] properties = PreferenceValues.properties;
                    PropertyKey labelKey = PropertyKeys.labelKey;
                    ((PropertyConfig) state).put(labelKey, value);
                    return unit;
                }
        }
    }
}
