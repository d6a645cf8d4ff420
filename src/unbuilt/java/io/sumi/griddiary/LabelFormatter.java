/*
 * Declares one callback that turns a value and request parameters into text.
 */
package io.sumi.griddiary;

public interface LabelFormatter {
    String describe(Object value, RequestParams params);
}
