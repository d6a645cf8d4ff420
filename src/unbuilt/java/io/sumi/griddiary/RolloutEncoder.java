/*
 * Shared encoder that writes a rollout assignment to a FieldWriter under fixed field names. It
 * writes four values in order: variant, parameter key, parameter value, template version.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class RolloutEncoder implements Assigner {
    public static final RolloutEncoder instance = new RolloutEncoder();
    public static final FieldDescriptor rolloutVariantKey = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor parameterKey = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor parameterValue = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor templateVersionKey = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a RolloutAssignment; any other type fails at one of the casts with
        // ClassCastException.
        AbstractRolloutAssignment base = (AbstractRolloutAssignment) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        RolloutAssignment rolloutAssignment = (RolloutAssignment) base;
        fieldWriter.write(rolloutVariantKey, rolloutAssignment.rolloutVariant);
        fieldWriter.write(parameterKey, rolloutAssignment.parameterKey);
        fieldWriter.write(parameterValue, rolloutAssignment.parameterValue);
        // templateVersion goes through writeLong; the other three values go through the general
        // write.
        fieldWriter.writeLong(templateVersionKey, rolloutAssignment.templateVersion);
    }
}
