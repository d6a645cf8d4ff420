/*
 * Reads a flexmark option by asking the given DataKey to fetch its value from the mutable data
 * holder.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataKey;
import com.vladsch.flexmark.util.data.MutableDataHolder;

public abstract class DataHolderOptions {
    public static Object getOption(MutableDataHolder optionsSet, DataKey options) {
        return options.get(optionsSet);
    }
}
