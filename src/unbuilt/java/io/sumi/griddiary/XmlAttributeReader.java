/*
 * Static helpers that read color and float attributes in the Android XML namespace from a resource
 * parser. The file also holds a byte test and a composable wrapper for a query row. The attach and
 * detach hooks do nothing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.couchbase.lite.QueryRow;

public abstract class XmlAttributeReader implements AttributeSource {
    public static ColorMapping colorMap;

    @Override // io.sumi.griddiary.AttributeSource
    public void onAttach() {
    }

    @Override // io.sumi.griddiary.AttributeSource
    public void onDetach() {
    }

    public static int getColorAttribute(Context context, XmlResourceParser parser, String name, int defaultValue) {
        int result = defaultValue;
        // A resource reference takes precedence over a literal value; -1 marks its absence.
        int res = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", name, -1);
        if (res != -1) {
            return ColorUtils.resolveColorRes(context, res);
        }
        String value = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name);
        if (value == null) {
            return result;
        }
        // Lengths 7 and 9 go straight to Color.parseColor, which throws IllegalArgumentException
        // on malformed text. With the expansion below, "#F0A" becomes "#FF00AA".
        if (value.length() == 7 || value.length() == 9) {
            result = Color.parseColor(value);
        } else if (value.length() == 4) {
            // #RGB expands to #RRGGBB
            result = Color.parseColor("#" + value.charAt(1) + value.charAt(1)
                    + value.charAt(2) + value.charAt(2) + value.charAt(3)
                    + value.charAt(3));
        } else if (value.length() == 2) {
            // a single hex digit is repeated into all eight ARGB digits
            result = Color.parseColor("#" + value.charAt(1) + value.charAt(1)
                    + value.charAt(1) + value.charAt(1) + value.charAt(1)
                    + value.charAt(1) + value.charAt(1) + value.charAt(1));
        } else {
            // Any other length yields 0, not defaultValue.
            result = 0;
        }
        return result;
    }

    public static float getFloatAttribute(XmlResourceParser parser, String name, float defaultValue) {
        float result = defaultValue;
        String value = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name);
        if (value != null) {
            // A non-numeric value throws NumberFormatException instead of falling back to
            // defaultValue.
            result = Float.parseFloat(value);
        }
        return result;
    }

    public static boolean isStartByte(byte b) {
        // True for every byte except those in the signed range -128 to -65.
        return b > -65;
    }

    public static final void composeQueryRow(QueryRow stateRow, String key, ComposableLambda content, QueryState style, TaskCallback data, Element2 element2, ComposeContent composition, int i) {
        ComposerScope composer = (ComposerScope) composition;
        composer.startRestartGroup(-331873536);
        // The caller's i is not forwarded: render always receives 56, and i is used only by the
        // restart block.
        FileNames.render(stateRow, CoroutineBuilders.composableLambda(1676863480, composer, new QueryRowContent(style, element2, data, content, key)), composer, 56);
        ScopeUpdate ret = composer.endRestartGroup();
        if (ret == null) {
            return;
        }
        ret.updateBlock = new QueryRowUpdate(stateRow, key, content, style, data, element2, i);
    }
}
