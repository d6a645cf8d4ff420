/*
 * Holds an immutable pair, a boolean and a string, copied from a ViewBinding, with equality and
 * hashing over both. EMPTY is built from a binding whose enabled value is set to FALSE.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class ConfigValue implements ClientOptions {
    public static final ConfigValue EMPTY;
    public final boolean discrete;
    public final String step;

    public ConfigValue(ViewBinding viewBinding) {
        // Unboxing throws if enabled is null, so the binding must carry a Boolean here.
        this.discrete = ((Boolean) viewBinding.enabled).booleanValue();
        this.step = (String) viewBinding.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        configValue.getClass();
        if (!FeatureUtil.equal((Object) null, (Object) null) || this.discrete != configValue.discrete || !FeatureUtil.equal(this.step, configValue.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant null leads the array, so only discrete and step make hashes differ.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.discrete), this.step});
    }

    static {
        ViewBinding viewBinding = new ViewBinding(29, false);
        viewBinding.enabled = Boolean.FALSE;
        EMPTY = new ConfigValue(viewBinding);
    }
}
