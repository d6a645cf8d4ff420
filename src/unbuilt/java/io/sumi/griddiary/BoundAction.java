/*
 * Pairs a builder with a name; apply attaches its argument to that builder under the name and
 * returns the same builder.
 */
package io.sumi.griddiary;

public final class BoundAction implements ValueBinder {

    public Object value;

    public final Object key;

    public BoundAction(ActionFactory factory) {
        this.key = factory;

    }

    @Override
    public final BillingFlowParamsBuilder apply(JsValue ee) {
        String name = (String) key;
        BillingFlowParamsBuilder binding = (BillingFlowParamsBuilder)value;
        binding.attach(name, ee);
        return binding;
    }

    /**
     * Stores the builder that apply attaches to and the name it attaches under.
     */
    public BoundAction(BillingFlowParamsBuilder binding, String name) {
        value = binding;
        key = name;
    }

}
