/*
 * Pairs a ZoneRuleSpec with a name and an integer position and finds the millisecond instant at
 * which the rule next or last occurs around a given instant. Both searches shift the instant into
 * the frame chosen by the rule's mode, step a field, align to the rule's target field and match
 * against the rule. If the match did not move strictly past the start they retry one millisecond
 * further, then shift back. read decodes one instance from a DataInput; equality and hashing use
 * all three fields.
 */
package io.sumi.griddiary;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class ZoneRecurrence {
    public final ZoneRuleSpec rule;
    public final String name;
    public final int position;
	
	public ZoneRecurrence(ZoneRuleSpec rule, String name, int position) {
        this.rule = rule;
        this.name = name;
        this.position = position;
    }
	
	/**
	 * Reads the six rule values, then the name as modified UTF-8, then the position; the stream
	 * must hold them in exactly this order, and the two packed longs are narrowed to int.
	 */
	public static ZoneRecurrence read(DataInput input)throws IOException {
        return new ZoneRecurrence(
			new ZoneRuleSpec(
				(char) input.readUnsignedByte(),
				input.readUnsignedByte(),
				input.readByte(),
				input.readUnsignedByte(),
				input.readBoolean(),
				(int) FloatMath.readPackedLong(input)
			),
			input.readUTF(),
			(int) FloatMath.readPackedLong(input)
		);
    }
	
	@Override
	public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
		
        if (o instanceof ZoneRecurrence) {
            ZoneRecurrence zoneRecurrence = (ZoneRecurrence) o;
            // name.equals is called directly, so name is expected to be non-null.
            if (this.position != zoneRecurrence.position || !this.name.equals(zoneRecurrence.name) || !this.rule.equals(zoneRecurrence.rule)) {
                result = false;
            }
			
            return result;
        }
		
        return false;
    }
	
	public final long previousOccurrence(long instant, int standardOffset, int saveMillis) {
        ZoneRuleSpec zoneRuleSpec = this.rule;
        char mode = zoneRuleSpec.mode;
		
        // Mode 'w' adds standard plus saving offsets, 's' adds only the standard offset, and any
        // other mode adds none. Example: 'w' with 3600000 and 3600000 gives 7200000, so instant 0
        // becomes local 7200000.
        long offset = mode != 'w' ? mode != 's' ? 0L : (long) standardOffset : (long) (standardOffset + saveMillis);
        long local = instant + offset;
        TimeConstants chronology = TimeConstants.INSTANCE;
        ChronologyField utcField = chronology.utcField;
        int fieldIndex = zoneRuleSpec.fieldIndex;
		
        long withField = utcField.addField(fieldIndex, local);
        ChronologyField zoneField = chronology.zoneField;
        long zoned = zoneField.addField(0, withField);
        int targetField = zoneRuleSpec.targetField;
		
        long result = zoneRuleSpec.matchBackward(chronology, zoneField.setFieldValue(targetField, zoned));
        long appliedOffset = offset;
		
        // With adjustMode 0 the match must be strictly before local; a match at or after it is
        // retried from one millisecond earlier.
        if (zoneRuleSpec.adjustMode == 0) {
            if (result >= local) {
                result = zoneRuleSpec.matchBackward(chronology, chronology.millisField.addMillis(-1, result));
            }
        } else {
            // Otherwise the applyMode-adjusted value is what must fall before local; if not, the
            // search restarts one millisecond earlier and is adjusted again.
            long applyMode = zoneRuleSpec.applyMode(chronology, result);
			
            if (applyMode >= local) {
                long addMillis = chronology.millisField.addMillis(-1, applyMode);
                result = zoneRuleSpec.applyMode(chronology, zoneRuleSpec.matchBackward(chronology, utcField.addField(fieldIndex, addMillis)));
            } else {
                result = applyMode;
            }
        }
		
        // Realigns the result to the target field and subtracts the same offset that was added,
        // returning to the caller's frame.
        return zoneField.setFieldValue(targetField, zoneField.addField(0, result)) - appliedOffset;
    }
	
	@Override
	public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.position), this.name, this.rule});
    }
	
	public final long nextOccurrence(long instant, int standardOffset, int saveMillis) {
        ZoneRuleSpec zoneRuleSpec = this.rule;
        char mode = zoneRuleSpec.mode;
		
        long offset = mode != 'w' ? mode != 's' ? 0L : (long) standardOffset : (long) (standardOffset + saveMillis);
        long local = instant + offset;
        TimeConstants chronology = TimeConstants.INSTANCE;
        ChronologyField utcField = chronology.utcField;
        int fieldIndex = zoneRuleSpec.fieldIndex;
        long withField = utcField.addField(fieldIndex, local);
        ChronologyField zoneField = chronology.zoneField;
        long zoned = zoneField.addField(0, withField);
        int targetField = zoneRuleSpec.targetField;
        // The target field is capped at 86399999 for this first forward match only; the final
        // alignment below uses the uncapped value.
        long result = zoneRuleSpec.matchForward(chronology, zoneField.setFieldValue(Math.min(targetField, 86399999), zoned));
		
        if (zoneRuleSpec.adjustMode == 0) {
            // Mirrors the backward case: the match must be strictly after local, otherwise the
            // search resumes one millisecond later.
            if (result <= local) {
                result = zoneRuleSpec.matchForward(chronology, chronology.millisField.addMillis(1, result));
            }
        } else {
            long applyMode = zoneRuleSpec.applyMode(chronology, result);
			
            if (applyMode <= local) {
                long addMillis = chronology.millisField.addMillis(1, applyMode);
                result = zoneRuleSpec.applyMode(chronology, zoneRuleSpec.matchForward(chronology, utcField.addField(fieldIndex, addMillis)));
            } else {
                result = applyMode;
            }
        }
		
        return zoneField.setFieldValue(targetField, zoneField.addField(0, result)) - offset;
    }
	
	@Override
	public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.rule);
        sb.append(" named ");
        sb.append(this.name);
        sb.append(" at ");
        sb.append(this.position);
        return sb.toString();
    }
}
