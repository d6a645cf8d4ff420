/*
 * Fixed zone whose offset is always zero. Every offset query returns 0, and converting between UTC
 * and local time returns the same instant, so 1000 maps to 1000 in both directions.
 */
package io.sumi.griddiary;

/*
 * A datetime zone representing the UTC zone (ie. the zero timezone)
 */
public final class UtcZone extends Result {

    /**
     * The singleton instance of the UTC zone.
     */
    public static final UtcZone UTC = new UtcZone("UTC");

    /**
     * The id passed here is handed to the superclass; UTC uses "UTC".
     */
    public UtcZone(String str) {
        super(str);
	}

    @Override
    public boolean isFixed() {
        return true;
    }

	@Override
	public int getOffset(long date) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
    	return 0;
    }

	@Override
	public int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public long convertUtcToLocal(long instantUTC) {
		return instantUTC;
	}

    @Override
    public long convertLocalToUtc(long instantUTC) {
		return instantUTC;
	}

	@Override
	public String getNameKey(long instant) {
        return "UTC";
    }

	@Override
    public boolean equals(Object object) {
		// Equality depends only on type, so any two UtcZone instances compare equal whatever their
		// ids.
		return object instanceof UtcZone;
	}

	@Override
    public int hashCode() {
		// Hashes on the id held by the superclass.
		return id.hashCode();
	}
}
