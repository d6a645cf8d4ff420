/*
 * Singleton function reference of arity three: invoke forwards its first two arguments, cast, to
 * SelectInstance.registerSelectForReceive, ignores the third, and returns Unit.
 */
package io.sumi.griddiary;

public final class RegisterSelectReceiveFunction extends FunctionReference implements SlotFunction {

    /**
     * The name and signature strings describe the referenced function to the reference base class.
     */
    public static final RegisterSelectReceiveFunction INSTANCE = new RegisterSelectReceiveFunction(3, SelectInstance.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object select, Object extra) {
        SelectInstance.registerSelectForReceive((SelectInstance) receiver, (InflaterHook) select);
        return UnitValue.INSTANCE;
    }
}
