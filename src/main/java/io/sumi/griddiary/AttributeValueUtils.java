package io.sumi.griddiary;

import com.vladsch.flexmark.util.html.Attribute;
import com.vladsch.flexmark.util.html.MutableAttribute;

/**
 * Each helper passes the value to the matching MutableAttribute method and returns that method's Attribute
 * result as is.
 */
public abstract class AttributeValueUtils {

    public static Attribute replaceValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.replaceValue(attrValue);
    }
    public static Attribute removeValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.removeValue(attrValue);
    }
    public static Attribute setValue(MutableAttribute attribute, CharSequence attrValue) {
        return attribute.setValue(attrValue);
    }
}
