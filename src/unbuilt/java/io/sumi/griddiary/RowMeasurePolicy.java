/*
 * Layout policy that measures a list of children and sizes the container from them. sortItems
 * measures children flagged true through BooleanElement parent data first, then the rest. It takes
 * its two dimensions either from the last flagged child, in a horizontal scope, or from the
 * children with the largest size and offset. In the non-horizontal case it also publishes both
 * values into the owner's state. The four intrinsic methods each scan the children once and return
 * the largest value, or 0 for an empty list.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.List;

public final class RowMeasurePolicy implements ItemSorter {
    public final GridState owner;

    public RowMeasurePolicy(GridState owner) {
        this.owner = owner;
    }

    @Override
    public final int compareItems(DensityScope sourceText,
                                          List measurables, int i) {
        // Returns the largest maxIntrinsicHeight among the children. For example, heights 10, 30
        // and 20 give 30; a single child's value is returned without comparison.
        Iterator it = measurables.iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ((Measurables) next).maxIntrinsicHeight(i);
        }
        Integer myThickSize = ((Measurables) next).maxIntrinsicHeight(i);
        do {
            Object next2 = it.next();
            Integer otherThick = ((Measurables) next2).maxIntrinsicHeight(i);
            // compareTo on boxed Integers compares values, so only a strictly larger height
            // replaces the current one and ties keep the earlier child.
            if (myThickSize.compareTo(otherThick) < 0) {
                myThickSize = otherThick;
            }
        } while (it.hasNext());
        return myThickSize.intValue();
    }

    @Override
    public final LayoutResult sortItems(MeasureScope
                                                measureScope, List list, long j) {
        ItemScore otherLong3;
        ItemScore otherLong2;
        int otherLong;
        // Starts at 0, so in a horizontal scope with no flagged child both dimensions come out as
        // 0.
        long packLongs = 0;
        int size = list.size();
        int n = list.size();
        // Slots line up with list indexes; the first pass fills only the flagged children's slots.
        ItemScore[] items = new ItemScore[n];
        for (int i3 = 0; i3 < list.size(); i3++) {
            BooleanElement element;
            ItemScore measured;
            Measurables wrappable = (Measurables) list.get(i3);
            Object parentData = wrappable.getParentData();
            boolean isSpecial;
            if (parentData instanceof BooleanElement) {
                element = (BooleanElement) parentData;
            } else {
                element = null;
            }
            if (element != null) {
                // A child counts as flagged only when its parent data is a BooleanElement whose
                // value reads true; any other parent data leaves it unflagged.
                isSpecial = (boolean) element.value.getValue();
            } else {
                isSpecial = false;
            }
            // packLongs is overwritten for each flagged child, so only the last flagged child's
            // size and offset survive the loop.
            if (isSpecial) {
                measured = wrappable.measure(j);
                packLongs = Toasts.packLongs(measured.size, measured.offset);
                items[i3] = measured;
            }
        }
        // Children skipped by the first pass are measured here, with the same constraints j as the
        // flagged ones.
        for (int i3 = 0; i3 < list.size(); i3++) {
            Measurables wrappable = (Measurables) list.get(i3);
            if (items[i3] == null) {
                items[i3] = wrappable.measure(j);
            }
        }
        int viewportHeight;
        // A horizontal scope takes the first dimension from the high 32 bits of the packed value.
        if (measureScope.isHorizontal()) {
            viewportHeight = (int) (packLongs >> 32);
        } else {
            // Otherwise the search starts with the first child and moves to a later child in
            // RangeSpec(1, size − 1) only when its size is strictly larger. For example, sizes 40,
            // 70 and 70 give 70 from the second child. An empty list yields 0.
            if (size != 0) {
                otherLong2 = items[0];
                int size2 = size - 1;
                if (size2 != 0) {
                    if (otherLong2 != null) {
                        otherLong = otherLong2.size;
                    } else {
                        otherLong = 0;
                    }
                    RangeSpec range = new RangeSpec(1, size2, 1);
                    IntIterator it = range.iterator();
                    while (it.hasNext) {
                        int anInt = it.nextInt();
                        ItemScore otherLong4 = items[anInt];
                        int sizeNew;
                        if (otherLong4 != null) {
                            sizeNew = otherLong4.size;
                        } else {
                            sizeNew = 0;
                        }
                        if (otherLong < sizeNew) {
                            otherLong2 = otherLong4;
                            otherLong = sizeNew;
                        }
                    }
                }
            } else {
                otherLong2 = null;
            }
            if (otherLong2 != null) {
                viewportHeight = otherLong2.size;
            } else {
                viewportHeight = 0;
            }
        }
        int height;
        if (measureScope.isHorizontal()) {
            // In a horizontal scope the second dimension is the low 32 bits of the same packed
            // value.
            height = (int) (packLongs & 0xffffffffL);
        } else {
            // Same search as above, applied to each child's offset instead of its size.
            if (size != 0) {
                otherLong3 = items[0];
                int size2 = size - 1;
                if (size2 != 0) {
                    if (otherLong3 != null) {
                        otherLong = otherLong3.offset;
                    } else {
                        otherLong = 0;
                    }
                    RangeSpec range = new RangeSpec(1, size2, 1);
                    IntIterator it = range.iterator();
                    while (it.hasNext) {
                        int anInt = it.nextInt();
                        ItemScore otherLong4 = items[anInt];
                        int offsetNew;
                        if (otherLong4 != null) {
                            offsetNew = otherLong4.offset;
                        } else {
                            offsetNew = 0;
                        }
                        if (otherLong < offsetNew) {
                            otherLong3 = otherLong4;
                            otherLong = offsetNew;
                        }
                    }
                }
            } else {
                otherLong3 = null;
            }
            if (otherLong3 != null) {
                height = otherLong3.offset;
            } else {
                height = 0;
            }
        }
        // Only the non-horizontal path stores the packed pair in owner.state as a LongValue;
        // horizontal measurement leaves that state untouched.
        if (!measureScope.isHorizontal()) {
            long packLongs2 = Toasts.packLongs(viewportHeight, height);
            this.owner.state.setValue(new LongValue(packLongs2));
        }
        // The placement block receives the measured items, this policy and both chosen values. The
        // layout call receives the same two values with the default alignment value.
        MeasureBlock placementBlock = new MeasureBlock(items, this, viewportHeight, height);
        return measureScope.layout(viewportHeight, height, DefaultAlignment.value, placementBlock);
    }

    @Override
    public final int indexOfItem(DensityScope sourceText,
                                              List measurables, int i) {
        // Returns the largest maxIntrinsicWidth among the children, keeping the first of equal
        // values; a single child is returned directly.
        Iterator it = measurables.iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ((Measurables) next).maxIntrinsicWidth(i);
        }
        int maxIntrinsicWidth = ((Measurables) next).maxIntrinsicWidth(i);
        while (true) {
            Object next2 = it.next();
            int maxIntrinsicWidth2 = ((Measurables) next2).maxIntrinsicWidth(i);
            if (maxIntrinsicWidth < maxIntrinsicWidth2) {
                maxIntrinsicWidth = maxIntrinsicWidth2;
            }
            if (!it.hasNext()) {
                return maxIntrinsicWidth;
            }
        }
    }

    @Override
    public final int countItems(DensityScope sourceText,
                                             List measurables, int i) {
        // Returns the largest minIntrinsicHeight among the children, or the only child's value
        // when there is one child.
        Iterator it = measurables.iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ((Measurables) next).minIntrinsicHeight(i);
        }
        Integer myThickSize = ((Measurables) next).minIntrinsicHeight(i);
        do {
            Object next2 = it.next();
            Integer otherThick = ((Measurables) next2).minIntrinsicHeight(i);
            if (myThickSize.compareTo(otherThick) < 0) {
                myThickSize = otherThick;
            }
        } while (it.hasNext());
        return myThickSize.intValue();
    }

    @Override
    public final int findItem(DensityScope sourceText,
                                         List measurables, int i) {
        // Returns the largest minIntrinsicWidth among the children; ties keep the earlier child's
        // value.
        Iterator it = measurables.iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ((Measurables) next).minIntrinsicWidth(i);
        }
        Integer myThickSize = ((Measurables) next).minIntrinsicWidth(i);
        do {
            Object next2 = it.next();
            Integer otherThick = ((Measurables) next2).minIntrinsicWidth(i);
            if (myThickSize.compareTo(otherThick) < 0) {
                myThickSize = otherThick;
            }
        } while (it.hasNext());
        return myThickSize.intValue();
    }
}
