/*
 * Single Function class whose type code picks the call apply makes on the stored target: 0 calls
 * CoreNodeFormatter.throw__2, 1 calls NodeRepositoryFormatter.try__2, anything else calls
 * Utils.if__2. andThen and compose delegate to the Function$_CC default implementations.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.formatter.NodeRepositoryFormatter;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.misc.Utils;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

// Dispatches to one of several formatter functions, selected by type
public final class FormatterFunction2 implements Function
{
    public final int type;
    public final Object target;

    public FormatterFunction2(Object f, int type)
    {
        this.type = type;
        this.target = f;
    }

    public final Function andThen(Function function)
    {
        int type = this.type;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object arg)
    {
        // target and arg must match the classes the type expects, e.g. type 1 needs a
        // NodeRepositoryFormatter and a String, or the cast throws ClassCastException.
        switch (this.type)
        {
            case 0:
                return CoreNodeFormatter.throw__2((CoreNodeFormatter) this.target, (String) arg);
            case 1:
                return NodeRepositoryFormatter.try__2((NodeRepositoryFormatter) this.target, (String) arg);
            default:
                return Utils.if__2((BiFunction) this.target, (Map.Entry) arg);
        }
    }

    public final Function compose(Function function)
    {
        int type = this.type;
        return Function$_CC.$default$compose(this, function);
    }
}
