/*
 * Result whose label, weight and flags are the same at every offset. Offsets convert to and from
 * raw values unchanged, and isValid is always true. Equality and hashing cover the inherited name,
 * flags and weight; the label is not part of them.
 */
package io.sumi.griddiary;

public final class FontKey extends Result {

	public final String label;
	public final int weight;
	public final int flags;

	public FontKey(int weight, int flags, String start, String end) {
		// start is handed to Result, and end becomes the label.
		super(start);
		this.label = end;
		this.weight = weight;
		this.flags = flags;
	}

	@Override
	public String getLabelAt(long absoluteOffset) {
		return label;
	}

	@Override
	public int getMinWeight(long absoluteOffset) {
		return weight;
	}

	@Override
	public int getMaxWeight(long absoluteOffset) {
		return weight;
	}

	@Override
	public int getFlagsAt(long absoluteOffset) {
		return flags;
	}

	@Override
	public long toOffset(long absoluteOffset) {
		return absoluteOffset;
	}

	@Override
	public long toRaw(long offset) {
		return offset;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FontKey)) {
			return false;
		}
		FontKey fontId = (FontKey) o;
		// Two keys that differ only in label compare equal.
		return name.equals(fontId.name) && (flags == fontId.flags) &&
		       (weight == fontId.weight);
	}

	@Override
	public int hashCode() {
		// With a name hash of 100, flags of 2 and a weight of 400: 2·37+100 = 174, then 400·31+174
		// = 12574.
		int result = name.hashCode();
		result = flags * 37 + result;
		result = weight * 31 + result;
		return result;
	}
}
