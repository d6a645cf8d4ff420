/*
 * Wraps a mutable int location in which Integer.MIN_VALUE marks that no location is set, and
 * prints the value in toString.
 */
package io.sumi.griddiary;

public final class LocationInfo {
	public int location;

	public LocationInfo(int location) {
		this.location = location;
	}

	public final boolean hasLocation() {
		return this.location != Integer.MIN_VALUE;
	}

	@Override
	public final String toString() {
		return FilePathUtils.appendIntString(new StringBuilder().append(super.toString()).append("{ location = "), location, " }");
	}
}
