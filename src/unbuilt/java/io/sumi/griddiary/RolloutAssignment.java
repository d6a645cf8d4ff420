/*
 * Immutable value object for one rollout assignment, made of a variant, a parameter key and value,
 * and a template version. Equality compares all four fields, and hashCode mixes the same four
 * fields, so equal objects hash alike.
 */
package io.sumi.griddiary;

public final class RolloutAssignment extends AbstractRolloutAssignment {
    public final RolloutVariant rolloutVariant;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(rolloutVariant)
                .append(", parameterKey=").append(parameterKey)
                .append(", parameterValue=").append(parameterValue)
                .append(", templateVersion=");
        return StringBuilderUtils.appendLongAndBuild(templateVersion, "}", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractRolloutAssignment) {
            // The instanceof check admits any AbstractRolloutAssignment, but the cast requires
            // this concrete class.
            RolloutAssignment that = (RolloutAssignment) o;
            // Calls equals on the object fields, so none of the three may be null.
            return this.rolloutVariant.equals(that.rolloutVariant)
                    && this.parameterKey.equals(that.parameterKey)
                    && this.parameterValue.equals(that.parameterValue)
                    && this.templateVersion == that.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
        // the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.rolloutVariant.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterValue.hashCode();
        h$ *= 1000003;
        // Folds the version's high 32 bits into its low bits, as Long.hashCode does, and the
        // compound assignment narrows the result back to int.
        h$ ^= (this.templateVersion >>> 32) ^ this.templateVersion;
        return h$;
    }
}
