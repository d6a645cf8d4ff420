/*
 * One Function2 whose kind field picks among five two-argument behaviours, each run against the
 * receiver held by FunctionReference. Kind 0 delegates to DescendantView. Kinds 1 and 2 map error
 * type strings to CredentialResult and CreateResult codes. Kind 3 checks whether an item is
 * visible and enabled and records the answer. The default kind computes one start position per
 * lane from a lane cache. Each case casts both arguments to the types it expects, so a wrong
 * pairing fails with ClassCastException.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter extends FunctionReference implements Function2 {
    /**
     * Fixed at construction; selects the branch in invoke.
     */
    public final int kind;

    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DescendantView.resolveDescendant((DescendantView) this.receiver, (ViewTarget) obj, (Rect2D) obj2);
            case 1:
                String p0 = (String) obj;
                String p1 = (String) obj2;
                ((CredentialStore) this.receiver).getClass();
                // The hashCode comparison is a quick filter; equals confirms the match. For
                // example, "GET_INTERRUPTED" yields code 2, while null or an unknown string falls
                // through to code 4.
                if (p0 != null) {
                    int hashCode = p0.hashCode();
                    if (hashCode != -1567968963) {
                        if (hashCode != -154594663) {
                            if (hashCode == 1996705159 && p0.equals("GET_NO_CREDENTIALS")) {
                                return new CredentialResult(6, p1);
                            }
                        } else if (p0.equals("GET_INTERRUPTED")) {
                            return new CredentialResult(2, p1);
                        }
                    } else if (p0.equals("GET_CANCELED_TAG")) {
                        return new CredentialResult(0, p1);
                    }
                }
                return new CredentialResult(4, p1);
            case 2:
                String p02 = (String) obj;
                String p12 = (String) obj2;
                ((CredentialStore) this.receiver).getClass();
                // areEqual accepts null, so a null type string simply yields code 2.
                if (Intrinsics.areEqual(p02, "CREATE_CANCELED")) {
                    return new CreateResult(p12, 0);
                }
                if (Intrinsics.areEqual(p02, "CREATE_INTERRUPTED")) {
                    return new CreateResult(p12, 1);
                }
                return new CreateResult(p12, 2);
            case 3:
                Descriptor p03 = (Descriptor) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(p03, "p0");
                ValidityHolder validityHolder = (ValidityHolder) this.receiver;
                validityHolder.getClass();
                // An item is valid only when it is not hidden and its item is enabled; the result
                // is stored on the holder and also returned.
                boolean valid = !p03.isHidden(intValue) && p03.getItem(intValue).isEnabled();
                validityHolder.valid = valid;
                return Boolean.valueOf(valid);
            default:
                int start = ((Number) obj).intValue();
                int count = ((Number) obj2).intValue();
                IntArrayPair intArrayPair = (IntArrayPair) this.receiver;
                intArrayPair.getClass();
                // indices has one slot per lane; slot k ends up holding the position chosen for
                // lane k.
                int[] indices = new int[count];
                ((LaneHolder) intArrayPair.lazy.getValue()).laneSet.ensure(start);
                LaneCache laneCache = intArrayPair.cache;
                // Makes the cache cover every position the forward loop might touch, start through
                // start + count.
                laneCache.ensureCapacity(start + count);
                int firstLane = laneCache.findFirstLane(start);
                int lane;
                // -1 and -2 both mean no lane is recorded for start, so the walk begins at lane 0.
                // Any other negative value is rejected.
                if (firstLane != -2 && firstLane != -1) {
                    if (firstLane < 0) {
                        throw new IllegalArgumentException(IntrinsicMeasureUtils.concatWithIndex(firstLane, "Expected positive lane number, got ", " instead.").toString());
                    }
                    lane = Math.min(firstLane, count);
                } else {
                    lane = 0;
                }
                int previous = start;
                // Walks back from the lane below start's lane, asking the cache for each lower
                // lane's previous position. Once -1 is returned, the array is handed to fillRange
                // and the walk stops.
                for (int i = lane - 1; -1 < i; i--) {
                    previous = laneCache.previousLane(previous, i);
                    indices[i] = previous;
                    if (previous == -1) {
                        ArrayUtil.fillRange(-1, indices, i, 2);
                        break;
                    }
                }
                indices[lane] = start;
                // For each later lane, it scans forward from the previous position plus one to the
                // first position where that lane is free. If the scan runs past the cache end, the
                // cache end is used. For example, with start 10 and lane 0, lane 1 gets 11 if
                // free, otherwise 12 or later.
                while (++lane < count) {
                    start++;
                    int limit = laneCache.offset + ((int[]) laneCache.values).length;
                    while (true) {
                        if (start < limit) {
                            if (!laneCache.isLaneFree(start, lane)) {
                                start++;
                                continue;
                            }
                        } else {
                            start = laneCache.offset + ((int[]) laneCache.values).length;
                        }
                        indices[lane] = start;
                        break;
                    }
                }
                return indices;
        }
    }
}
