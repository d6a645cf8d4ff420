/*
 * Bundles an owner, a value and several lambdas and descriptors, plus a mutable subscription and
 * index that dispose reads. dispose releases an IndexedSlot subscription at index under the
 * owner's key, or disposes a Token subscription. A null subscription, or one of any other type, is
 * left untouched.
 */
package io.sumi.griddiary;

public final class ResourceHolder2 {
    public final FourArgLambda callback;
    public final TextDescriptor handler;
    public int index;
    public final TypedLambda source;
    public Object subscription;

    public final SlotOwner owner;
    public final Object value;

    public ResourceHolder2(SlotOwner owner, Object value, ComposableLambda2 sourceLambda, ComposableLambda2 tag, TextDescriptor textDescriptor, FourArgLambda callback, ComposableLambda2 observer) {
        this.owner = owner;
        this.value = value;
        // Throws ClassCastException unless sourceLambda is also a TypedLambda.
        this.source = (TypedLambda) sourceLambda;
        this.tag = tag;
        this.handler = textDescriptor;
        this.callback = callback;
        this.observer = observer;
        // index starts at -1 and subscription at null until a caller assigns them.
        this.index = -1;
    }

    public final ComposableLambda2 observer;
    public final Object tag;

    public final void dispose() {
        Token token;
        Object obj = this.subscription;
        // An IndexedSlot returns early, so the Token path is only reached for other subscriptions.
        if (obj instanceof IndexedSlot) {
            ((IndexedSlot) obj).release(this.index, this.owner.key);
            return;
        }
        if (obj instanceof Token) {
            token = (Token) obj;
        } else {
            token = null;
        }
        if (token != null) {
            token.dispose();
        }
    }
}
