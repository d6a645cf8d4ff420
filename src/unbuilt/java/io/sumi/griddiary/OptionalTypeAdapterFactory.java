/*
 * Retrofit converter factory with two behaviors chosen by kind. Kind 0 picks built-in converters
 * for raw response bodies, Void, simple types and ResultType request bodies. Any other kind
 * unwraps Optional responses by delegating to the converter for the Optional's type argument.
 * Returning null tells Retrofit this factory declines the type, so the next factory is tried.
 */
package io.sumi.griddiary;

import j$.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionalTypeAdapterFactory extends ConverterFactory {

    public final int kind;

    public OptionalTypeAdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) throws IllegalAccessException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                // A raw ResponseBody gets one of two converters, depending on whether the method's
                // annotations include RuntimeMarker.
                if (type == ResponseBody.class) {
                    return ModifierKt.hasAnnotation(annotationArr, RuntimeMarker.class) ? CoroutineName.INSTANCE : ObjectDispatch.INSTANCE;
                }
                return type == Void.class ? FlagOption.OPTION_3 : ModifierKt.isSimpleType(type) ? ProductTypeBuilder.INSTANCE : null;
            default:
                AnimatedViewHolder animatedViewHolderKind6 = null;
                // The type must be parameterized, as in Optional<T>. The inner converter for T is
                // fetched from retrofit with the same annotations and wrapped as kind 6.
                if (ModifierKt.getRawType(type) == Optional.class) {
                    animatedViewHolderKind6 = new AnimatedViewHolder(retrofit.getAdapter(ModifierKt.getTypeArgument(0, (ParameterizedType) type), annotationArr), 6);
                }
                return animatedViewHolderKind6;
        }
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) throws IllegalAccessException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                // Only types assignable to ResultType get a request converter; all other types are
                // left to later factories.
                return ResultType.class.isAssignableFrom(ModifierKt.getRawType(type)) ? MultiRoleHelper.KIND_2 : null;
            default:
                return super.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
        }
    }
}
