/*
 * A BaseHandler singleton, built with 0, 0 and 3, whose dispatch ignores the holder and applier
 * and passes the context and binding to Helpers.handleDefault.
 */
package io.sumi.griddiary;

public final class DefaultHandler extends BaseHandler {

    public static final DefaultHandler INSTANCE = new DefaultHandler(0, 0, 3);

    public DefaultHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void dispatch(Holder3 holder3, Applier applier, HandlerContext context, FragmentBinding fragmentBinding) {
        Helpers.handleDefault(context, fragmentBinding);
    }
}
