/*
 * Helpers for the unknown-field set of a GeneratedMessage2, filled from a Holder3 input whose last
 * tag has just been read. getOrCreateUnknownFields swaps the static EMPTY set for a fresh mutable
 * one before fields are added. mergeFieldFrom decodes one field by its protobuf wire type and
 * stores it under a rebuilt tag, recursing for groups. makeImmutable freezes the set.
 */
package io.sumi.griddiary;

public final class UnknownFieldsUtil {
    public static UnknownFieldSet2 getOrCreateUnknownFields(
             Object message) {
         GeneratedMessage2 generatedMessageLite = (GeneratedMessage2) message;
         UnknownFieldSet2 set = generatedMessageLite.unknownFields;
        // EMPTY is a single static instance, so it is replaced rather than filled in; the new set
        // starts empty and mutable, with arrays of length 8.
        if (set == UnknownFieldSet2.EMPTY) {
            set = new UnknownFieldSet2(0, new int[8], new Object[8], true);
            generatedMessageLite.unknownFields = set;
        }
        return set;
    }

    public static void makeImmutable(
             Object message) {

         UnknownFieldSet2 set = ((GeneratedMessage2) message).unknownFields;
        if (set.isMutable) {
            set.isMutable = false;
        }

    }

    /**
     * Returns true when a field was read and added to fieldSet, and false on an end-group tag,
     * which tells a caller looping over a group to stop. depth counts the groups enclosing this
     * one.
     */
    public static boolean mergeFieldFrom(int depth,  Holder3 input,  Object fieldSet) {
        try {
            int tag = input.lastTag;
            // Example: tag 26 gives field number 3 and wire type 2, a length-delimited value.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
             CodedInputReader reader = (CodedInputReader)input.reader;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType != 5) {
                                    // Wire types 6 and 7 have no meaning in the protobuf format
                                    // and are rejected here.
                                    throw InvalidProtocolBufferException.invalidWireType();
                                } else {
                                    input.expectWireType(5);
                                    int fixed32 = reader.readFixed32();
                                    ((UnknownFieldSet2) fieldSet).addField(fieldNumber << 3 | 5, fixed32);
                                    return true;
                                }
                            } else {
                                // end-group tag: stop merging this group
                                return false;
                            }
                        } else {
                            // Start-group: nested fields collect in a new set. For field 3,
                            // startTag is 24, endTag is 28, and the finished group is stored under
                            // 27.
                            UnknownFieldSet2 group = new UnknownFieldSet2(0, new int[8], new Object[8], true);
                            int startTag = fieldNumber << 3;
                            int endTag = startTag | 4;
                            int nextDepth = depth + 1;
                            // A group opened at depth 99 reaches 100 and is rejected, which bounds
                            // the recursion.
                            if (nextDepth >= 100) {
                                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                            } else {
                                // Each nested call that returns true adds one field to group. The
                                // loop ends on an end-group field or when getBytesUntilLimit
                                // reports Integer.MAX_VALUE.
                                while(input.getBytesUntilLimit() != Integer.MAX_VALUE) {
                                    if (!mergeFieldFrom(nextDepth, input, group)) {
                                        break;
                                    }
                                }

                                // The tag that ended the loop must be the end-group tag for this
                                // same field number.
                                if (endTag != input.lastTag) {
                                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                                } else {
                                    if (group.isMutable) {
                                        group.isMutable = false;
                                    }
                                    ((UnknownFieldSet2) fieldSet).addField(startTag | 3, group);
                                    return true;
                                }
                            }
                        }
                    } else {
                         ByteString2 bytes = input.readBytes();
                        ((UnknownFieldSet2) fieldSet).addField(fieldNumber << 3 | 2, bytes);
                        return true;
                    }
                } else {
                    input.expectWireType(1);
                    long fixed64 = reader.readFixed64();
                    ((UnknownFieldSet2) fieldSet).addField(fieldNumber << 3 | 1, fixed64);
                    return true;
                }
            } else {
                input.expectWireType(0);
                long val = reader.readVarint64();
                ((UnknownFieldSet2) fieldSet).addField(fieldNumber << 3, val);
                return true;
            }
        } catch (Throwable thrown) {
            // Every throwable, InvalidProtocolBufferException included, leaves the method as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
