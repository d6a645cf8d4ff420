/*
 * Adapts one of two FormatterUtils text routines to a java.util.function.Function, fixing the
 * option argument at construction. The mode picks the routine, and apply casts its input to
 * CharSequence. andThen and compose delegate to the desugared default helpers, so chaining keeps
 * this instance as one stage of the pipeline.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.formatter.FormatterUtils;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FormatterFunction implements Function {
    public final int mode;
    public final int option;

    /**
     * The argument order is option first, then mode, which is the reverse of the field order.
     */
    public FormatterFunction(int option, int mode) {
        this.mode = mode;
        this.option = option;
    }

    @Override
    public final Object apply(Object obj) {
        // Only mode 0 selects try__2; every other mode value selects if__2.
        switch (this.mode) {
            case 0:
                return FormatterUtils.try__2(this.option, (CharSequence) obj);
            default:
                return FormatterUtils.if__2(this.option, (CharSequence) obj);
        }
    }

    public final Function andThen(Function function) {
        int mode = this.mode;
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        int mode = this.mode;
        return Function$_CC.$default$compose(this, function);
    }
}
