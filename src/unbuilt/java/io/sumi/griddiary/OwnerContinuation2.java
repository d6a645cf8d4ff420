/*
 * Continuation that re-enters Owner.run for its stored owner when it resumes.
 */
package io.sumi.griddiary;

public final class OwnerContinuation2 extends BaseContinuation {
    public Object result;
    public int suspendState;
    public Owner cachedOwner;
    public Scope cachedScope;
    public final Owner owner;

    public OwnerContinuation2(Owner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of suspendState before passing this continuation back to Owner.run,
        // marking the call as a resumption that carries result.
        this.suspendState |= Integer.MIN_VALUE;
        return Owner.run(this.owner, null, this);
    }
}
