/*
 * A zero-argument action that returns owner.scale() for kind 0 and the owner itself for any other
 * kind.
 */
package io.sumi.griddiary;

public final class ProviderLambda extends AbstractLambda implements Action {
    final public SizeProvider owner;
    final public int kind;

    public ProviderLambda(SizeProvider owner,int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(){
        switch(kind){
            case 0:
                return owner.scale();
            default:
                return owner;
        }
    }
}
