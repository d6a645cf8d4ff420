/*
 * Converts enum constants to and from JSON strings. The constructor reflects over the enum class
 * once and fills three maps: accepted names to constants, toString() text to constants, and each
 * constant to the name it is written as. An AliasName annotation replaces the written name with
 * its value and adds its alternates as extra accepted names. read tries names first, then
 * toString() text.
 */
package io.sumi.griddiary;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends TypeAdapter {
    public static final EnumAdapterFactory FACTORY = new EnumAdapterFactory();
    public final HashMap nameToConstant = new HashMap();
    public final HashMap toStringToConstant = new HashMap();
    public final HashMap constantToName = new HashMap();

    public EnumTypeAdapter(Class cls) {
        try {
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int count = 0;
            for (int index = 0; index < length; index++) {
                Field field = declaredFields[index];
                if (field.isEnumConstant()) {
                    // Enum-constant fields are packed to the front of the same array, so the copy
                    // keeps just those, in declaration order.
                    declaredFields[count] = field;
                    count++;
                }
            }
            Field[] constantFields = Arrays.copyOf(declaredFields, count);
            AccessibleObject.setAccessible(constantFields, true);
            for (Field constantField : constantFields) {
                Enum constant = (Enum) constantField.get(null);
                String name = constant.name();
                String toStringValue = constant.toString();
                AliasName aliasName = constantField.getAnnotation(AliasName.class);
                if (aliasName != null) {
                    name = aliasName.value();
                    for (String alternate : aliasName.alternate()) {
                        this.nameToConstant.put(alternate, constant);
                    }
                }
                // The primary name goes in after the alternates, so it wins if an alternate
                // repeats it; across constants, a later one overwrites an earlier entry for the
                // same key.
                this.nameToConstant.put(name, constant);
                this.toStringToConstant.put(toStringValue, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 marks a JSON null token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String value = reader.nextString();
        Enum constant = (Enum) this.nameToConstant.get(value);
        // An unknown string gives null. Example: a constant RED with toString() "red" and no alias
        // reads from both "RED" and "red".
        return constant == null ? (Enum) this.toStringToConstant.get(value) : constant;
    }

    @Override
    public final void write(JsonWriter2 writer, Object obj) {
        Enum constant = (Enum) obj;
        // A null constant is written as a JSON null.
        writer.value(constant == null ? null : (String) this.constantToName.get(constant));
    }
}
