/*
 * Builds a one-element PROPERTIES array in the static initializer, describing the delegated
 * dataStore property read from a Context.
 */
package io.sumi.griddiary;

public final class DataStoreProperties {
    public static final PreferenceValue[] PROPERTIES;

    static {
        DelegatedPropertyRef property = new DelegatedPropertyRef(DataStoreProperties.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ReflectionSupport.factory.getClass();
        PROPERTIES = new PreferenceValue[]{property};
    }
}
