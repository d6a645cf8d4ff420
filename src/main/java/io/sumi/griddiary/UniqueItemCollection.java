/*
 * A collection that can also report its elements as a set without repeats.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Set;

public interface UniqueItemCollection<Type> extends Collection<Type> {
    Set<Type> uniqueItems();
}
