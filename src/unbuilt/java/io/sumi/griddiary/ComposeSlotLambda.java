/*
 * Wraps one of two composable calls as a two-argument function object: each constructor fixes
 * label and stores that call's arguments in shared Object-typed fields, and invoke casts them back
 * and forwards them, to FeatureUtil.slotContent when label is 0 and to if__2 otherwise. The casts
 * succeed because each label is set only by the constructor that stores the matching types.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class ComposeSlotLambda extends AbstractLambda implements Function2
{
    /**
     * Holds an Entry.Slot for label 0 and a SlotTable for label 1; content, composer and key are
     * reused across the two forms in the same way.
     */
    public final Object slot;
    public final Modifier scopeArg;
    public final ResultCallback dispatcher;
    public final ComposableLambda2 continuation;
    public final Object content;
    public final Object composer;
    public final Object key;
    public final int changed;
    // Selects which composable call this lambda forwards to
    public final int label;
    
    /**
     * Both arguments are cast and unboxed, so a null or non-Number second argument throws; the
     * number itself is discarded, and only the stored changed value feeds the flags.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.label) {
            case 0: {
                final ComposeContent composeContent = (ComposeContent)o;
                ((Number)o2).intValue();
                // Bit 0 is forced on before adjustment: a stored changed of 6 becomes 7, and 7
                // stays 7.
                final int changed = ModalBottomSheetFactory.adjustChangedFlags(this.changed | 0x1);
                final ComposableLambda composableLambda = (ComposableLambda)this.continuation;
                FeatureUtil.slotContent((Entry.Slot)this.slot, this.scopeArg, this.dispatcher, (BrushHandle)this.composer, (String)this.key, (ResultCallback)this.content, composableLambda, composeContent, changed);
                break;
            }
            default: {
                final ComposeContent composeContent2 = (ComposeContent)o;
                ((Number)o2).intValue();
                final int changed2 = ModalBottomSheetFactory.adjustChangedFlags(this.changed | 0x1);
                androidx.compose.animation.if_.if__2((SlotTable)this.slot, this.dispatcher, this.scopeArg, (ContentHolder)this.content, (Composer)this.composer, (Function2)this.key, this.continuation, composeContent2, changed2);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Label 0 form: the BrushHandle goes into composer and the String into key, matching the casts
     * in case 0.
     */
    public ComposeSlotLambda(final Entry.Slot slot, final Modifier modifier, final ResultCallback dispatcher, final BrushHandle brushHandle, final String key, final ResultCallback content, final ComposableLambda continuation, final int changed) {
        super(2);
        this.label = 0;
        this.slot = slot;
        this.scopeArg = modifier;
        this.dispatcher = dispatcher;
        this.composer = brushHandle;
        this.key = key;
        this.content = content;
        this.continuation = continuation;
        this.changed = changed;
    }
    
    public ComposeSlotLambda(final SlotTable slot, final ResultCallback dispatcher, final Modifier scopeArg, final ContentHolder content, final Composer composer, final Function2 key, final ComposableLambda2 continuation, final int changed) {
        super(2);
        this.label = 1;
        this.slot = slot;
        this.dispatcher = dispatcher;
        this.scopeArg = scopeArg;
        this.content = content;
        this.composer = composer;
        this.key = key;
        this.continuation = continuation;
        this.changed = changed;
    }
}
