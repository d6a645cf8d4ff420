/*
 * Function2 that holds its constructor arguments and, each time it is called with a
 * ComposeContent, forwards them with that content to StickerDispatcher.dispatch, then returns
 * Unit.
 */
package io.sumi.griddiary;

public final class StickerInvoker implements Function2 {
    public final MutableState context;
    public final Function2 callback;
    public final ComposableLambda content;
    public final int flags;
    public final String stickerId;
    public final int stickerSize;

    public StickerInvoker(MutableState context, String stickerId, int stickerSize, Function2 callback, ComposableLambda content, int flags) {
        this.context = context;
        this.stickerId = stickerId;
        this.stickerSize = stickerSize;
        this.callback = callback;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        ComposeContent composeContent = (ComposeContent) arg;
        ((Integer) changed).getClass();
        // Bit 0 is always set before conversion; for example, flags 4 becomes 5.
        StickerDispatcher.dispatch(this.context, this.stickerId, this.stickerSize, this.callback, this.content, composeContent, ModalBottomSheetFactory.toFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
