/*
 * Mutable holder for one public raw HashMap field, which starts out null.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class LookupTable {
    public HashMap entries;
}
