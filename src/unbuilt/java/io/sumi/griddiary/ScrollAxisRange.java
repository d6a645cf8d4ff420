/*
 * Pairs the current and maximum scroll value suppliers with a reverse flag. Both suppliers are
 * stored as AbstractLambda and cast back to ResourceSupplier when read.
 */
package io.sumi.griddiary;

public final class ScrollAxisRange {
    public final AbstractLambda value;
    public final AbstractLambda maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(ResourceSupplier value, ResourceSupplier maxValue,
                           boolean reverseScrolling) {
        this.value = (AbstractLambda) value;
        this.maxValue = (AbstractLambda) maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public final ResourceSupplier getMaxValue() {
        return (ResourceSupplier) this.maxValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each toString call invokes both suppliers and reports their results as floats, so the
        // text shows values at call time.
        sb.append("ScrollAxisRange(value=").append(((Number) ((ResourceSupplier) this.value).invoke()).floatValue());
        sb.append(", maxValue=").append(((Number) ((ResourceSupplier) this.maxValue).invoke()).floatValue());
        sb.append(", reverseScrolling=");
        return StringBuilders.finish(sb, this.reverseScrolling, ')');
    }
}
