/*
 * Bundles five raw lists into one immutable holder, so a caller can pass or return them as a unit.
 * The constructor stores each reference as given, in argument order, without copying.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ListHolder {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public ListHolder(final List firstList, final List secondList, final List thirdList, final List fourthList, final List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }
}
