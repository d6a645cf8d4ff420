package io.sumi.griddiary;

import java.util.HashSet;

/** Information about the media library. */
public abstract class ExoPlayerLibraryInfo {

    public static final HashSet registeredModules = new HashSet<>();

    public static String registeredModulesString = "media3.common";

    /** Adds a module to the registeredModulesString. */
    public static synchronized void registerModule(String moduleName) {
        // add returns false for a repeat, so each name is appended once; synchronized keeps the
        // set and the string in step.
        if (ExoPlayerLibraryInfo.registeredModules.add(moduleName)) {
            ExoPlayerLibraryInfo.registeredModulesString += ", " + moduleName;
        }
    }
}
