/*
 * Callers pass a page index and get an untyped map back, so keys and value types go unchecked.
 */
package io.sumi.griddiary;

import java.util.Map;

/** A page source that also gives each grid's stored properties. */
public interface PropertiesFetcher {
    Map getProperties(int index);
}
