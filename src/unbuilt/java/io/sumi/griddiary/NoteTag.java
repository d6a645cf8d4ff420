/*
 * Tag record with four optional fields. guid, name and parentGuid count as set when non-null, and
 * updateSequenceNum counts as set only through updateSequenceNumSet[0]. equals, compareTo and
 * toString visit the fields in the same order and look only at set fields. readFrom fills the
 * fields from a tagged field stream until it meets a stop header. Because unset fields are
 * ignored, an updateSequenceNum value whose flag is false never affects comparison or output.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class NoteTag implements Comparable, Serializable, Cloneable {
    public String parentGuid;
    public int updateSequenceNum;
    public String guid;
    public String name;
    /**
     * A one-element array serves as the set flag for the int field, which cannot be null. The
     * array reference is final, but readFrom writes its entry and nothing shown clears it.
     */
    public final boolean[] updateSequenceNumSet = new boolean[1];

    public boolean hasGuid() {
        return this.guid != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasParentGuid() {
        return this.parentGuid != null;
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof NoteTag) {
            NoteTag that = (NoteTag) other;
            boolean this_present_guid = true && this.hasGuid();
            boolean that_present_guid = true && that.hasGuid();
            // A field takes part only if at least one side has it. Set on one side and unset on
            // the other makes the tags unequal, and unset on both skips the field.
            if (this_present_guid || that_present_guid) {
                if (!(this_present_guid && that_present_guid))
                    return false;
                if (!this.guid.equals(that.guid))
                    return false;
            }
            boolean this_present_name = true && this.hasName();
            boolean that_present_name = true && that.hasName();
            if (this_present_name || that_present_name) {
                if (!(this_present_name && that_present_name))
                    return false;
                if (!this.name.equals(that.name))
                    return false;
            }
            boolean this_present_parentGuid = true && this.hasParentGuid();
            boolean that_present_parentGuid = true && that.hasParentGuid();
            if (this_present_parentGuid || that_present_parentGuid) {
                if (!(this_present_parentGuid && that_present_parentGuid))
                    return false;
                if (!this.parentGuid.equals(that.parentGuid))
                    return false;
            }
            // Presence comes from the flag, not the value, so two tags holding numbers 5 and 7
            // with both flags false are still equal.
            boolean this_present_updateSequenceNum = true && this.updateSequenceNumSet[0];
            boolean that_present_updateSequenceNum = true && that.updateSequenceNumSet[0];
            if (this_present_updateSequenceNum || that_present_updateSequenceNum) {
                if (!(this_present_updateSequenceNum && that_present_updateSequenceNum))
                    return false;
                if (this.updateSequenceNum != that.updateSequenceNum)
                    return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Returning 0 for every tag keeps hashCode consistent with equals whatever fields are set.
        return 0;
    }

    public int compareTo(Object other) {
        // An argument that is not a NoteTag throws ClassCastException, and null throws
        // NullPointerException.
        NoteTag that = (NoteTag) other;
        if (!NoteTag.class.equals(that.getClass())) {
            return NoteTag.class.getName().compareTo(NoteTag.class.getName());
        } else {
            int lastComparison = 0;

            // Boolean order puts false before true, so a tag without a guid sorts before one with
            // a guid. Values are compared only when both sides have the field; for example, guid
            // "a" against "b" gives a negative result.
            lastComparison = Boolean.valueOf(this.hasGuid()).compareTo(Boolean.valueOf(that.hasGuid()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.hasGuid()) {
                lastComparison = this.guid.compareTo(that.guid);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }

            lastComparison = Boolean.valueOf(this.hasName()).compareTo(Boolean.valueOf(that.hasName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.hasName()) {
                lastComparison = this.name.compareTo(that.name);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }

            lastComparison = Boolean.valueOf(this.hasParentGuid()).compareTo(Boolean.valueOf(that.hasParentGuid()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.hasParentGuid()) {
                lastComparison = this.parentGuid.compareTo(that.parentGuid);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }

            // The numbers are compared only after both flags are found set, so unset numbers never
            // decide the order.
            lastComparison = Boolean.valueOf(this.updateSequenceNumSet[0]).compareTo(Boolean.valueOf(that.updateSequenceNumSet[0]));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.updateSequenceNumSet[0]) {
                lastComparison = Checks.compareInts(this.updateSequenceNum, that.updateSequenceNum);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }

            return 0;
        }
    }

    /**
     * Only set fields are printed, with ", " between them. For example, a tag with guid "g1", no
     * name or parentGuid, and sequence number 3 flagged as set prints Tag(guid:g1,
     * updateSequenceNum:3).
     */
    public String toString() {
        boolean first = true;
        StringBuilder builder = new StringBuilder("Tag(");
        if (this.hasGuid()) {
            first = false;
            builder.append("guid:");
            String guid = this.guid;
            if (guid == null) {
                builder.append("null");
            } else {
                builder.append(guid);
            }
        }

        if (this.hasName()) {
            if (!first) {
                builder.append(", ");
            }

            first = false;
            builder.append("name:");
            String name = this.name;
            if (name == null) {
                builder.append("null");
            } else {
                builder.append(name);
            }
        }

        if (this.hasParentGuid()) {
            if (!first) {
                builder.append(", ");
            }

            first = false;
            builder.append("parentGuid:");
            String parentGuid = this.parentGuid;
            if (parentGuid == null) {
                builder.append("null");
            } else {
                builder.append(parentGuid);
            }
        }

        if (this.updateSequenceNumSet[0]) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("updateSequenceNum:");
            builder.append(this.updateSequenceNum);
        }

        return builder.append(")").toString();
    }

    /**
     * Reads field headers until one has wire type 0. Fields 1 to 3 are read as strings only with
     * wire type 11, and field 4 is read as an int only with wire type 8. Any other field number,
     * or a mismatched wire type, is skipped so the reader stays aligned on the next header. Fields
     * absent from the stream keep their previous values, and reader errors propagate as
     * ProcessingException.
     */
    public void readFrom(ProtoReader reader) throws ProcessingException {
        while (true) {
            ProtoTag tag = reader.readTag();
            byte wireType = tag.wireType;
            if (wireType == 0) {
                return;
            }

            short fieldNumber = tag.fieldNumber;
            switch (fieldNumber) {
                case 1:

                    if (wireType == 11) {
                        this.guid = reader.readString();
                    } else {
                        SetUtils.skipField(reader, wireType);
                    }
                    break;
                case 2:

                    if (wireType == 11) {
                        this.name = reader.readString();
                    } else {
                        SetUtils.skipField(reader, wireType);
                    }
                    break;
                case 3:

                    if (wireType == 11) {
                        this.parentGuid = reader.readString();
                    } else {
                        SetUtils.skipField(reader, wireType);
                    }
                    break;
                case 4:

                    if (wireType == 8) {
                        this.updateSequenceNum = reader.readInt32();
                        // The flag is set along with the value, so equals, compareTo and toString
                        // treat the number as present.
                        this.updateSequenceNumSet[0] = true;
                    } else {
                        SetUtils.skipField(reader, wireType);
                    }
                    break;
                default:

                    SetUtils.skipField(reader, wireType);
            }
        }
    }
}
