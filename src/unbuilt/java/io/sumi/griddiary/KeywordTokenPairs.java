/*
 * Holds nine shared TypeConverter constants, each built once in the static initializer from a pair
 * of converter functions. Because they are static final, every user shares the same instances,
 * created when the class is first initialized.
 */
package io.sumi.griddiary;

public abstract class KeywordTokenPairs {
    public static final TypeConverter scalarConverter;
    public static final TypeConverter cornerConverter;
    public static final TypeConverter scaleConverter;
    public static final TypeConverter offsetConverter;
    public static final TypeConverter colorConverter;
    public static final TypeConverter insetConverter;
    public static final TypeConverter intConverter;
    public static final TypeConverter rectConverter;
    public static final TypeConverter textRangeConverter;

    static {
        // Each constructor receives its two functions in the order written; what each pair
        // converts between comes from the referenced functions, not from the field names.
        scalarConverter = new TypeConverter(VectorConverters.ScalarToFloat, VectorConverters.IntToScalar);
        cornerConverter = new TypeConverter(VectorConverters.PointToCorner, VectorConverters.InsetToRect);
        scaleConverter = new TypeConverter(VectorConverters.ScaleToPoint, VectorConverters.FloatToScalar);
        offsetConverter = new TypeConverter(VectorConverters.OffsetToPoint, VectorConverters.PointToOffset);
        // Unlike the other eight, this pair takes its second function from ViewTreeLookup rather
        // than VectorConverters.
        colorConverter = new TypeConverter(VectorConverters.VectorToColor, ViewTreeLookup.TimeMapper);
        insetConverter = new TypeConverter(VectorConverters.RectToInset, VectorConverters.TextRangeToPoint);
        intConverter = new TypeConverter(VectorConverters.ScalarToInt, VectorConverters.RectToFloatArray);
        rectConverter = new TypeConverter(VectorConverters.FloatArrayToRect, VectorConverters.CornerToPoint);
        textRangeConverter = new TypeConverter(VectorConverters.PointToTextRange, VectorConverters.ColorToVector);
    }
}
