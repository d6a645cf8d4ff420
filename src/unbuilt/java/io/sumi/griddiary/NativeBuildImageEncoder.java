/*
 * Stateless encoder, shared through INSTANCE, that writes a build-info record's arch, library name
 * and build ID under three named field descriptors. The descriptors are created once when the
 * class loads and are reused on every encode call.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class NativeBuildImageEncoder implements Assigner {
    public static final NativeBuildImageEncoder INSTANCE = new NativeBuildImageEncoder();
    public static final FieldDescriptor ARCH_KEY;
    public static final FieldDescriptor LIBRARY_NAME_KEY;
    public static final FieldDescriptor BUILD_ID_KEY;

    static {
        ARCH_KEY = FieldDescriptor.of("arch");
        LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
        BUILD_ID_KEY = FieldDescriptor.of("buildId");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts expect a BuildInfo and a FieldWriter; any other argument type throws
        // ClassCastException before anything is written.
        AbstractSpec abstractSpec = (AbstractSpec) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        BuildInfo buildInfo = (BuildInfo) abstractSpec;
        fieldWriter.add(ARCH_KEY, buildInfo.arch);
        fieldWriter.add(LIBRARY_NAME_KEY, buildInfo.libraryName);
        fieldWriter.add(BUILD_ID_KEY, buildInfo.buildId);
    }
}
