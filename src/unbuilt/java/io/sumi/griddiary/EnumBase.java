/*
 * Converts strings into constants of one enum class, matching names without regard to case, and
 * reports that class's name through getName. The constructor refuses any class that is not an
 * enum, so parseValue can treat getEnumConstants as an array of Enum values.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class EnumBase extends EnumConverter {
    public final Class enumClass;

    public EnumBase(Class enumClass) {
        super(enumClass, 0);
        if (!enumClass.isEnum()) {
            String message = enumClass + " is not an Enum type.";
            throw new IllegalArgumentException(message.toString());
        }
        this.enumClass = enumClass;
    }

    @Override
    public final Enum parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Class enumClass = this.enumClass;
        Object[] enumConstants = enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "type.enumConstants");
        int length = enumConstants.length;
        int i = 0;
        Object match;
        // First constant whose name matches, ignoring case
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = enumConstants[i];
            if (StringComparisons.equals(((Enum) match).name(), value, true)) {
                break;
            }
            i++;
        }
        // Example: for constants RED and GREEN, "green" returns GREEN, while "blue" leaves match
        // null after the scan and throws IllegalArgumentException naming the value and the class.
        // If two constants differ only by case, the one declared first wins.
        Enum result = (Enum) match;
        if (result == null) {
            throw new IllegalArgumentException(StringBuilders.of("Enum value ", value, " not found for type ")
                    .append(enumClass.getName()).append('.').toString());
        }
        return result;
    }

    @Override
    public final String getName() {
        return enumClass.getName();
    }

}
