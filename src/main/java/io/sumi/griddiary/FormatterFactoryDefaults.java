/*
 * Static fallbacks for a NodeFormatterFactory that ignore the factory passed in: both type-set
 * queries return null and isEnabledFor returns false, so callers must handle a null set.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.formatter.NodeFormatterFactory;

import java.util.Set;

public abstract class FormatterFactoryDefaults {
    public static Set<Class<?>> getAffectedNodeTypes(NodeFormatterFactory nodeFormatterFactory) {
        return null;
    }

    public static Set<Class<?>> getNodeTypes(NodeFormatterFactory nodeFormatterFactory) {
        return null;
    }

    public static boolean isEnabledFor(NodeFormatterFactory nodeFormatterFactory) {
        return false;
    }
}
