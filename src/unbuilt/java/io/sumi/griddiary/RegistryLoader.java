/*
 * Lazily picks one process-wide RegistryLoader: the result of a static getEmptyRegistry call on
 * ExtensionRegistryLookup's class when that succeeds and returns non-null, otherwise
 * defaultInstance.
 */
package io.sumi.griddiary;

import java.util.Collections;
import java.util.Map;

public final class RegistryLoader {

  public static volatile RegistryLoader globalInstance;

  public static final RegistryLoader defaultInstance = new RegistryLoader();

  public final Map classes = Collections.emptyMap();

  public static RegistryLoader getInstance() {
    SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
    RegistryLoader instance = globalInstance;
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // read inside the lock stops two threads from each choosing an instance.
    if (instance == null) {
      synchronized (RegistryLoader.class) {
        instance = globalInstance;
        if (instance == null) {
          Class extensionRegistryClass = ExtensionRegistryLookup.extensionRegistryClass;
          instance = null;
          if (extensionRegistryClass != null) {
            try {
              // A returned object of another type throws ClassCastException, which is caught below
              // like any reflection failure.
              instance = (RegistryLoader) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null)
                  .invoke(null, (Object[]) null);
            } catch (Exception e) {
              // Falls back to the default instance below.
            }
          }
          if (instance == null) {
            instance = defaultInstance;
          }
          globalInstance = instance;
        }
      }
    }
    return instance;
  }
}
