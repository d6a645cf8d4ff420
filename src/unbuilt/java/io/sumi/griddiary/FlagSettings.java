/*
 * Holds an immutable snapshot of a Builder: seven boolean switches plus two sparse arrays, one
 * mapping int keys to Maps and one holding boolean flags. equals compares the superclass, the
 * switches, the flag keys and every map entry, while hashCode mixes in only the superclass and the
 * switches, so equal objects still hash alike. The static block runs once at class load, building
 * a default instance and passing ids 1000 to 1018 to Config and FilePathUtils.
 */
package io.sumi.griddiary;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class FlagSettings extends BaseSettings {
    public static final int DEFAULT_FLAGS;
    public final boolean useEdgeSwipe;
    public final boolean useRipple;
    public final boolean useFade;
    public final boolean useScale;
    public final boolean useFocus;
    public final boolean useClip;
    public final boolean useLoop;
    /**
     * Both sparse arrays are stored by reference from the builder, not copied here.
     */
    public final SparseArray keyedValueMaps;
    public final SparseBooleanArray flagStates;

    public FlagSettings(Builder builder) {
        super(builder);
        useEdgeSwipe = builder.useEdgeSwipe;
        useRipple = builder.useRipple;
        useFade = builder.useFade;
        useScale = builder.useScale;
        useFocus = builder.useFocus;
        useClip = builder.useClip;
        useLoop = builder.useLoop;
        keyedValueMaps = builder.keyedValueMaps;
        flagStates = builder.flagStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlagSettings.class != obj.getClass()) {
            return false;
        }
        FlagSettings flagSettings = (FlagSettings) obj;
        if (!super.equals(flagSettings) || useEdgeSwipe != flagSettings.useEdgeSwipe || useRipple != flagSettings.useRipple || useFade != flagSettings.useFade || useScale != flagSettings.useScale || useFocus != flagSettings.useFocus || useClip != flagSettings.useClip || useLoop != flagSettings.useLoop) {
            return false;
        }
        SparseBooleanArray sparseBooleanArray2 = this.flagStates;
        int size = sparseBooleanArray2.size();
        SparseBooleanArray sparseBooleanArray = flagSettings.flagStates;
        // Checking sizes first lets the loop test keys in one direction only: equal sizes and
        // every key of this present in the other mean the key sets match.
        if (sparseBooleanArray.size() != size) {
            return false;
        }
        // Only the keys of the flag states are compared, not their values.
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray.indexOfKey(sparseBooleanArray2.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray sparseArray2 = this.keyedValueMaps;
        int size1 = sparseArray2.size();
        SparseArray sparseArray = flagSettings.keyedValueMaps;
        if (sparseArray.size() != size1) {
            return false;
        }
        for (int i2 = 0; i2 < size1; i2++) {
            int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
            if (indexOfKey < 0) {
                return false;
            }
            Map map = (Map) sparseArray2.valueAt(i2);
            Map map2 = (Map) sparseArray.valueAt(indexOfKey);
            // The same size-then-containment argument makes the per-key map comparison complete.
            if (map2.size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // containsKey is tested separately because get returns null for a missing key,
                // which would otherwise match a stored null value.
                if (!map2.containsKey(entry.getKey()) || !Config.valuesEqual(entry.getValue(), map2.get(entry.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 28629151 is 31 to the fifth, so each constant acts as repeated
        // multiplication by 31 between boolean terms.
        return ((((((((super.hashCode() + 31) * 31 + (useEdgeSwipe ? 1 : 0)) * 961 + (useRipple ? 1 : 0)) * 961
                + (useFade ? 1 : 0)) * 28629151 + (useScale ? 1 : 0)) * 31 + (useFocus ? 1 : 0)) * 31
                + (useClip ? 1 : 0)) * 961 + (useLoop ? 1 : 0)) * 31;
    }

    static {
        DEFAULT_FLAGS = 0;
        new FlagSettings(new Builder());
        Config.register(1000);
        Config.register(1001);
        Config.register(1002);
        Config.register(1003);
        FilePathUtils.validateAll(1004, 1005, 1006, 1007, 1008);
        FilePathUtils.validateAll(1009, 1010, 1011, 1012, 1013);
        FilePathUtils.validateAll(1014, 1015, 1016, 1017, 1018);
    }
}
