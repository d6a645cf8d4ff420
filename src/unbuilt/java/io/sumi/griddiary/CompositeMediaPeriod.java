/*
 * Combines several child streams into one period. prepare starts every child and lists them in
 * enabledChildren as pending. Each child's callback through addListener removes it, and the last
 * one builds a single TrackGroupArray whose group and format ids carry an "index:" prefix naming
 * the owning child. selectTracks parses that prefix to route each selection back to its child,
 * then rebuilds enabledChildrenArray and compositeLoader from the children that received streams.
 * Loading and buffering go through compositeLoader, while seeks and discontinuities must agree
 * across enabled children or an IllegalStateException is thrown.
 */
package io.sumi.griddiary;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class CompositeMediaPeriod implements ChildStream, MediaPeriodListener {
    public final SharedHelper allocator;
    /**
     * Maps each sample stream returned by selectTracks to the index of the child that created it,
     * compared by identity; it is rebuilt on every selectTracks call.
     */
    public final IdentityHashMap childStreamIndex;
    /**
     * Holds children that are still preparing: prepare fills it and addListener drains it, and
     * continueLoading forwards to these while it is non-empty.
     */
    public final ArrayList enabledChildren;
    public ChildStream[] enabledChildrenArray;
    /**
     * Maps each prefixed merged TrackGroup to the child's original group, so selections can be
     * translated back.
     */
    public final HashMap idToTrackGroup;
    public MediaPeriodListener listener;
    public CompositeLoader compositeLoader;
    public TrackGroupArray trackGroups;

    public final ChildStream[] children;

    public CompositeMediaPeriod(SharedHelper allocator,
                         long[] timeOffsetUs,
                         ChildStream ... children) {
        this.allocator = allocator;
        this.children = children;
        enabledChildren = new ArrayList<>();
        idToTrackGroup = new HashMap<>();
        allocator.getClass();
        EmptyIterator emptyIterator = ListConstants.EMPTY_ITERATOR;
        ArrayImmutableList emptyCompositeSequenceableLoaderFactory =
                ArrayImmutableList.EMPTY;
        compositeLoader =
                new CompositeLoader(
                        emptyCompositeSequenceableLoaderFactory,
                        emptyCompositeSequenceableLoaderFactory);
        childStreamIndex = new IdentityHashMap<>();
        enabledChildrenArray = new ChildStream[0];
        // timeOffsetUs needs at least one entry per child; a child with a nonzero offset is
        // wrapped in OffsetMediaPeriod, which replaces the entry in the passed-in array.
        for (int i = 0; i < children.length; i++) {
            if (timeOffsetUs[i] != 0) {
                children[i] = new OffsetMediaPeriod(children[i], timeOffsetUs[i]);
            }
        }
    }

    @Override
    public boolean isLoading() {
        return compositeLoader.isLoading();
    }

    @Override
    public void addListener(ChildStream mediaPeriod) {
        ArrayList passthroughMediaPeriods = enabledChildren;
        // Returns early until every child started by prepare has called back, so the merged groups
        // are built once, from fully prepared children.
        passthroughMediaPeriods.remove(mediaPeriod);
        if (!passthroughMediaPeriods.isEmpty()) {
            return;
        }
        ChildStream[] children = this.children;
        int totalTrackGroupCount = 0;
        for (ChildStream child : children) {
            totalTrackGroupCount += child.getTrackGroups().length;
        }
        TrackGroup[] trackGroups = new TrackGroup[totalTrackGroupCount];
        int trackGroupArrayIndex = 0;
        for (int i = 0; i < children.length; i++) {
            TrackGroupArray periodTrackGroups = children[i].getTrackGroups();
            for (int j = 0, n = periodTrackGroups.length; j < n; j++) {
                TrackGroup trackGroup = periodTrackGroups.get(j);
                Swatch[] formats = new Swatch[trackGroup.length];
                for (int k = 0; k < formats.length; k++) {
                    Swatch format = trackGroup.formats[k];
                    FormatBuilder formatBuilder = format.toBuilder();
                    // For example, child 1's format with id "en" gets the id "1:en", and its
                    // group "audio" becomes "1:audio".
                    formatBuilder.id = i + ":" + (format.id == null ? "" : format.id);
                    formats[k] = new Swatch(formatBuilder);
                }
                // The merged group keeps the child's formats in order under the same index prefix,
                // and idToTrackGroup remembers the unprefixed original.
                TrackGroup mergedGroup = new TrackGroup(i + ":" + trackGroup.id, formats);
                idToTrackGroup.put(mergedGroup, trackGroup);
                trackGroups[trackGroupArrayIndex++] = mergedGroup;
            }
        }
        this.trackGroups = new TrackGroupArray(trackGroups);
        MediaPeriodListener listener = this.listener;
        // Throws a NullPointerException if prepare never set the listener.
        listener.getClass();
        listener.addListener(this);
    }

    @Override
    public long getPosition2() {
        // Starts unset, and the first child that reports a real position fixes it. Children before
        // it that reported nothing are sought to that position, and a child reporting a different
        // position is an error. For example, children A, B and C reporting unset, 500 and unset
        // make A and C seek to 500, and 500 is returned.
        long positionUs = -9223372036854775807L;
        for (ChildStream enabledChild : enabledChildrenArray) {
            long childPositionUs = enabledChild.getPosition2();
            if (childPositionUs != -9223372036854775807L) {
                if (positionUs == -9223372036854775807L) {
                    for (ChildStream otherChild : enabledChildrenArray) {
                        if (otherChild == enabledChild) {
                            break;
                        }
                        if (otherChild.seekTo(childPositionUs) != childPositionUs) {
                            throw new IllegalStateException("Unexpected child seekToUs result.");
                        }
                    }
                    positionUs = childPositionUs;
                } else if (childPositionUs != positionUs) {
                    throw new IllegalStateException("Conflicting discontinuities.");
                }
            } else if (positionUs != -9223372036854775807L) {
                // At least one child has provided a discontinuity that's conflicting with this
                // child's behavior. Seek the child to set the discontinuity.
                if (enabledChild.seekTo(positionUs) != positionUs) {
                    throw new IllegalStateException("Unexpected child seekToUs result.");
                }
            }
        }
        return positionUs;
    }

    @Override
    public boolean continueLoading(LoadingState loadingInfo) {
        // While children are still preparing, each gets the load request directly and false is
        // returned; after preparation, compositeLoader decides.
        if (!enabledChildren.isEmpty()) {
            int enabledChildrenSize = enabledChildren.size();
            for (int i = 0; i < enabledChildrenSize; i++) {
                ChildStream mediaPeriod = (ChildStream) enabledChildren.get(i);
                mediaPeriod.continueLoading(loadingInfo);
            }
            return false;
        }
        return compositeLoader.continueLoading(loadingInfo);
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        TrackGroupArray trackGroups = this.trackGroups;
        // Throws a NullPointerException until the last child has finished preparing.
        trackGroups.getClass();
        return trackGroups;
    }

    @Override
    public long seekTo(long position) {
        // The first enabled child decides the actual position, and every other enabled child must
        // land exactly there; this needs at least one enabled child from selectTracks.
        long seekPosition = enabledChildrenArray[0].seekTo(position);
        for (int i = 1; i < enabledChildrenArray.length; i++) {
            if (enabledChildrenArray[i].seekTo(seekPosition) != seekPosition) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return seekPosition;
    }

    @Override
    public void removeListener(PositionTracker mediaPeriod) {
        ChildStream child = (ChildStream) mediaPeriod;
        MediaPeriodListener listener = this.listener;
        listener.getClass();
        // Any child's request is passed upward as a request from this composite period.
        listener.removeListener(this);
    }

    @Override
    public long getBufferedPositionUs() {
        return compositeLoader.getBufferedPositionUs();
    }

    @Override
    public void setVolume(long timeUs) {
        // Forwards the value only to enabled children; children without selected streams are left
        // alone.
        for (ChildStream pendingChildPrepareMediaPeriod : enabledChildrenArray) {
            pendingChildPrepareMediaPeriod.setVolume(timeUs);
        }
    }

    @Override
    public void prepare(MediaPeriodListener callback, long positionUs) {
        listener = callback;
        Collections.addAll(enabledChildren, children);
        for (ChildStream child : children) {
            child.prepare(this, positionUs);
        }
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        compositeLoader.reevaluateBuffer(positionUs);
    }

    @Override
    public long selectTrack(long positionUs, SeekOptions parameters) {
        // Before any child is enabled, the first child answers for all of them.
        ChildStream firstChild = enabledChildrenArray.length > 0 ? enabledChildrenArray[0] : children[0];
        return firstChild.selectTrack(positionUs, parameters);
    }

    @Override
    public long getNextLoadPositionUs() {
        return compositeLoader.getNextLoadPositionUs();
    }

    @Override
    public long selectTracks(Lookup[] selections,
                             boolean[] mayRetainStreamFlags,
                             SampleStream[] streams,
                             boolean[] streamResetFlags,
                             long positionUs) {
        // For each slot, childStreamIndices records which child owns the existing stream, and
        // selectionChildIndices records which child the new selection belongs to, parsed from the
        // text before the first colon; -1 means no stream or no selection. For example, a
        // selection on group "1:audio" that replaces a stream from child 0 gives 1 and 0.
        int[] childStreamIndices = new int[selections.length];
        int[] selectionChildIndices = new int[selections.length];

        for (int i = 0; i < selections.length; i++) {
            SampleStream stream = streams[i];
            Integer childIndex = stream == null ? null : (Integer) childStreamIndex.get(stream);
            childStreamIndices[i] = childIndex == null ? -1 : childIndex.intValue();

            Lookup selection = selections[i];
            if (selection != null) {
                String trackGroupId = selection.getLayout().id;
                selectionChildIndices[i] = Integer.parseInt(trackGroupId.substring(0, trackGroupId.indexOf(":")));
            } else {
                selectionChildIndices[i] = -1;
            }
        }

        // Safe to clear because the owning indices were already copied out; the loop below
        // registers only the streams created by this call.
        childStreamIndex.clear();

        SampleStream[] newStreams = new SampleStream[selections.length];
        SampleStream[] childStreams = new SampleStream[selections.length];
        Lookup[] childSelections = new Lookup[selections.length];
        ArrayList enabledChildrenList = new ArrayList<>(children.length);

        for (int i = 0; i < children.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                // Each child sees only its own previous streams and its own selections, translated
                // to its unprefixed groups through idToTrackGroup; all other slots are null.
                childStreams[j] = childStreamIndices[j] == i ? streams[j] : null;
                if (selectionChildIndices[j] == i) {
                    Lookup selection = selections[j];
                    selection.getClass();
                    TrackGroup idTrackGroup = selection.getLayout();
                    TrackGroup trackGroup = (TrackGroup) idToTrackGroup.get(idTrackGroup);
                    trackGroup.getClass();
                    childSelections[j] = new IndexedDelegate(selection, trackGroup);
                } else {
                    childSelections[j] = null;
                }
            }
            // The same flag arrays go to every child. The first child's returned position becomes
            // the position that every later child must match.
            long selectPositionUs = children[i].selectTracks(childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
            if (i == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions.");
            }
            boolean enabledChildWithStreamSelection = false;
            for (int j = 0; j < selections.length; j++) {
                int selectionChildIndex = selectionChildIndices[j];
                if (selectionChildIndex == i) {
                    SampleStream childStream = childStreams[j];
                    // A child given a selection must have produced a stream, and a stream it owned
                    // whose slot moved to another child must now be null.
                    childStream.getClass();
                    newStreams[j] = childStreams[j];
                    childStreamIndex.put(childStream, i);
                    enabledChildWithStreamSelection = true;
                } else if (childStreamIndices[j] == i) {
                    Checks.checkState(childStreams[j] == null);
                }
            }
            if (enabledChildWithStreamSelection) {
                enabledChildrenList.add(children[i]);
            }
        }

        // Results are written back into the caller's streams array, and only children with at
        // least one selection stay enabled and feed the new compositeLoader.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        enabledChildrenArray = (ChildStream[]) enabledChildrenList.toArray(new ChildStream[0]);
        AbstractList compositeSequenceableLoaderFactoryLoaders =
                CardSurface.mapList(enabledChildrenList, new ObjectCallback(25));
        allocator.getClass();
        compositeLoader = new CompositeLoader(enabledChildrenList, compositeSequenceableLoaderFactoryLoaders);
        return positionUs;
    }

    @Override
    public void release() {
        // Releases every child, including children that were never enabled.
        for (ChildStream child : children) {
            child.release();
        }
    }
}
