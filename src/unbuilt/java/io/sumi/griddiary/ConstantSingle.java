package io.sumi.griddiary;

public final class ConstantSingle extends Publisher implements SingleOnSubscribe {

    /** The value. */
    public final Object value;
    
    /**
     * Constructs an instance with the given value.
     * @param value the value to return
     */
    public ConstantSingle(Object value) {
        this.value = value;
    }
    
    /**
     * Returns the same value on every call.
     */
    @Override
    public Object call() {
        return value;
    }
    
    @Override
    public void subscribeActual(Subscriber s) {
        ScalarSubscription parent = new ScalarSubscription(s, value);
        s.onSubscribe(parent);
        parent.run();
    }
}
