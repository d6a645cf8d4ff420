package io.sumi.griddiary;

import com.vladsch.flexmark.util.html.Attribute;
import com.vladsch.flexmark.util.html.MutableAttribute;

/**
 * Each helper passes the value to the matching _2 method and returns that method's Attribute
 * result as is.
 */
public abstract class AttributeValueUtils {

    public static Attribute replaceValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.replaceValue_2(attrValue);
    }
    public static Attribute removeValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.removeValue_2(attrValue);
    }
    public static Attribute setValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.setValue_2(attrValue);
    }
}
