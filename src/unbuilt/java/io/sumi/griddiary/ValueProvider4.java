package io.sumi.griddiary;

public final class ValueProvider4 extends AbstractLambda implements ResourceSupplier {
    public final int kind;
    public final TimestampProvider source;

    public ValueProvider4(TimestampProvider timestampProvider, int i) {
        super(0);
        this.kind = i;
        this.source = timestampProvider;
    }

    /**
     * Both kinds read the same timestamp through the same check, so kind does not change the
     * result.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppDatabaseHolder.checkNotNull(this.source.getTimestamp());
            default:
                return AppDatabaseHolder.checkNotNull(this.source.getTimestamp());
        }
    }
}
