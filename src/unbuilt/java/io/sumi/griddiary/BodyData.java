/*
 * Holds an optional body hash, an optional size and an optional body, and moves them to and from a
 * field-tagged binary stream. writeTo emits only the fields that are present, each after its
 * header from the static descriptors, and ends with a zero byte; mergeFrom reads headers until it
 * meets type 0, filling known fields and skipping the rest. Presence is the shared state every
 * method consults: an array counts as present when non-null, while the primitive size needs
 * sizeSet[0]. compareTo, isEqualTo and toString all walk the fields in id order, 1 to 3.
 */
package io.sumi.griddiary;

import java.io.Serializable;

 final public class BodyData implements Comparable, Serializable, Cloneable
{
	//Fields

	public  byte[] bodyHash;
	public  int size;
	public  byte[] body;

	/**
	 * The ids 1 to 3 must match the case labels in mergeFrom. The type code given here must match
	 * the one mergeFrom accepts for that field: 11 for the byte arrays and 8 for the int.
	 */
	public static final FieldHeader bodyHashDescriptor = new FieldHeader("bodyHash", (byte) 11, (short) 1);
	public static final FieldHeader sizeDescriptor = new FieldHeader("size", (byte) 8, (short) 2);
	public static final FieldHeader bodyDescriptor = new FieldHeader("body", (byte) 11, (short) 3);

	//isSet
	
	public final boolean[] sizeSet = new boolean[1];

	//Method
	
	public final void writeTo(BinaryProtocol protocol) throws StructParseException
	{
		protocol.getClass();
		if(this.bodyHash != null && hasBodyHash())
		{
			protocol.writeFieldBegin(bodyHashDescriptor);
			byte[] bA = this.bodyHash;
			int l = bA.length;
			// Arrays go out as a 32-bit length followed by the raw bytes, and mergeFrom reads them
			// back in that order. For example, a 4-byte hash writes 4 and then its four bytes.
			protocol.writeI32(l);
			((HttpThriftTransport)protocol.transport).writeBytes(l, bA);
		}
		if(sizeSet[0])
		{
			protocol.writeFieldBegin(sizeDescriptor);
			protocol.writeI32(this.size);
		}
		if(this.body != null && hasBody())
		{
			protocol.writeFieldBegin(bodyDescriptor);
			byte[] bA = this.body;
			int l = bA.length;
			protocol.writeI32(l);
			((HttpThriftTransport)protocol.transport).writeBytes(l, bA);
		}
		// A zero byte closes the record, and mergeFrom stops on the header whose type is 0.
		protocol.writeByte((byte) 0);
	}

	//Comparison

	 public final int compareTo(Object arg)
	{
		BodyData dataTmp = (BodyData) arg;
		int comparison;
		if(!getClass().equals(dataTmp.getClass()))
		{
			return BodyData.class.getName().compareTo(BodyData.class.getName());
		}
		// Ordering goes field by field, and the first difference decides it. Presence is checked
		// first, with false sorting before true, then the value. So a record without a hash sorts
		// before any record that has one, whatever its size or body.
		comparison = Boolean.valueOf(hasBodyHash()).compareTo(Boolean.valueOf(dataTmp.hasBodyHash()));
		if(comparison != 0) return comparison;
		if(hasBodyHash())
		{
			comparison = Intrinsics.compareBytes(bodyHash,dataTmp.bodyHash);
			if(comparison != 0) return comparison;
		}
		comparison = Boolean.valueOf(sizeSet[0]).compareTo(Boolean.valueOf(dataTmp.sizeSet[0]));
		if(comparison != 0) return comparison;
		if(sizeSet[0])
		{
			comparison = Intrinsics.compareInts(this.size, dataTmp.size);
			if(comparison != 0) return comparison;
		}
		comparison = Boolean.valueOf(hasBody()).compareTo(Boolean.valueOf(dataTmp.hasBody()));
		if(comparison != 0) return comparison;
		if(hasBody())
		{
			comparison = Intrinsics.compareBytes(body,dataTmp.body);
			if(comparison != 0) return comparison;
		}
		return 0;
	}

	 public final boolean equals(Object that)
	{
		if(that == null) return false;
		if(that instanceof BodyData) return isEqualTo((BodyData) that);
		return false;
	}

