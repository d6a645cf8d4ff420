/*
 * Holds the state of one diary entry as a set of observable values, plus plain mutable fields for
 * layout, pending edit, parent, timestamp, block and callback. The constructor builds a ViewBinder
 * whose target is an EditSnapshot of the default block and whose arg is a BlockAdapter over that
 * snapshot's layout. It then creates every observable with the same default value policy. The
 * setters wrap raw longs in Sizes before storing them, and getParent hides a parent that is no
 * longer active.
 */
package io.sumi.griddiary;

public final class DiaryEntryState {

    public final ObservableValue timeState;
    public final ObservableValue durationState;
    public final ObservableValue enabledState;
    public final ObservableValue scaleState;
    public final ObservableValue iconState;
    public final ObservableValue moodState;
    public final ObservableValue visibleState;
    public final ObservableValue selectedState;
    public final ObservableValue pinnedState;
    public final ObservableValue loadingState;
    public final EntryScope recomposeScope;
    public final ObservableValue activeState;
    public final MarkerHelper markerHelper;
    public final ContentScope primaryScope;
    public final ContentScope secondaryScope;
    public final PaintState paintState;
    public final ViewBinder binder;

    public EntryLayoutState layoutState;
    public PendingEdit pendingEdit;
    public DiaryEntry parent;
    public final Marker9 marker;
    public long timestamp;
    public Block block;
    public ResultCallback callback;
    public boolean ready;

    public DiaryEntryState(EntryLayoutState layoutState, EntryScope recomposeScope, Marker9 marker) {
        this.layoutState = layoutState;
        this.recomposeScope = recomposeScope;
        this.marker = marker;
        // The snapshot and the adapter both start from Blocks.DEFAULT_BLOCK, and the adapter reads
        // the snapshot's own layout, so the binder's target and arg describe the same block from
        // the start.
        ViewBinder viewBinder = new ViewBinder(11, false);
        Block block = Blocks.DEFAULT_BLOCK;
        long viewOutline = Sizes.DEFAULT;
        EditSnapshot snapshot = new EditSnapshot(block, viewOutline, null);
        viewBinder.target = snapshot;
        viewBinder.arg = new BlockAdapter(block, snapshot.layout);
        binder = viewBinder;
        // The one FALSE value seeds enabled, visible, selected, pinned and loading, so all five
        // start off; only activeState starts TRUE.
        Boolean disabled = Boolean.FALSE;
        ValuePolicy policy = ValuePolicy.DEFAULT_POLICY;
        enabledState = ObservableValues.mutableStateOf(disabled, policy);
        scaleState = ObservableValues.mutableStateOf(new FloatComparer(0), policy);
        iconState = ObservableValues.mutableStateOf(null, policy);
        moodState = ObservableValues.mutableStateOf(CursorMode.None, policy);
        visibleState = ObservableValues.mutableStateOf(disabled, policy);
        selectedState = ObservableValues.mutableStateOf(disabled, policy);
        pinnedState = ObservableValues.mutableStateOf(disabled, policy);
        loadingState = ObservableValues.mutableStateOf(disabled, policy);
        ready = true;
        activeState = ObservableValues.mutableStateOf(Boolean.TRUE, policy);
        markerHelper = new MarkerHelper(marker);
        callback = SerializerDispatcher.INSTANCE_F;
        // Both content scopes receive this partly built object before paintState, timestamp,
        // timeState and durationState are assigned below.
        primaryScope = new ContentScope(this, 5);
        secondaryScope = new ContentScope(this, 4);
        paintState = PaintState_androidKt.createPaintState();
        // The timestamp starts as LongValue.Unspecified, while time and duration each start from
        // Sizes.DEFAULT, wrapped in separate Sizes objects.
        timestamp = LongValue.Unspecified;
        timeState = ObservableValues.mutableStateOf(new Sizes(viewOutline), policy);
        durationState = ObservableValues.mutableStateOf(new Sizes(viewOutline), policy);

    }

    /**
     * Wraps the raw long in a new Sizes and stores it in durationState; setTime below does the
     * same for timeState.
     */
    public final void setDuration(long duration) {
        Sizes size = new Sizes(duration);
        durationState.setValue(size);
    }

    public final void setTime(long time) {
        Sizes size = new Sizes(time);
        timeState.setValue(size);
    }

    /**
     * Casts the stored value to Boolean and unboxes it; the constructor seeds FALSE, so this
     * returns false until enabledState is changed.
     */
    public final boolean isEnabled() {
        return ((Boolean) enabledState.getValue()).booleanValue();
    }

    public final CursorMode getMood() {
        return (CursorMode) moodState.getValue();
    }

    /**
     * Returns the parent only when it is set and reports isActive(); an inactive parent and an
     * unset parent both give null.
     */
    public final DiaryEntry getParent() {
        DiaryEntry parent = this.parent;
        if (parent != null) {
            if (parent.isActive()) {
                return parent;
            }
            return null;
        }
        return parent;
    }

    /**
     * iconState starts null, so this returns null until a value is stored; storing any other type
     * makes this cast throw ClassCastException.
     */
    public final ZoomPanController getIcon() {
        return (ZoomPanController) iconState.getValue();
    }
}
