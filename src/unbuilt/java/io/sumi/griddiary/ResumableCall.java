package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class ResumableCall extends BaseContinuation {

    public ResourceEntry entry;

    public Loader loader;

    public LinkedHashMap cache;

    public String key;

    public final Loader owner;

    public int labelBits;

    public Object result;

    public ResumableCall(Loader owner, CompletionContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the other label bits unchanged.
        labelBits |= 0x80000000;
        // Re-enters Loader.load with this object as its continuation and null as its second
        // argument, and returns whatever that call returns.
        return Loader.load(owner, null, this);
    }
}