	 public final int hashCode()
	{
		return 0;
	}


	 public final boolean hasBody()
	{
		return body != null;
	}

	 public final boolean hasBodyHash()
	{
		return bodyHash != null;
	}

	 public final String toString()
	{
		// isFirst decides whether a comma goes before each later field. Absent fields are left
		// out, so an empty record prints Data().
		boolean isFirst = true;
		StringBuilder stringBuilder = new StringBuilder("Data(");
		if(hasBodyHash())
		{
			isFirst = false;
			stringBuilder.append("bodyHash:");
			byte[] bA = this.bodyHash;
			if(bA == null) stringBuilder.append("null");
			else Intrinsics.appendBytes(bA, stringBuilder);
		}
		if(sizeSet[0])
		{
			if(!isFirst) stringBuilder.append(", ");
			isFirst = false;
			stringBuilder.append("size:");
			stringBuilder.append(this.size);
		}
		if(hasBody())
		{
			if(!isFirst) stringBuilder.append(", ");
			isFirst = false;
			stringBuilder.append("body:");
			byte[] bA2 = this.body;
			if(bA2 == null) stringBuilder.append("null");
			else Intrinsics.appendBytes(bA2, stringBuilder);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}

	public final void mergeFrom(Node3 protocol) throws ProcessingException
	{
		protocol.getClass();
		// Fields that don't appear in the stream keep their current values, so reading adds to the
		// object rather than replacing it.
		while(true)
		{
			FieldHeader field = protocol.readFieldBegin();
			// Type 0 is the end marker that writeTo's trailing zero byte produces.
			byte bTmp = field.type;
			if(bTmp != 0)
			{
				int l;
			
				switch (field.fieldId)
				{
					case 1:
						// A known id with an unexpected type is skipped instead of read, which
						// keeps the stream aligned on the next header.
						if(bTmp == 11)
						{
							BinaryProtocol binaryProtocol = (BinaryProtocol) protocol;
							l = binaryProtocol.readI32();
							// Exactly the declared length is allocated. A negative length makes
							// the array creation throw NegativeArraySizeException.
							byte[] bA = new byte[l];
							((HttpThriftTransport)binaryProtocol.transport).readFully(l, bA);
							this.bodyHash = bA;
							break;
						}
						ListUtils.skip(protocol, bTmp);
						break;
					case 2:
						if(bTmp == (byte) 8)
						{
							this.size = protocol.readI32();
							sizeSet[0] = true;
							break;
						}
						ListUtils.skip(protocol, bTmp);
						break;
					case 3:
						if(bTmp == 11)
						{
							BinaryProtocol binaryProtocol = (BinaryProtocol) protocol;
							l = binaryProtocol.readI32();
							byte[] bA = new byte[l];
							((HttpThriftTransport)binaryProtocol.transport).readFully(l, bA);
							this.body = bA;
							break;
						}
						ListUtils.skip(protocol, bTmp);
						break;
					// Unknown ids are skipped, so a stream carrying extra fields can still be
					// merged.
					default:
							ListUtils.skip(protocol, bTmp);
						break;
				}
				continue;
			}
			break;
		}
	}

	public final boolean isEqualTo(BodyData that)
	{
		if(that == null) return false;
		boolean this_present_bodyHash = hasBodyHash();
		boolean that_present_bodyHash = that.hasBodyHash();
		// Records are equal only if each field is either absent in both or present in both with
		// equal contents. A null array and an unset size both count as absent.
		if(this_present_bodyHash || that_present_bodyHash)
		{
			if(!this_present_bodyHash || !that_present_bodyHash) return false;
			if(Intrinsics.compareBytes(bodyHash,that.bodyHash) != 0) return false;
		}
		boolean this_present_size = sizeSet[0];
		boolean that_present_size = that.sizeSet[0];
		if(this_present_size || that_present_size)
		{
			if(!this_present_size || !that_present_size) return false;
			if(size != that.size) return false;
		}
		boolean this_present_body = hasBody();
		boolean that_present_body = that.hasBody();
		if(this_present_body || that_present_body)
		{
			if(!this_present_body || !that_present_body) return false;
			if(Intrinsics.compareBytes(body,that.body) != 0) return false;
		}
		return true;
	}
}
