/*
 * Jackson annotation introspector that finds no annotations and reports the jackson-databind
 * package version as its own.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.cfg.PackageVersion;
import com.fasterxml.jackson.databind.introspect.NopAnnotationIntrospector;

public final class JacksonVersionIntrospector extends NopAnnotationIntrospector {
    @Override
    public final Version version() {
        // Returns the version constant bundled with jackson-databind, so any version check sees
        // the databind library's version.
        return PackageVersion.VERSION;
    }
}
