/*
 * Produces a value for a flexmark data holder, choosing the lookup by the mode fixed at
 * construction. Modes 0 and 1 read the wrapped DataKey from the holder, and mode 1 also casts the
 * result to Boolean; any other mode hands the source and holder to DataKey.for__2. andThen,
 * compose and the Object-typed apply ignore the mode and forward to shared default helpers.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.DataKey;
import com.vladsch.flexmark.util.data.DataNotNullValueFactory;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DataKeyValueFactory implements DataNotNullValueFactory {
    public final int mode;
    public final Object source;

    public DataKeyValueFactory(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public final Function andThen(Function after) {
        switch (this.mode) {
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(DataHolder dataHolder) {
        switch (this.mode) {
            case 0:
                return ((DataKey) source).get(dataHolder);
            case 1:
                // The cast throws ClassCastException if the key holds a non-Boolean value.
                return (Boolean) ((DataKey) source).get(dataHolder);
            default:
                return DataKey.for__2(source, dataHolder);
        }
    }

    public final Function compose(Function before) {
        switch (this.mode) {
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            default:
                return ValueFactoryDefaults.applyDefault(this, obj);
        }
    }
}
