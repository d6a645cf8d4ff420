/*
 * A flexmark value factory that builds a data key's value from the options holder using the stored
 * supplier. Kind 0 goes through DataKey's not-null path and any other kind through
 * NullableDataKey. andThen and compose delegate to the j$ Function default helpers, and the Object
 * overload of apply forwards to ValueFactories.apply.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.DataKey;
import com.vladsch.flexmark.util.data.DataValueFactory;
import com.vladsch.flexmark.util.data.NotNullValueSupplier;
import com.vladsch.flexmark.util.data.NullableDataKey;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.Supplier;

final public class DataFactory implements DataValueFactory {
    final public Supplier supplier;
    final public int kind;

    public DataFactory(Supplier supplier,int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Object apply(DataHolder options) {
        switch (kind){
            case 0:
                // Kind 0 casts the supplier to NotNullValueSupplier, so creating this with kind 0
                // and any other supplier makes apply throw ClassCastException.
                return DataKey.new__2((NotNullValueSupplier) supplier,options);
            default:
                return NullableDataKey.for__2(supplier,options);
        }
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return ValueFactories.apply(this, o);
    }
}
