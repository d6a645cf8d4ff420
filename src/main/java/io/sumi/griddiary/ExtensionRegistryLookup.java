/*
 * Looks up the Glance protobuf ExtensionRegistry class once, when this class loads, and exposes it
 * through a static field.
 */
package io.sumi.griddiary;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;
    
    static {
        Class cls = null;
        try {
            cls = Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        // The local variable lets the final static field be assigned exactly once on both paths.
        extensionRegistryClass = cls;
    }
}
