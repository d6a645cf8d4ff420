/*
 * Creates empty enum-keyed collections from a reflected generic type. Kind 0 builds an EnumSet and
 * any other kind an EnumMap, each keyed by the type's first type argument. Both branches reject a
 * type that is not parameterized, or whose first argument is not a plain class, by throwing
 * TypeCreationException.
 */
package io.sumi.griddiary;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                {
                    Type type = this.type;
                    // A raw type carries no element class, so there is nothing to build the
                    // collection from.
                    if (!(type instanceof ParameterizedType)) {
                        throw new TypeCreationException("Invalid EnumSet type: " + type.toString(), 9);
                    }
                    // For EnumSet<Color> or EnumMap<Color, V> this is Color; a wildcard or type
                    // variable fails the next check and throws.
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!(argument instanceof Class)) {
                        throw new TypeCreationException("Invalid EnumSet type: " + type.toString(), 9);
                    }
                    return EnumSet.noneOf((Class) argument);
                }
            default:
                {
                    Type type = this.type;
                    if (!(type instanceof ParameterizedType)) {
                        throw new TypeCreationException("Invalid EnumMap type: " + type.toString(), 9);
                    }
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!(argument instanceof Class)) {
                        throw new TypeCreationException("Invalid EnumMap type: " + type.toString(), 9);
                    }
                    return new EnumMap<>((Class) argument);
                }
        }
    }
}
