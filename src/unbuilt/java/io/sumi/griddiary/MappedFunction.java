/*
 * Single-argument callback whose behaviour is chosen by the kind code fixed at construction: each
 * case adapts the incoming value, calls the wrapped delegate and returns the delegate's result, a
 * repacked value or UnitValue.INSTANCE. The Function2 constructor fixes kind at 5; the other
 * constructor accepts any kind, and kinds without their own case fall to the default branch.
 */
package io.sumi.griddiary;

public final class MappedFunction extends AbstractLambda implements ResultCallback {

    public final AbstractLambda delegate;
    public final int kind;

    public MappedFunction(final ResultCallback delegate, final int kind) {
        super(1);
        this.kind = kind;
        this.delegate = (AbstractLambda) delegate;
    }

    public MappedFunction(final Function2 delegate) {
        super(1);
        this.kind = 5;
        final TypeConverter ifPair = KeywordTokenPairs.ifPair;
        this.delegate = (AbstractLambda) delegate;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0 -> {
                final RendererAdapter pi = (RendererAdapter) o;
                ((ResultCallback) delegate).invoke(pi);
                final DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) pi;
                delegatingDrawScope.drawNodes();
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                // map the high half of the packed value and pack the result with 0
                final Integer high = (int) (((LongValue) o).packedValue >> 32);
                // For a packed value whose high half is 5, the delegate receives 5 and its integer
                // result is packed with 0 into a new TimeBox.
                final long packed = IntPairs.pack(((Number) ((ResultCallback) delegate).invoke(high)).intValue(), 0);
                return new TimeBox(packed);
            }
            case 2 -> {
                final Integer high = (int) (((LongValue) o).packedValue >> 32);
                final long packed = IntPairs.pack(((Number) ((ResultCallback) delegate).invoke(high)).intValue(), 0);
                return new TimeBox(packed);
            }
            case 3 -> {
                // Integer division by 1,000,000 truncates, so 2,500,000 becomes 2 before reaching
                // the delegate.
                final Long n2 = ((Number) o).longValue() / 1000000L;
                return ((ResultCallback) delegate).invoke(n2);
            }
            case 4 -> {
                final Request request = (Request) o;
                final Response response = (Response) ((ResultCallback) delegate).invoke(request);
                // The shared id generator is advanced under its lock so concurrent responses do
                // not race when updating current.
                synchronized (IdGenerator.lock) {
                    IdGenerator.current = IdGenerator.current.advance(response.getId());
                }
                return response;
            }
            case 5 -> {
                final ChangeEvent wa = (ChangeEvent) o;
                final Object value = wa.state.getValue();
                final TypeConverter ifPair = KeywordTokenPairs.ifPair;
                final AnimationVector vector = wa.vector;
                // The animation vector is converted to a scalar and handed to the two-argument
                // delegate together with the state's current value.
                final Object converted = VectorConverters.IntToScalar.invoke(vector);
                ((Function2) delegate).invoke(value, converted);
                return UnitValue.INSTANCE;
            }
            default -> {
                final Long value = ((Number) o).longValue();
                return ((ResultCallback) delegate).invoke(value);
            }
        }
    }
}
