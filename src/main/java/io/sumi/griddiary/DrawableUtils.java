/*
 * Static pass-throughs to Drawable and TypedArray methods: building or inflating a drawable from
 * XML with a theme, and reading configuration-change bits. Each forwards its arguments unchanged
 * and lets IOException and XmlPullParserException from parsing propagate to the caller.
 */
package io.sumi.griddiary;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableUtils {

    public static Drawable createFromXml(final Resources resources, final XmlPullParser parser,
                                  final AttributeSet attrs, final Resources.Theme theme) throws IOException, XmlPullParserException {

        return Drawable.createFromXmlInner(resources, parser, attrs, theme);
    }

    public static int changingConfigurations(final TypedArray array) {
        // Returns the bit mask of configuration changes that can alter the values held in the
        // array.
        return array.getChangingConfigurations();
    }

    public static void inflate(final Drawable drawable,
                        final Resources resources, final XmlPullParser parser, final AttributeSet attrs, final Resources.Theme theme) throws IOException, XmlPullParserException {

        drawable.inflate(resources, parser, attrs, theme);
    }
}
