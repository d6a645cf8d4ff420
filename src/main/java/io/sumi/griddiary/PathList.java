/*
 * Holds a name together with a public, mutable list of items.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class PathList {
    public String name;
    public final ArrayList items = new ArrayList<>();
}
