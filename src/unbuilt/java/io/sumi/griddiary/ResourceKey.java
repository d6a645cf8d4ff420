/*
 * Holds a one-entry table describing the dataStore property, a getter that maps a Context to a
 * DataStore.
 */
package io.sumi.griddiary;

public final class ResourceKey {
    public static final PreferenceValue[] properties = {new PropertyReference(ResourceKey.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
}
