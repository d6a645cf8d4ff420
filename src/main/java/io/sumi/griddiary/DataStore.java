/*
 * Declares a string-keyed store of Android Bundles: save or put a bundle under a key and name,
 * query, map or count entries, remove by id, clear a key, restore from state.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface DataStore {

    String getId();

    String getPath();

    String getOwner();

    String getName();


    long getLastTimestamp();

    void store(String key, String name, Bundle bundle);

    void putBundle(String key, String name, Bundle bundle);

    List query(String key, String regex);

    Map fetchMap(String key, String regex, boolean flag);

    int count(String key);

    void remove(String id);

    void clear(String key);

    void restoreState(Bundle state);
}
