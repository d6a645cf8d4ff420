/*
 * One-argument function whose kind chooses the action and how the stored index and target are
 * read. The actions are: evaluate a trigger into a flow state, queue item requests, place a score,
 * fill keyframes, or insert a collection into a list. The two constructors differ only in
 * parameter order and set the same three fields. Branches that only act on their argument return
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MappingFunction3 extends AbstractLambda implements ResultCallback {
    public final Object target;
    public final int index;
    public final int kind;

    public MappingFunction3(int i, Object obj, int i2) {
        super(1);
        this.kind = i2;
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = StateHolder.evaluate((TriggerEvent) obj, this.index);
                ((FlowState) this.target).value = bool;
                // The evaluation is stored in FlowState even when it is null, but a null result is
                // returned as false.
                if (bool != null) {
                    return bool.booleanValue();
                }
                return false;
            case 1:
                RequestCollector receiver = (RequestCollector) obj;
                ByteArrayBuffer range = ((RangeHolder) this.target).range;
                SnapshotState snapshot = FlowKt.current();
                ResultCallback observer = snapshot != null ? snapshot.getObserver() : null;
                FlowKt.restore(snapshot, FlowKt.enter(snapshot), observer);
                // Queues one ItemRequest per range slot at consecutive positions starting from
                // index. For example, index 5 with count 3 gives positions 5, 6 and 7. If the
                // state has no handle, nothing is queued.
                for (int i = 0; i < range.count; i++) {
                    int itemIndex = this.index + i;
                    long defaultValue = RequestDefaults.DEFAULT;
                    RequestState state = receiver.state;
                    RequestHandle handle = state.handle;
                    if (handle != null) {
                        receiver.requests.add(new ItemRequest(handle, itemIndex, defaultValue, state.options));
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                Callback5 callback5 = (Callback5) obj;
                // Places the target score at x 0 and y equal to minus index.
                Callback5.placeAt(callback5, (ItemScore) this.target, 0, -this.index);
                return UnitValue.INSTANCE;
            case 3:
                KeyframesConfig receiver2 = (KeyframesConfig) obj;
                // Duration is set to index first. Each point is then added at duration times its
                // fraction, truncated to int, so duration 300 with fraction 0.5 gives 150.
                int i2 = receiver2.duration = this.index;
                ArrayList points2 = ((KeyframeList) this.target).points;
                int size2 = points2.size();
                for (int j = 0; j < size2; j++) {
                    KeyframePoint point = (KeyframePoint) points2.get(j);
                    Object value = point.value;
                    receiver2.addAt((int) (i2 * point.fraction), value).easing = point.easing;
                }
                return UnitValue.INSTANCE;
            case 4:
                KeyframesConfig receiver3 = (KeyframesConfig) obj;
                // Same as kind 3, reading the points from a KeyframeSequence target.
                int i3 = receiver3.duration = this.index;
                ArrayList points3 = ((KeyframeSequence) this.target).points;
                int size3 = points3.size();
                for (int k = 0; k < size3; k++) {
                    KeyframePoint point2 = (KeyframePoint) points3.get(k);
                    Object value2 = point2.value;
                    receiver3.addAt((int) (i3 * point2.fraction), value2).easing = point2.easing;
                }
                return UnitValue.INSTANCE;
            default:
                // Inserts the whole collection at index, shifting later elements, and returns the
                // boolean from addAll.
                return ((List) obj).addAll(this.index, (Collection) this.target);
        }
    }

    public MappingFunction3(Object obj, int i, int i2) {
        super(1);
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }
}
