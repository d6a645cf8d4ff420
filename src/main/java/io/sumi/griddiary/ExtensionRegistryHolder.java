/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads, and leaves the
 * field null if that class is not on the classpath.
 */
package io.sumi.griddiary;

public abstract class ExtensionRegistryHolder {
  public static final Class extensionRegistryClass;

  static {
    Class registryClass = null;
    try {
      registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException ignored) {}
    extensionRegistryClass = registryClass;
  }
}
