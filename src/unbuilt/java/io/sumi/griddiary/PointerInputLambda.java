/*
 * Keeps the arguments of one applyElement call so the same call can run again later. Each invoke
 * passes them back unchanged, with the incoming composer in place of the original and the captured
 * changed mask as the flags.
 */
package io.sumi.griddiary;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * Restart lambda that recomposes applyElement with the captured arguments when the group is
 * invalidated.
 */
public final class PointerInputLambda extends AbstractLambda implements Function2 {
    public final PointerInputState $channel;
    public final boolean $enabled;
    public final TextDirection $keyboardOptions;
    public final boolean $logger;
    public final long $request;
    public final SuspendPointerInputElement $resolver;
    /**
     * Changed mask from the first call; invoke sets bit 1 before reuse, so 4 becomes 5.
     */
    public final int $$changed;

    public PointerInputLambda(PointerInputState channel, boolean enabled, TextDirection keyboardOptions, boolean logger, long request, SuspendPointerInputElement resolver, int changed) {
        super(2);
        this.$channel = channel;
        this.$enabled = enabled;
        this.$keyboardOptions = keyboardOptions;
        this.$logger = logger;
        this.$request = request;
        this.$resolver = resolver;
        this.$$changed = changed;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument; the second argument's int is read and then
        // ignored, since only the captured mask is used.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 forces the restarted call to recompose rather than skip.
        int updateChangedFlags = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        CoroutineSupport.applyElement(this.$channel, this.$enabled, this.$keyboardOptions, this.$logger, this.$request, this.$resolver, composeContent, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
