/*
 * A Collection that can also expose its contents as a Set.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection2 extends Collection {
    Set asSet();
}
