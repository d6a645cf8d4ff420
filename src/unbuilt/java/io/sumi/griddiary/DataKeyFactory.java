/*
 * flexmark DataValueFactory that produces its value for a DataHolder through
 * NullableDataKey.new__2.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.DataValueFactory;
import com.vladsch.flexmark.util.data.NullableDataKey;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DataKeyFactory implements DataValueFactory {
    /**
     * andThen and compose fall back to the j$ Function default helpers, so this factory can be
     * chained as a Function.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // com.vladsch.flexmark.util.data.DataValueFactory
    public final Object apply(DataHolder dataHolder) {
        return NullableDataKey.new__2(dataHolder);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * Untyped apply goes through DataValueAdapter.applyDefault rather than the DataHolder
     * overload.
     */
    @Override
    public final Object apply(Object key) {
        return DataValueAdapter.applyDefault(this, key);
    }
}
