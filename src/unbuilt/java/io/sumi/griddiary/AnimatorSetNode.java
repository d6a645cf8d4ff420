/*
 * Holds a list of child animation nodes and combines their durations according to an ordering
 * code. The constructor chooses a mode from SafeGuardKt.increment(ordering): result 0 takes the
 * longest child duration, result 1 adds every child duration, and any other result throws.
 * populateTimings uses the same mode, so all children share one offset in mode 0 and follow one
 * another in mode 1. The total is computed once in the constructor, while equals and hashCode
 * compare only the list and the ordering.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorSetNode extends AnimationNode {
    public final ArrayList animators;
    public final int ordering;
    public final int totalDuration;

    public AnimatorSetNode(int i, ArrayList arrayList) {
        this.animators = arrayList;
        this.ordering = i;
        // The mode is computed from the ordering code, so the same mapping must hold here, in
        // populateTimings and in hashCode.
        int increment = SafeGuardKt.increment(i);
        int i2 = 0;
        if (increment != 0) {
            if (increment == 1) {
                Iterator it = arrayList.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    // Sequential total is the plain sum; for children of 100, 200 and 50 it is
                    // 350.
                    i3 += ((AnimationNode) it.next()).getTotalDuration();
                }
                i2 = i3;
            } else {
                throw new ChainedCauseException(11);
            }
        } else {
            Object animationNode;
            // An empty list leaves the node null, so the total stays 0 instead of throwing.
            if (arrayList.isEmpty()) {
                animationNode = null;
            } else {
                Object next = arrayList.get(0);
                animationNode = next;
                int totalDuration = ((AnimationNode) next).getTotalDuration();
                // A linear scan keeps the child with the greatest duration; only a strictly
                // greater value replaces it, so on a tie the earlier child wins, for example 100,
                // 300, 300 selects the first 300.
                int lastIndex = CollectionsUtil.lastIndex(arrayList);
                if (1 <= lastIndex) {
                    int i4 = 1;
                    while (true) {
                        Object obj = arrayList.get(i4);
                        int totalDuration2 = ((AnimationNode) obj).getTotalDuration();
                        if (totalDuration < totalDuration2) {
                            animationNode = obj;
                            totalDuration = totalDuration2;
                        }
                        // Indices run from 1 through lastIndex inclusive, and the loop is skipped
                        // entirely for a one-element list.
                        if (i4 == lastIndex) {
                            break;
                        }
                        i4++;
                    }
                }
            }
            if (animationNode != null) {
                i2 = ((AnimationNode) animationNode).getTotalDuration();
            }
        }
        this.totalDuration = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorSetNode)) {
            return false;
        }
        AnimatorSetNode animatorSetNode = (AnimatorSetNode) obj;
        if (!this.animators.equals(animatorSetNode.animators)) {
            return false;
        }
        return this.ordering == animatorSetNode.ordering;
    }

    @Override
    public final void populateTimings(ItemStateMap timings, int startTime, int rootStartOffset) {
        int increment = SafeGuardKt.increment(this.ordering);
        ArrayList arrayList = this.animators;
        // In mode 0 every child receives the same start time and root offset.
        if (increment == 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((AnimationNode) it.next()).populateTimings(timings, startTime, rootStartOffset);
            }
        } else if (increment != 1) {
        } else {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                AnimationNode animationNode = (AnimationNode) it2.next();
                animationNode.populateTimings(timings, startTime, rootStartOffset);
                // Each child starts where the previous one ended; with a root offset of 0 and
                // durations 100 and 200, the children get offsets 0 and 100.
                rootStartOffset += animationNode.getTotalDuration();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, so equal sets hash alike.
        return SafeGuardKt.increment(this.ordering) + (this.animators.hashCode() * 31);
    }

    @Override
    public final int getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("AnimatorSet(animators=");
        sb.append(this.animators);
        sb.append(", ordering=");
        int i = this.ordering;
        // Only codes 1 and 2 have names; anything else prints as null.
        if (i == 1) {
            str = "Together";
        } else if (i == 2) {
            str = "Sequentially";
        } else {
            str = "null";
        }
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
