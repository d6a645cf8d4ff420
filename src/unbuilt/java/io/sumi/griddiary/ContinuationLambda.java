/*
 * One function object whose invoke behavior is chosen by label, with the four captured objects
 * source, sink, bundle and state cast to different types in each case. The four-argument
 * constructor fixes label 6, which falls to the default branch. That branch marks the
 * ProducerScope closed and hands the Response to the Loader with an empty list. The five-argument
 * constructor takes any label and receives the captured objects in a different argument order, so
 * what each field means depends on which constructor built the instance.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationLambda extends AbstractLambda implements Element2 {
    /**
     * Selects the branch in invoke; values 0 to 5 have their own cases, and any other value, such
     * as 6, takes the default branch.
     */
    public final int label;
    public final Object state;
    public final Object source;
    public final Object sink;
    public final Object bundle;

    /**
     * Fixes label 6 and stores the scope as state, the loader as source, the nodes as sink and the
     * Bundle as bundle, matching the casts in the default branch.
     */
    public ContinuationLambda(ProducerScope producerScope, Loader loader, Sink nodes, Bundle sharedElementsTransitionPair) {
        super(1);
        this.label = 6;
        this.state = producerScope;
        this.source = loader;
        this.sink = nodes;
        this.bundle = sharedElementsTransitionPair;
    }

    public final Object invoke(Object object) {
        switch (this.label) {
            case 0: {
                Snapshot snapshot = (Snapshot) object;
                TimeSource timeSource = (TimeSource) this.source;
                ModalBottomSheetFactory.bind(snapshot, timeSource.config);
                Property property = snapshot.property;
                // Recomputes the value from the current property value; only when it differs are
                // the config output and the target updated, the snapshot applied and the scope
                // closed.
                Object value = TimeSource.computeValue(timeSource, property.getValue());
                if (!Intrinsics.areEqual(value, property.getValue())) {
                    timeSource.config.output.setValue(value);
                    ((TargetState) this.sink).target.setValue(value);
                    // The optional callback gets the TimeSource whether or not the value changed;
                    // in the changed branch it runs before the snapshot is applied.
                    if (((Element2) this.bundle) != null) {
                        ((Element2) this.bundle).invoke(timeSource);
                    }
                    snapshot.apply();
                    ((ProducerScope) this.state).closed = true;
                } else if (((Element2) this.bundle) != null) {
                    ((Element2) this.bundle).invoke(timeSource);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Node node = (Node) object;
                // The first and second parts of the split go to source and sink; the third part of
                // this split is not read.
                Triple first = ColorFactory.split(node);
                ((Setter) this.source).set(first.first);
                ((Setter) this.sink).set(first.second);
                Node parent = node.getParent();
                Node grandParent;
                Node next;
                // Looks two levels up and takes the grandparent's next node; with no parent or no
                // grandparent, next stays null and bundle and state are left untouched.
                if (parent != null && (grandParent = parent.getParent()) != null) {
                    next = grandParent.getNext();
                } else {
                    next = null;
                }
                if (next != null) {
                    // From the next node's split, the third part goes to bundle and the second to
                    // state, a different pairing from the first split.
                    Triple triple = ColorFactory.split(next);
                    ((Setter) this.bundle).set(triple.third);
                    ((Setter) this.state).set(triple.second);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Input input = (Input) object;
                TransformMatrix matrix = (TransformMatrix) this.source;
                // Only when needsUpdate is true is a new LayerSession built and stored in the host
                // holder, the FlowState and the matrix, so all three share one session; either way
                // a Suspension(2) is returned.
                if (matrix.needsUpdate()) {
                    FlowState flowState = new FlowState();
                    Transform transform = new Transform(28, matrix.width, matrix.height, flowState);
                    LayerHost host = (LayerHost) this.sink;
                    LayerBuilder builder = host.builder;
                    builder.attach((EditSnapshot) this.bundle, (PaintStyle) this.state, transform, matrix.flags);
                    LayerSession session = new LayerSession(host, builder);
                    host.holder.set(session);
                    flowState.session = session;
                    matrix.session = session;
                }
                return new Suspension(2);
            }
            case 3: {
                Snapshot snapshot = (Snapshot) object;
                float currentValue = ((Number) snapshot.property.getValue()).floatValue();
                Smoother smoother = (Smoother) this.source;
                // delta is measured from the last recorded value; for example current 10 and last
                // 4 give delta 6.
                float delta = currentValue - smoother.last;
                float clamped = ((ScrollAnimation) this.sink).clamp(delta);
                // Records the raw property value as the new baseline in source and the converted
                // snapshot value in bundle, before deciding whether to apply.
                smoother.last = ((Number) snapshot.property.getValue()).floatValue();
                float converted = ((Number) snapshot.binder.getter.invoke(snapshot.value)).floatValue();
                ((Smoother) this.bundle).last = converted;
                // Applies only when clamping moved the delta by more than half a unit; for example
                // delta 6 clamped to 5 applies, and clamped to 5.8 does not.
                if (Math.abs(delta - clamped) > 0.5f) {
                    snapshot.apply();
                }
                ((Tracker) this.state).getClass();
                return UnitValue.INSTANCE;
            }
            case 4: {
                long frameTimeNanos = ((Number) object).longValue();
                // A stored entry's value replaces the frame time as the play time, while a restart
                // still takes the frame time as the start time.
                MapEntry entry = (MapEntry) ((MutableState) this.source).getValue();
                long playTime;
                if (entry != null) {
                    playTime = ((Number) entry.getValue()).longValue();
                } else {
                    playTime = frameTimeNanos;
                }
                Timeline timeline = (Timeline) this.sink;
                long startTime = timeline.startTime;
                MutableVector items = timeline.items;
                Smoother smoother = (Smoother) this.bundle;
                // Restart every item when the timeline has not started yet or the duration scale changed
                if (startTime == Long.MIN_VALUE || smoother.last != ModalBottomSheetFactory.frameTime(((CoroutineScope2) this.state).getCoroutineContext())) {
                    timeline.startTime = frameTimeNanos;
                    int size = items.size;
                    if (size > 0) {
                        Object[] content = items.content;
                        int index = 0;
                        do {
                            ((Animation) content[index]).done = true;
                            index++;
                        } while (index < size);
                    }
                    // Records the current scale so that the next frame restarts only if the scale
                    // changes again.
                    smoother.last = ModalBottomSheetFactory.frameTime(((CoroutineScope2) this.state).getCoroutineContext());
                }
                float scale = smoother.last;
                // A zero scale snaps every item to its interpolator start and marks it done, and
                // running is left unchanged.
                if (scale == 0.0f) {
                    int size = items.size;
                    if (size > 0) {
                        Object[] content = items.content;
                        int index = 0;
                        do {
                            Animation animation = (Animation) content[index];
                            animation.target.setValue(animation.interpolator.start);
                            animation.done = true;
                            index++;
                        } while (index < size);
                    }
                } else {
                    // Elapsed time is divided by the scale; for example 200 ns since the start at
                    // scale 2 gives 100.
                    long elapsed = (long) ((playTime - timeline.startTime) / scale);
                    int size = items.size;
                    boolean isFinished;
                    if (size > 0) {
                        Object[] content = items.content;
                        int index = 0;
                        isFinished = true;
                        do {
                            Animation animation = (Animation) content[index];
                            if (!animation.finished) {
                                animation.timeline.active.setValue(false);
                                // An item marked done restarts here and takes the current elapsed
                                // time as its own start offset, so its play time begins at zero.
                                if (animation.done) {
                                    animation.done = false;
                                    animation.startOffset = elapsed;
                                }
                                long itemPlayTime = elapsed - animation.startOffset;
                                animation.target.setValue(animation.interpolator.interpolate(itemPlayTime));
                                Interpolator interpolator = animation.interpolator;
                                interpolator.getClass();
                                // Once finished, an item is skipped by this loop on later frames;
                                // the restart above sets done but does not reset finished.
                                animation.finished = FilePathUtils.isFinished(interpolator, itemPlayTime);
                            }
                            if (!animation.finished) {
                                isFinished = false;
                            }
                            index++;
                        } while (index < size);
                    } else {
                        isFinished = true;
                    }
                    // running is true while any item is unfinished; an empty item list counts as
                    // finished.
                    timeline.running.setValue(!isFinished);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Input input = (Input) object;
                // Stores a new holder built from sink, bundle and state on the requester, and
                // returns a Completion wrapping the requester with the argument 9.
                MultiTypeHolder holder = new MultiTypeHolder(2, (ContentSource) this.sink, (ContentConfig) this.bundle, (ContentCache) this.state);
                Requester requester = (Requester) this.source;
                requester.holder = holder;
                return new Completion(requester, 9);
            }
            default: {
                Response response = (Response) object;
                // Throws if the response is null; otherwise the scope is closed before the loader
                // is called with the captured sink and bundle, the response and an empty list.
                Intrinsics.checkNotNullParameter(response, "it");
                ((ProducerScope) this.state).closed = true;
                EmptyList emptyList = EmptyList.INSTANCE;
                ((Loader) this.source).load((Sink) this.sink, (Bundle) this.bundle, response, emptyList);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Stores source, sink, bundle and state in argument order, unlike the four-argument
     * constructor, so callers must pass objects that match the casts of the chosen label's case.
     */
    public ContinuationLambda(Object source, Object sink, Object bundle, Object state, int label) {
        super(1);
        this.label = label;
        this.source = source;
        this.sink = sink;
        this.bundle = bundle;
        this.state = state;
    }
}
