/*
 * Initial viewport hint that passes its four counts and offsets to ViewportHintBase and prints
 * them in toString.
 */
package io.sumi.griddiary;

public final class ViewportHintInitial extends ViewportHintBase {
    @Override
    public final String toString() {
        // Builds a multi-line form with one field per line after the ViewportHint.Initial( opener;
        // in the source string, each of these lines starts with a '|' margin marker.
        return StringsExt.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + presentedItemsBefore + ",\n            |    presentedItemsAfter=" + presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + originalPageOffsetLast + ",\n            |)");
    }

    public ViewportHintInitial(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
