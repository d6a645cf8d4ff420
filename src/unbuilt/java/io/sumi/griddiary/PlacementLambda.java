/*
 * A measure step that measures its single child with the given constraints and reports the
 * measured width and height to the stored placer. It then lays out at exactly that size with a
 * PlacementAction for the measured child.
 */
package io.sumi.griddiary;

public final class PlacementLambda implements ThreeArgFunction {
    public final TwoArgFunction placer;

    public PlacementLambda(TwoArgFunction placer) {
        this.placer = placer;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        MeasuringScope padding = (MeasuringScope) o;
        Measurables measurable = (Measurables) o2;
        // The constraints arrive wrapped, and only the packed long is passed to measure.
        final long constraints = ((MeasureConstraints) o3).value;

        final ItemScore placeable = measurable.measure(constraints);
        final TwoArgFunction placer = this.placer;

        // The placer hears the size, boxed as two Integers, before layout is requested.
        placer.invoke(Integer.valueOf(placeable.width), Integer.valueOf(placeable.height));

        return padding.layout(placeable.width, placeable.height, Alignments.NONE, new PlacementAction(placeable, 5));
    }
}
