/*
 * Supplies a data key's value from a DataHolder. When kind is 0 it returns the key's default value
 * for that holder, and for any other kind it returns key.get(holder). The untyped apply passes the
 * call to DataValueFactoryDefaults.apply, and andThen and compose use the desugared default
 * Function combinators.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.DataKeyBase;
import com.vladsch.flexmark.util.data.DataValueFactory;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DataValueSelector implements DataValueFactory {
    public final int kind;
    public final DataKeyBase key;

    public DataValueSelector(DataKeyBase base, int kind) {
		this.kind = kind;
		this.key = base;
	}

	public final Function andThen(Function function) {
		int kind = this.kind;
		return Function$_CC.$default$andThen(this, function);
	}

	@Override
	public final Object apply(DataHolder dataHolder) {
		// For example, kind 0 skips the holder's stored value and asks the key for its default,
		// while kind 1 reads the holder through the key.
		return this.kind != 0 ? this.key.get(dataHolder) : this.key.getDefaultValue(dataHolder);
	}

	public final Function compose(Function function) {
		int kind = this.kind;
		return Function$_CC.$default$compose(this, function);
	}

	@Override
	public final Object apply(Object o) {
		int kind = this.kind;
		return DataValueFactoryDefaults.apply(this, o);
	}
}
