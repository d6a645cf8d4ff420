/*
 * Reflective adapter that turns a JSON object into an instance and back using a set of bound
 * fields. Subclasses decide how an instance is created, filled field by field and finished.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {
	public final BoundFields fieldsHolder;

	public ReflectiveTypeAdapter(BoundFields boundFields) {
		this.fieldsHolder = boundFields;
	}

	public abstract Object createInstance();

	public abstract Object finishInstance(Object obj);

	public abstract void readField(Object obj, JsonReader jsonReader, BoundField boundField) throws IllegalAccessException;

	@Override
	public final Object read(JsonReader jsonReader) {
		// Token code 9 is consumed with nextNull and yields null without creating an instance.
		if (jsonReader.peek() == 9) {
			jsonReader.nextNull();
			return null;
		}
		Object instance = createInstance();
		Map fieldMap = this.fieldsHolder.fieldMap;
		try {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				// Names not in the map have their value skipped, so extra JSON keys are ignored
				// and absent keys leave the instance as createInstance made it.
				BoundField boundField = (BoundField) fieldMap.get(jsonReader.nextName());
				if (boundField != null) {
					readField(instance, jsonReader, boundField);
				} else {
					jsonReader.skipValue();
				}
			}
		} catch (IllegalStateException e) {
			// Malformed structure surfaces as a JsonSyntaxError rather than an
			// IllegalStateException.
			throw new JsonSyntaxError(e, 9);
		} catch (IllegalAccessException e2) {
			ReflectionFilterLogger reflectionFilterLogger = ReflectionSupport.filterLogger;
			throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e2);
		}
		jsonReader.endObject();
		// finishInstance runs only after the closing brace is consumed, and its return value is
		// the result.
		return finishInstance(instance);
	}

	@Override
	public final void write(JsonStreamWriter jsonWriter, Object obj) {
		if (obj == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		try {
			// Output follows the order of the field list, not the map used when reading.
			for (BoundField boundField : (List<BoundField>) this.fieldsHolder.fieldList) {
				boundField.write(jsonWriter, obj);
			}
		} catch (IllegalAccessException e) {
			ReflectionFilterLogger reflectionFilterLogger = ReflectionSupport.filterLogger;
			throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
		}
		jsonWriter.endObject();
	}
}
