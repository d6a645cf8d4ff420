/*
 * Converts JSON values to and from Boolean, accepting booleans, nulls and strings when reading.
 */
package io.sumi.griddiary;

public class BooleanTypeAdapter extends JsonTypeAdapter {

	@Override
	public final Object read(JsonTokenReader reader) {
		Boolean b;
		int token = reader.peekToken();
		// token 9 is a null value, token 6 a string value
		if (token == 9) {
			reader.skipNull();
			b = null;
		} else if (token == 6) {
			// Parsing ignores case, so "TRUE" gives true, and any other text, such as "yes", gives
			// false.
			b = Boolean.valueOf(Boolean.parseBoolean(reader.readString()));
		} else {
			b = Boolean.valueOf(reader.readBoolean());
		}
		return b;
	}

	@Override
	public final void write(JsonTokenWriter writer, Object value) {
		Boolean bool = (Boolean) value;
		writer.writeBoolean(bool);
	}

}
