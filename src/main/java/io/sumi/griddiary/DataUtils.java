/*
 * Small static helpers over flexmark DataHolder options: merging one holder into another, reading
 * one key, and turning any holder into a DataSet.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.DataKey;
import com.vladsch.flexmark.util.data.DataSet;
import com.vladsch.flexmark.util.data.MutableDataHolder;
import com.vladsch.flexmark.util.data.MutableDataSet;

public abstract class DataUtils {
    public static MutableDataHolder mergeInto(DataHolder dataHolder, MutableDataHolder mutableDataHolder) {
        return mutableDataHolder.setAll(dataHolder);
    }

    public static Object getValue(DataHolder dataHolder, DataKey key) {
        return key.get(dataHolder);
    }

    public static DataSet toDataSet(DataHolder dataHolder) {
        // A DataSet is returned as it is. A mutable holder is copied into a new MutableDataSet,
        // and any other holder is copied into a new DataSet.
        return dataHolder instanceof DataSet ? (DataSet) dataHolder : dataHolder instanceof MutableDataHolder ? new MutableDataSet(dataHolder) : new DataSet(dataHolder);
    }
}
