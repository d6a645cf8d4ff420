/*
 * Captures every argument of one ContentRenderer.render call so it can run later as a two-argument
 * function; invoke supplies the content object and replays the call with recomputed changed flags.
 */
package io.sumi.griddiary;

public final class CallbackLambda extends AbstractLambda implements Function2 {
    public final ContentScope scope;
    public final String journal;
    public final Modifier owner;
    public final BrushHandle callback;
    public final String label;
    public final Element2 first;
    public final Element2 second;
    public final Element2 third;
    public final Element2 fourth;
    public final AbstractLambda continuation;
    public final int flags;
    public final int mode;
    public CallbackLambda(ContentScope scope, String journal, Modifier owner, BrushHandle callback,
                          String label, Element2 first, Element2 second, Element2 third,
                          Element2 fourth, Element2 continuation, int flags, int mode) {
        super(2);
        this.scope = scope;
        this.journal = journal;
        this.owner = owner;
        this.callback = callback;
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // The Element2 passed in must be an AbstractLambda or this cast throws; invoke casts it
        // back to Element2.
        this.continuation = (AbstractLambda)continuation;
        this.flags = flags;
        this.mode = mode;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeContent content = (ComposeContent)composerArg;
        ((Number)changedArg).intValue();
        // The captured flags with the lowest bit set, not the incoming value, feed changedFlags.
        int changed = ModalBottomSheetFactory.changedFlags(flags | 1);
        AbstractLambda continuation = this.continuation;
        Element2 third = this.third;
        int mode = this.mode;
        ContentRenderer.render(
                this.scope,this.journal, this.owner,this.callback,
                this.label,this.first, this.second, third, this.fourth,
                (Element2) continuation, content ,changed,mode);
        return UnitValue.INSTANCE;
    }
}
