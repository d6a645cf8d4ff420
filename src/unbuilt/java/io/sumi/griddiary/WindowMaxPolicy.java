/*
 * Sizes a layout to its largest child along each axis. Each of the four intrinsic queries returns
 * the maximum of the matching intrinsic measurement over all children, or 0 for an empty list.
 * sortItems measures every child with the incoming constraints and takes the widest width and the
 * tallest height independently. It publishes that packed size to the shared state and lays out at
 * that size, with ScoreMeasurer placing the measured children.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class WindowMaxPolicy implements ItemSorter {
    /**
     * Set by the first lookahead pass and never cleared here; after that, normal passes stop
     * publishing the size.
     */
    public boolean isLookAhead;
    /**
     * Owner whose sizeState receives the packed width and height from each publishing pass.
     */
    public final StateOwner state;

    public WindowMaxPolicy(StateOwner stateOwner) {
        this.state = stateOwner;
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int countItems(DensityScope densityScope, List list, int i) {
        Integer num;
        Integer num2 = null;
        // An empty list leaves num null, and the method returns 0.
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((Measurables) list.get(0)).maxIntrinsicHeight(i));
            int lastIndex = CollectionsUtil.getLastIndex(list);
            // The loop runs only when lastIndex is at least 1; with a single child, that child's
            // value is returned directly.
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf = Integer.valueOf(((Measurables) list.get(i2)).maxIntrinsicHeight(i));
                    // Strict comparison replaces the running maximum only with a larger value;
                    // equal values change nothing.
                    if (num.compareTo(valueOf) < 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            num2 = num;
        }
        return num2 == null ? 0 : num2.intValue();
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int findItem(DensityScope densityScope, List list, int i) {
        Integer num;
        Integer num2 = null;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((Measurables) list.get(0)).minIntrinsicHeight(i));
            int lastIndex = CollectionsUtil.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf = Integer.valueOf(((Measurables) list.get(i2)).minIntrinsicHeight(i));
                    if (num.compareTo(valueOf) < 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            num2 = num;
        }
        return num2 == null ? 0 : num2.intValue();
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int indexOfItem(DensityScope densityScope, List list, int i) {
        Integer num;
        Integer num2 = null;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((Measurables) list.get(0)).minIntrinsicWidth(i));
            int lastIndex = CollectionsUtil.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf = Integer.valueOf(((Measurables) list.get(i2)).minIntrinsicWidth(i));
                    if (num.compareTo(valueOf) < 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            num2 = num;
        }
        return num2 == null ? 0 : num2.intValue();
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int compareItems(DensityScope densityScope, List list, int i) {
        Integer num;
        Integer num2 = null;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((Measurables) list.get(0)).maxIntrinsicWidth(i));
            int lastIndex = CollectionsUtil.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf = Integer.valueOf(((Measurables) list.get(i2)).maxIntrinsicWidth(i));
                    if (num.compareTo(valueOf) < 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            num2 = num;
        }
        return num2 == null ? 0 : num2.intValue();
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final LayoutResult sortItems(MeasureScope measureScope, List list, long j) {
        ItemScore itemScore;
        ItemScore itemScore2;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        // Every child is measured with the same constraints j before any size is chosen, so
        // arrayList holds one ItemScore per child, in order, for placement.
        for (int i = 0; i < size; i++) {
            arrayList.add(((Measurables) list.get(i)).measure(j));
        }
        if (arrayList.isEmpty()) {
            itemScore = null;
        } else {
            itemScore = (ItemScore) arrayList.get(0);
            int i2 = itemScore.width;
            int lastIndex = CollectionsUtil.getLastIndex(arrayList);
            if (1 <= lastIndex) {
                int i3 = 1;
                while (true) {
                    ItemScore itemScore3 = (ItemScore) arrayList.get(i3);
                    int i4 = itemScore3.width;
                    // Only width is compared; on ties the earlier child is kept, which does not
                    // affect the resulting width.
                    if (i2 < i4) {
                        itemScore = itemScore3;
                        i2 = i4;
                    }
                    if (i3 == lastIndex) {
                        break;
                    }
                    i3++;
                }
            }
        }
        ItemScore itemScore4 = itemScore;
        // Width and height maxima may come from different children; for example, 100x20 and 60x80
        // give 100x80. With no children both are 0.
        int i5 = itemScore4 == null ? 0 : itemScore4.width;
        if (arrayList.isEmpty()) {
            itemScore2 = null;
        } else {
            itemScore2 = (ItemScore) arrayList.get(0);
            int i6 = itemScore2.height;
            int lastIndex2 = CollectionsUtil.getLastIndex(arrayList);
            if (1 <= lastIndex2) {
                int i7 = 1;
                while (true) {
                    ItemScore itemScore5 = (ItemScore) arrayList.get(i7);
                    int i8 = itemScore5.height;
                    if (i6 < i8) {
                        itemScore2 = itemScore5;
                        i6 = i8;
                    }
                    if (i7 == lastIndex2) {
                        break;
                    }
                    i7++;
                }
            }
        }
        ItemScore itemScore6 = itemScore2;
        int i9 = itemScore6 != null ? itemScore6.height : 0;
        // A lookahead pass always publishes and sets the flag. A normal pass publishes only if no
        // lookahead pass has run on this instance.
        if (measureScope.isLookahead()) {
            this.isLookAhead = true;
            this.state.sizeState.setValue(new PackedSize(Toasts.pack(i5, i9)));
        } else if (!this.isLookAhead) {
            this.state.sizeState.setValue(new PackedSize(Toasts.pack(i5, i9)));
        }
        // The layout takes the computed width and height; the ScoreMeasurer built with 2 and the
        // measured list does the placement.
        return measureScope.layout(i5, i9, MeasureModes.DEFAULT, new ScoreMeasurer(2, arrayList));
    }
}
