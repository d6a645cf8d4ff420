/*
 * Bound one-argument function reference that casts its argument to ScrollCaptureCandidate, passes
 * it to onCandidate on the bound ViewList receiver, and returns the unit value.
 */
package io.sumi.griddiary;

public final class ActionHandler2 extends BoundFunctionRef implements Element2 {
    public ActionHandler2(int arity, int flags, Class ownerClass, Object boundReceiver, String name, String signature) {
        super(arity, flags, ownerClass, boundReceiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ViewList) this.receiver).onCandidate((ScrollCaptureCandidate) obj);
        return UnitValue.instance;
    }
}
