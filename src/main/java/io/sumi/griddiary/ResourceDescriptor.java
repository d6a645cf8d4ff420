/*
 * Groups a resource's name, path, version and tag set in final fields set once by the constructor,
 * which takes the version before the path.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class ResourceDescriptor {
    public final String name;
    public final String path;
    public final int version;
    public final Set tags;

    public ResourceDescriptor(String name, int version, String path, Set tags) {
        this.version = version;
        this.name = name;
        this.path = path;
        this.tags = tags;
    }
}
