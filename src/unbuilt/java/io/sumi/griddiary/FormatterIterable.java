/*
 * Iterable whose iterator comes from the flexmark Formatter's new__2 factory on each call.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.formatter.Formatter;

import java.util.Iterator;

public final class FormatterIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return Formatter.new__2();
    }
}
