package io.sumi.griddiary;

/**
 * A JSON object node that keeps its members in an OrderedMap. Equality and hash depend only on
 * those members.
 */
public final class JsonMap extends JsonElementValue {
    public final OrderedMap members = new OrderedMap(false);

    /**
     * A null value is stored as JsonNullValue, so no key added here maps to Java null.
     */
    public final void add(String str, JsonElementValue value) {
        OrderedMap map = this.members;
        if (value == null) {
            value = JsonNullValue.INSTANCE;
        }
        map.put(str, value);
    }

    public final JsonElementValue get(String str) {
        return (JsonElementValue) this.members.get(str);
    }

    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof JsonMap) && ((JsonMap) obj).members.equals(this.members))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.members.hashCode();
    }

    /**
     * The number is always wrapped, so a null Integer becomes a JsonPrimitive, not JsonNullValue.
     */
    public final void put(String str, Integer num) {
        add(str, new JsonPrimitive(num));
    }
}
