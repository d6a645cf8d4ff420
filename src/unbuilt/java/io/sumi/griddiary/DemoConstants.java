/*
 * Holds shared values that are created once when the interface initializes: boxed floats, empty
 * PointF objects, a ColorFilter, an empty Integer array, the default typeface and a 1×1 ALPHA_8
 * bitmap. Every field is implicitly public, static and final.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DemoConstants {
    /**
     * final fixes only the reference, so each PointF is one mutable instance, and a change made
     * through any user is seen by all.
     */
    public static final PointF pointA = new PointF();
    public static final PointF pointB = new PointF();
    public static final Float sizeFifteen = Float.valueOf(15.0f);
    public static final Float sizeSixteen = Float.valueOf(16.0f);
    public static final Float sizeSeventeen = Float.valueOf(17.0f);
    public static final PointF pointC = new PointF();
    public static final PointF pointD = new PointF();
    public static final Float zeroFloat = Float.valueOf(0.0f);
    PointF pointE = new PointF();
    SampleValue sampleValue = new SampleValue();
    Float one = Float.valueOf(1.0f);
    /**
     * Alias fields hold the same Float objects as their sources and read them in textual order;
     * moving one above its source would leave it null.
     */
    Float zeroFloatAlias = DemoConstants.zeroFloat;
    Float zeroFloatAliasChained = DemoConstants.zeroFloatAlias;
    Float two = Float.valueOf(2.0f);
    Float three = Float.valueOf(3.0f);
    Float four = Float.valueOf(4.0f);
    Float five = Float.valueOf(5.0f);
    Float six = Float.valueOf(6.0f);
    Float seven = Float.valueOf(7.0f);
    Float eight = Float.valueOf(8.0f);
    Float nine = Float.valueOf(9.0f);
    Float ten = Float.valueOf(10.0f);
    Float eleven = Float.valueOf(11.0f);
    Float twelve = Float.valueOf(12.0f);
    Float twelvePointOne = Float.valueOf(12.1f);
    Float thirteen = Float.valueOf(13.0f);
    Float fourteen = Float.valueOf(14.0f);
    Float sizeFifteenAlias = DemoConstants.sizeFifteen;
    Float sizeSixteenAlias = DemoConstants.sizeSixteen;
    Float sizeSeventeenAlias = DemoConstants.sizeSeventeen;
    Float eighteen = Float.valueOf(18.0f);
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String dynamicText = defaultDynamicText();

    /**
     * Runs during interface initialization to supply dynamicText.
     */
    static String defaultDynamicText() {
        return "dynamic_text";
    }
}
