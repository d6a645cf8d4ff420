/*
 * An immutable pair whose toString joins the two with a slash: name "lib" and version "1.2" give
 * "lib/1.2", and a null field prints as "null".
 */
package io.sumi.griddiary;

/** A library's name and version, as reported with the app's platform info. */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
