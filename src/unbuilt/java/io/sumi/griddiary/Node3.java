/*
 * Shares one base among variants that differ in how they treat payload: each method casts payload,
 * or this, to the one type it needs, so calling a method meant for another variant throws
 * ClassCastException. The constructors choose type and payload, such as a Window2 for the playback
 * getters, a Helper for the gradient setters and computeGradientStops, a MeasurementManager2 for
 * the accessor methods, an ArrayList of Box for writing and sizing, or a Lazy built from a
 * ViewGroup for getView. The playback methods cast this to PlayerNode and end in the subclass's
 * seekTo; setters return self() for chaining.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared base whose behaviour depends on {@link #type} and on the object held in {@link #payload}.
 */
public abstract class Node3 implements
        Sink,
        Source,
        ItemSpanProvider,
        Environment {

    /**
     * Which variant this instance is; set by the constructor and used by {@link #toString()}.
     */
    public final int type;

    /**
     * The object the current variant works on.
     */
    public Object payload;

    /**
     * Constructor
     *
     * @param type
     *            The variant of this instance.
     */
    public Node3(int type, boolean isDefaultNode) {
        // Leaves payload null and does not keep the boolean, so payload must be set before any
        // payload-reading method runs.
        this.type = type;
    }

    /**
     * Matches the ViewGroup constructor, whose payload is a Lazy; the value it yields is cast to
     * View.
     */
    public View getView() {
        Object value = ((Lazy) payload).getValue();
        return (View) value;
    }

    /**
     * Only readies the player, without seeking; the skip methods fall back to it when there is
     * nothing to seek to.
     */
    public void resetPlayback() {
        ((PlayerNode) this).ensureReady();
    }

    /**
     * ensureReady runs before the flag bits are read.
     */
    public boolean hasFlag(int flag) {
        PlayerNode playerNode = (PlayerNode) this;
        playerNode.ensureReady();
        return playerNode.commands.flags.bits.get(flag);
    }

    /**
     * Reads isPlaceholder from the current window, passing the Window2 payload to getWindowAt; an
     * empty timeline gives false without any window lookup.
     */
    public boolean isLastWindow() {
        PlayerNode playerNode = (PlayerNode) this;
        Timeline timeline = playerNode.getTimeline();
        return !timeline.isEmpty()
                && timeline.getWindowAt(playerNode.getCurrentWindowIndex(), (Window2) payload, /* defaultPositionProjectionUs= */ 0L)
                .isPlaceholder;
    }

    /**
     * Same lookup as isLastWindow, returning the window's hasManifest() result.
     */
    public boolean hasNextWindow() {
        PlayerNode playerNode = (PlayerNode) this;
        Timeline timeline = playerNode.getTimeline();
        return !timeline.isEmpty()
                && timeline.getWindowAt(playerNode.getCurrentWindowIndex(), (Window2) payload, /* defaultPositionProjectionUs= */ 0L)
                .hasManifest();
    }

    /**
     * Same lookup, returning the window's seekable field.
     */
    public boolean hasPreviousWindow() {
        PlayerNode playerNode = (PlayerNode) this;
        Timeline timeline = playerNode.getTimeline();
        return !timeline.isEmpty()
                && timeline.getWindowAt(playerNode.getCurrentWindowIndex(), (Window2) payload, /* defaultPositionProjectionUs= */ 0L)
                .seekable;
    }

    /**
     * Bounded at 20 entries: once 20 callbacks are queued, further ones are dropped without error.
     */
    public void addToQueue(Callback2 queueCallback) {
        ArrayDeque queueCs = (ArrayDeque) this.payload;
        if (queueCs.size() < 20) queueCs.offer(queueCallback);
    }

    /**
     * An empty timeline or a playing ad only resets; otherwise it seeks to the next window,
     * repeats the current one, or resets, as traced below.
     */
    public void skipToNext() {
        PlayerNode playerNode = (PlayerNode) this;
        if (!playerNode.getTimeline().isEmpty() && !playerNode.isPlayingAd()) {
            Timeline timeline = playerNode.getTimeline();
            int nextWindowIndex;
            if (timeline.isEmpty()) {
                nextWindowIndex = -1;
            } else {
                int windowIndex = playerNode.getCurrentWindowIndex();
                playerNode.ensureReady();
                int repeatMode = playerNode.repeatMode;
                // repeat mode 1 counts as no repeat when moving to another window
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                playerNode.ensureReady();
                nextWindowIndex = timeline.getNextWindowIndex(
                        windowIndex, effectiveRepeatMode, /* shuffleModeEnabled= */ playerNode.shuffleEnabled);
            }
            // A next index exists; it is computed again from fresh player state before seeking.
            boolean hasNextWindow = nextWindowIndex != -1;
            if (hasNextWindow) {
                Timeline timeline2 = playerNode.getTimeline();
                int nextWindowIndex2;
                if (timeline2.isEmpty()) {
                    nextWindowIndex2 = -1;
                } else {
                    int windowIndex = playerNode.getCurrentWindowIndex();
                    playerNode.ensureReady();
                    int repeatMode = playerNode.repeatMode;
                    int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    playerNode.ensureReady();
                    nextWindowIndex2 = timeline2.getNextWindowIndex(
                            windowIndex, effectiveRepeatMode, /* shuffleModeEnabled= */ playerNode.shuffleEnabled);
                }
                // -1 resets; the current index seeks that window with isRepeatingCurrentItem true;
                // any other index seeks there with it false. Both seeks pass the same sentinel
                // position that getDuration returns for an empty timeline.
                if (nextWindowIndex2 == -1) {
                    resetPlayback();
                } else if (nextWindowIndex2 == playerNode.getCurrentWindowIndex()) {
                    seekTo(
                            playerNode.getCurrentWindowIndex(),
                            /* positionMs= */ -9223372036854775807L,
                            /* isRepeatingCurrentItem= */ true);
                } else {
                    seekTo(
                            nextWindowIndex2, /* positionMs= */ -9223372036854775807L, /* isRepeatingCurrentItem= */ false);
                }
            } else if (hasNextWindow() && isLastWindow()) {
                // Reached when there is no next index but the current window has both
                // hasManifest() and isPlaceholder set: the current window is sought again from the
                // sentinel position, not as a repeat.
                seekTo(
                        playerNode.getCurrentWindowIndex(),
                        /* positionMs= */ -9223372036854775807L,
                        /* isRepeatingCurrentItem= */ false);
            } else {
                // No next index, and the two window flags do not both hold.
                resetPlayback();
            }
            return;
        }
        resetPlayback();
    }

    /**
     * Moves by dragDx from getPositionUs(), clamped to [0, max] in the current window. Max is the
     * ad period's position converted by Config.usToMs while an ad plays, else getDuration(). E.g.
     * 5000 + 2000 with a max of 6000 seeks 6000; 1000 - 3000 seeks 0.
     */
    public void seekToWindow(int windowIndex, long dragDx) {
        PlayerNode playerNode = (PlayerNode) this;
        long currentPlaybackPosition = playerNode.getPositionUs() + dragDx;
        playerNode.ensureReady();
        long maxSeekPositionMs;
        if (playerNode.isPlayingAd()) {
            PeriodHolder playing = playerNode.currentState;
            StreamHandle handle = playing.streamHandle;
            Object periodUid = handle.periodUid;
            Timeline timeline = playing.timeline;
            Period period = playerNode.period;
            timeline.getPeriodByUid(periodUid, period);
            maxSeekPositionMs = Config.usToMs(period
                    .getPositionInPeriod(handle.periodIndex, handle.positionUs));
        } else {
            maxSeekPositionMs = playerNode.getDuration();
        }
        // The sentinel means no known limit, so only the lower bound at 0 applies.
        if (maxSeekPositionMs != -9223372036854775807L) {
            currentPlaybackPosition = Math.min(currentPlaybackPosition, maxSeekPositionMs);
        }
        currentPlaybackPosition = Math.max(currentPlaybackPosition, 0L);
        seekTo(playerNode.getCurrentWindowIndex(), currentPlaybackPosition, false);
    }

    /**
     * An empty timeline or a playing ad resets. Otherwise, if the current window has hasManifest()
     * but is not seekable, it moves to the previous window whenever one exists; if not, it moves
     * there only while getPositionUs() is at most maxPositionUs, and else restarts the current
     * window at 0.
     */
    public void skipToPrevious() {
        PlayerNode playerNode = (PlayerNode) this;
        if (!playerNode.getTimeline().isEmpty() && !playerNode.isPlayingAd()) {
            Timeline timeline = playerNode.getTimeline();
            int previousWindowIndex;
            if (timeline.isEmpty()) {
                previousWindowIndex = -1;
            } else {
                int windowIndex = playerNode.getCurrentWindowIndex();
                playerNode.ensureReady();
                int repeatMode = playerNode.repeatMode;
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                playerNode.ensureReady();
                previousWindowIndex = timeline.getPreviousWindowIndex(
                        windowIndex, effectiveRepeatMode, /* shuffleModeEnabled= */ playerNode.shuffleEnabled);
            }
            boolean hasPreviousWindow = previousWindowIndex != -1;
            // hasNextWindow() and hasPreviousWindow() read the current window's hasManifest() and
            // seekable flags, not window indexes.
            if ((hasNextWindow() && !hasPreviousWindow())) {
                if (hasPreviousWindow) {
                    Timeline timeline2 = playerNode.getTimeline();
                    int previousWindowIndex2;
                    if (timeline2.isEmpty()) {
                        previousWindowIndex2 = -1;
                    } else {
                        int windowIndex = playerNode.getCurrentWindowIndex();
                        playerNode.ensureReady();
                        int repeatMode = playerNode.repeatMode;
                        int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        playerNode.ensureReady();
                        previousWindowIndex2 = timeline2.getPreviousWindowIndex(
                                windowIndex, effectiveRepeatMode, /* shuffleModeEnabled= */ playerNode.shuffleEnabled);
                    }
                    if (previousWindowIndex2 == -1) {
                        resetPlayback();
                    } else if (previousWindowIndex2 == playerNode.getCurrentWindowIndex()) {
                        seekTo(
                                playerNode.getCurrentWindowIndex(),
                                /* positionMs= */ -9223372036854775807L,
                                /* isRepeatingCurrentItem= */ true);
                    } else {
                        seekTo(
                                previousWindowIndex2,
                                /* positionMs= */ -9223372036854775807L,
                                /* isRepeatingCurrentItem= */ false);
                    }
                } else {
                    resetPlayback();
                }
            } else {
                // Example: with maxPositionUs 3000, a position of 2000 moves to the previous
                // window, while 5000 falls through and restarts the current one at 0.
                if (hasPreviousWindow) {
                    long position = playerNode.getPositionUs();
                    playerNode.ensureReady();
                    if (position <= playerNode.maxPositionUs) {
                        Timeline timeline2 = playerNode.getTimeline();
                        int previousWindowIndex2;
                        if (timeline2.isEmpty()) {
                            previousWindowIndex2 = -1;
                        } else {
                            int windowIndex = playerNode.getCurrentWindowIndex();
                            playerNode.ensureReady();
                            int repeatMode = playerNode.repeatMode;
                            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            playerNode.ensureReady();
                            previousWindowIndex2 = timeline2.getPreviousWindowIndex(
                                    windowIndex, effectiveRepeatMode, /* shuffleModeEnabled= */ playerNode.shuffleEnabled);
                        }
                        // Same outcome rules as skipToNext: -1 resets, the current index repeats
                        // it, any other index is sought with isRepeatingCurrentItem false.
                        if (previousWindowIndex2 == -1) {
                            resetPlayback();
                            return;
                        }
                        if (previousWindowIndex2 == playerNode.getCurrentWindowIndex()) {
                            seekTo(
                                    playerNode.getCurrentWindowIndex(),
                                    /* positionMs= */ -9223372036854775807L,
                                    /* isRepeatingCurrentItem= */ true);
                            return;
                        }
                        seekTo(
                                previousWindowIndex2,
                                /* positionMs= */ -9223372036854775807L,
                                /* isRepeatingCurrentItem= */ false);
                        return;
                    }
                }
                // Reached when no previous window exists or the position is past maxPositionUs;
                // seeks to position 0 rather than the sentinel.
                seekTo(playerNode.getCurrentWindowIndex(), /* positionMs= */ 0L, false);
            }
            return;
        }
        resetPlayback();
    }

    /**
     * True for an empty list, or for a list whose only entry is a Keyframe reporting isHold(); the
     * first entry must be a Keyframe.
     */
    @Override public boolean isEmptyList() {
        List list = (List) payload;
        return list.isEmpty() ||
                (list.size() == 1 && ((Keyframe) list.get(0)).isHold());
    }

    /**
     * Zero is accepted; only negative values throw, before payload is touched.
     */
    public Node3 setDuration(long duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Given a negative duration: " + duration);
        }
        ((Helper) payload).duration = duration;
        return self();
    }

    /**
     * ensureInitialized runs on every call before the logger is handed out.
     */
    @Override public Logger getPlayer() {
        Logger p = ((MeasurementManager2) payload).logger;
        MeasurementManager2.ensureInitialized(p);
        return p;
    }

    /**
     * Clamps to [0, 1], scales to 0..255 with truncation and replaces only the top byte of
     * startColor. E.g. 0.5 gives 127 (0x7F), turning 0xFF112233 into 0x7F112233; 1.5 clamps to
     * 255; NaN passes both Math calls unchanged and casts to 0.
     */
    public Node3 setAlpha(float alpha) {
        alpha = Math.min(1, Math.max(0, alpha));
        int argb = (int) (alpha * 255);
        ((Helper) payload).startColor =
                (((Helper) payload).startColor & 0x00FFFFFF) | argb << 24;
        return self();
    }

    /**
     * Expects a FileStore payload and builds a new BundleDrawable around it on every call.
     */
    @Override public ItemSpan createDrawable(BillingFlowParamsBuilder resources) {
        return new BundleDrawable(((FileStore) payload), 2);
    }

    /**
     * Rejects negatives only; values above 1 are accepted here and capped later in
     * computeGradientStops.
     */
    public Node3 setIntensity(float intensity) {
        if (intensity < 0) {
            throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
        }
        ((Helper) payload).intensity = intensity;
        return self();
    }

    /**
     * Same check as setDuration, storing repeatDelay instead.
     */
    public Node3 setRepeatDelay(long delay) {
        if (delay < 0) {
            throw new IllegalArgumentException("Given a negative repeat delay: " + delay);
        }
        ((Helper) payload).repeatDelay = delay;
        return self();
    }

    /**
     * ensureInitialized runs before the helper is returned, as in getPlayer.
     */
    @Override public SessionAnalytics getInterpolator() {
        SessionAnalytics h = ((MeasurementManager2) payload).appHelper;
        MeasurementManager2.ensureInitialized(h);
        return h;
    }

    /**
     * Unlike the other accessors this does not throw on a payload of another type; it returns null
     * instead.
     */
    public CompletionListener3 getNativeHolder() {
        return payload instanceof CompletionListener3 ? (CompletionListener3) payload : null;
    }

    /**
     * Each Box writes itself in list order; an IOException from one stops the loop, leaving later
     * boxes unwritten.
     */
    public void writeTo(WritableByteChannel writableByteChannel)
            throws IOException {
        for (Box box :
                (ArrayList<Box>) payload ) {
            box.getBox(writableByteChannel);
        }
    }

    /**
     * Returns the context directly, with no ensure call like the logger getters make.
     */
    @Override public Context getContext() {
        return ((MeasurementManager2) payload).context;
    }

    /**
     * Only indices that hasValue reports present change the Helper. Values are applied in the
     * order written and several checks throw IllegalArgumentException, so a bad value leaves every
     * earlier attribute already applied.
     */
    public Node3 applyAttributes(TypedArray a) {
        if (a.hasValue(3)) {
            ((Helper) payload).inverted =
                    a.getBoolean((3), ((Helper) payload).inverted);
        }
        if (a.hasValue(0)) {
            ((Helper) payload).clamped =
                    a.getBoolean((0), ((Helper) payload).clamped);
        }
        // Same clamping and byte replacement as setAlpha, applied to endColor.
        if (a.hasValue((1))) {
            float endOpacity = a.getFloat((1), .3f);
            endOpacity = Math.min(1, Math.max(0, endOpacity));
            int alpha = (int) (endOpacity * 255);
            ((Helper) payload).endColor =
                    (((Helper) payload).endColor & 0x00FFFFFF) | alpha << 24;
        }
        // Routed through setAlpha, so it is clamped the same way.
        if (a.hasValue((11))) {
            setAlpha(a.getFloat((11), 1));
        }
        // Read as int and passed through setDuration, so a negative value throws.
        if (a.hasValue((7))) {
            setDuration(a.getInt((7), (int) ((Helper) payload).duration));
        }
        if (a.hasValue((14))) {
            ((Helper) payload).repeatCount =
                    a.getInt((14), ((Helper) payload).repeatCount);
        }
        // Through setRepeatDelay, so negatives throw.
        if (a.hasValue((15))) {
            setRepeatDelay(a.getInt((15), (int) ((Helper) payload).repeatDelay));
        }
        if (a.hasValue((16))) {
            ((Helper) payload).fillMode =
                    a.getInt((16), ((Helper) payload).fillMode);
        }
        // Only 1, 2 and 3 are kept; any other value, say 5, becomes 0.
        if (a.hasValue((5))) {
            int shape = a.getInt((5), ((Helper) payload).shapeType);
            switch (shape) {
                case (2): {
                    ((Helper) payload).shapeType = 2;
                    break;
                }
                case (1): {
                    ((Helper) payload).shapeType = 1;
                    break;
                }
                case (3): {
                    ((Helper) payload).shapeType = 3;
                    break;
                }
                default: {
                    ((Helper) payload).shapeType = 0;
                    break;
                }
            }
        }
        // Only 1 is kept; every other value becomes 0, which computeGradientStops treats as the
        // centered layout.
        if (a.hasValue((17))) {
            int capType = a.getInt((17), ((Helper) payload).lineCap);
            switch (capType) {
                case (1): {
                    ((Helper) payload).lineCap = 1;
                    break;
                }
                default: {
                    ((Helper) payload).lineCap = 0;
                    break;
                }
            }
        }
        // A negative dropoff throws; zero and positive values are stored as read.
        if (a.hasValue((6))) {
            float dropoff = a.getFloat((6), ((Helper) payload).dropoff);
            if (dropoff < 0) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            ((Helper) payload).dropoff = dropoff;
        }
        // getDimensionPixelSize converts the dimension to pixels before the sign check.
        if (a.hasValue((9))) {
            int w = a.getDimensionPixelSize((9), ((Helper) payload).width);
            if (w < 0) {
                throw new IllegalArgumentException("Given invalid width: " + w);
            }
            ((Helper) payload).width = w;
        }
        if (a.hasValue((8))) {
            int h = a.getDimensionPixelSize((8), ((Helper) payload).height);
            if (h < 0) {
                throw new IllegalArgumentException("Given invalid height: " + h);
            }
            ((Helper) payload).height = h;
        }
        // Through setIntensity, so negatives throw.
        if (a.hasValue((13))) {
            setIntensity(a.getFloat((13), ((Helper) payload).intensity));
        }
        // Width and height ratios must be non-negative; there is no upper limit.
        if (a.hasValue((19))) {
            float widthRatio = a.getFloat((19), ((Helper) payload).widthRatio);
            if (widthRatio < 0) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            ((Helper) payload).widthRatio = widthRatio;
        }
        if (a.hasValue((10))) {
            float heightRatio = a.getFloat((10), ((Helper) payload).heightRatio);
            if (heightRatio < 0) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            ((Helper) payload).heightRatio = heightRatio;
        }
        // Rotation is stored unchecked; any sign is accepted.
        if (a.hasValue((18))) {
            ((Helper) payload).rotation =
                    a.getFloat((18), ((Helper) payload).rotation);
        }
        return self();
    }

    /**
     * Lets the setters return the subclass type for chaining.
     */
    public abstract Node3 self();

    /**
     * Sums getSize() of every Box into a long; an empty list gives 0.
     */
    public long getTotalSize() {
        long totalSize = 0;
        for (int i = 0; i < ((ArrayList) payload).size(); i++) {
            totalSize += ((Box) ((ArrayList) payload).get(i)).getSize();
        }
        return totalSize;
    }

    /**
     * Gets the duration of the current window in milliseconds, or -9223372036854775807L if the
     * timeline is empty.
     */
    public long getDuration() {
        // Looks up the current window the same way as the flag getters, reusing the Window2
        // payload; the empty-timeline sentinel is also the position the seek calls pass.
        PlayerNode te = (PlayerNode) this;
        Timeline timeline = te.getTimeline();
        return timeline.isEmpty()
                ? -9223372036854775807L
                : Config.usToMs(timeline
                .getWindowAt(te.getCurrentWindowIndex(), (Window2) payload, /* defaultPositionProjectionUs= */ 0L)
                .windowDurationUs);
    }

    /**
     * Returned without an ensure call, unlike getPlayer or getWindowState.
     */
    public FlagReader getScheduler() {
        return ((MeasurementManager2) payload).settingsStore;
    }

    @Override public LegacySpanCheck getRenderer() {
        return ((MeasurementManager2) payload).timeSource;
    }

    /**
     * Returns the live payload list; addBox later swaps payload for a copy, so a list obtained
     * earlier does not see boxes added after.
     */
    @Override public List getChildren() {
        return (List) payload;
    }

    /**
     * Copies the list, installs the copy as payload, then adds, so holders of the old list keep it
     * unchanged; a null box is ignored.
     */
    public void addBox(Box box) {
        if (null != box) {
            ArrayList list = new ArrayList<>((ArrayList) payload);
            payload = list;
            list.add(box);
        }
    }

    /**
     * Uses ensureRegistered rather than ensureInitialized before returning, as getControls does.
     */
    public Preferences getWindowState() {
        Preferences s = ((MeasurementManager2) payload).preferences;
        MeasurementManager2.ensureRegistered(s);
        return s;
    }

    public Validator getControls() {
        Validator c = ((MeasurementManager2) payload).validator;
        MeasurementManager2.ensureRegistered(c);
        return c;
    }

    /**
     * Same ensureInitialized step as getPlayer, then flushes the logger.
     */
    public void refresh() {
        Logger l = ((MeasurementManager2) payload).logger;
        MeasurementManager2.ensureInitialized(l);
        l.flush();
    }

    @Override public MultiRoleHelper getEventDispatcher() {
        return ((MeasurementManager2) payload).clock;
    }

    public abstract int getType();

    public abstract Object getState();

    public abstract void prepare();

    /**
     * These accessors take a target object and an offset whose meaning is left to subclasses.
     */
    public abstract void putByte(Object target, long offset, byte value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void setSource(Object context);

    public abstract void setListener(PlayerContext listener);

    public abstract Object getRaw();

    /**
     * Type 1 prints "values=" with the list contents, or an empty string for an empty list; type 4
     * prints the class name with items joined by semicolons, e.g. Name[a;b]; other types fall back
     * to Object.toString().
     */
    @Override
    public String toString() {
        switch(type){
            case 1:
            {
                StringBuilder builder = new StringBuilder();
                List value = (List) payload;
                if(!value.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(value.toArray()));
                }
                return builder.toString();
            }
            case 4: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getClass().getSimpleName());
                stringBuilder.append("[");
                for (int i = 0; i < ((ArrayList) payload).size(); i++) {
                    if (i > 0) stringBuilder.append(";");
                    stringBuilder.append(((ArrayList) payload).get(i));
                }
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            default: return super.toString();
        }
    }

    /**
     * Fills the Helper's colors and positions in place and returns the same Helper. lineCap 1
     * gives colors start, start, end, end with stops 0, min(intensity, 1), min(intensity +
     * dropoff, 1), 1; e.g. intensity 0.5 and dropoff 0.2 give 0, 0.5, 0.7, 1. Both arrays need at
     * least four slots.
     */
    public Helper computeGradientStops() {
        Helper l = (Helper) payload;

        int type = l.lineCap;
        int[] c = l.colors;
        if (type == 1) {
            c[0] = c[1] = l.startColor;
            c[2] = c[3] = l.endColor;
        } else {
            // Otherwise start fills the middle two slots with end on both sides.
            c[0] = l.endColor;
            c[1] = c[2] = l.startColor;
            c[3] = l.endColor;
        }
        float[] p = l.positions;
        if (type == 1) {
            p[0] = 0;
            p[1] = Math.min(l.intensity, 1);
            p[2] = Math.min(l.intensity + l.dropoff , 1);
            p[3] = 1;
        } else {
            float a = 0.001f; //add tiny amount to indicate a jump in the gradient
            //We have a total range of 1 on the line segment, we want to center
            //the line on the end points
            p[0] = Math.max((1 - l.intensity - l.dropoff) / 2, 0);
            // Worked example for intensity 0.5 and dropoff 0.2: stops 0.15, 0.2495, 0.7505, 0.85,
            // symmetric about 0.5 and clamped to [0, 1].
            p[1] = Math.max((1 - l.intensity - a) / 2, 0);
            p[2] = Math.min((l.intensity + 1 + a) / 2, 1);
            p[3] = Math.min((l.intensity + 1 + l.dropoff) / 2, 1);
        }

        return l;
    }

    /**
     * Stores both as given; the payload is not checked against the type.
     */
    public Node3(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 5 with the given payload.
     */
    public Node3(Object payload) {
        this.type = 5;
        this.payload = payload;
    }

    /**
     * Types 3, 8 and 11 get a Window2, a Helper, or a mutable state holding Boolean.FALSE with
     * structural policy; every other type gets an ArrayDeque sized for the 20 entries addToQueue
     * allows.
     */
    public Node3(int type) {
        this.type = type;
        switch (type) {
            case 3:
                payload = new Window2();
                return;
            case 8:
                payload = new Helper();
                return;
            case 11:
                payload = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicy.structural);
                return;
            default:
                payload = new ArrayDeque<>(20);
                return;
        }
    }

    /**
     * Type 12, storing the view itself as payload.
     */
    public Node3(View view) {
        this.type = 12;
        this.payload = view;
    }

    /**
     * Type 13; this is the payload the MeasurementManager2 accessors expect.
     */
    public Node3(MeasurementManager2 manager) {
        this.type = 13;
        Checks.notNull(manager);
        this.payload = manager;
    }

    /**
     * Type 6; the Lazy wraps an IndexedLambda given the group and this instance, and getView reads
     * its value.
     */
    public Node3(ViewGroup group) {
        this.type = 6;
        payload = LazyUtils.lazy(new IndexedLambda(3, group, this));
    }

    /**
     * Subclasses supply the typed reads; each may throw ReadException.
     */
    public abstract boolean readBoolean() throws ReadException;

    public abstract byte readByte() throws ReadException;

    public abstract double readDouble() throws ReadException;

    public abstract FieldInfo readFieldInfo() throws ReadException;

    public abstract short readShort() throws ReadException;

    public abstract int readInt() throws ReadException;

    public abstract long readLong() throws ReadException;

    public abstract ListInfo readListInfo() throws ReadException;

    public abstract String readString() throws ReadException;

    /**
     * Implemented by subclasses; the skip methods pass either the sentinel position or 0, and set
     * isRepeatingCurrentItem true only where the computed next or previous index equals the
     * current one.
     */
    public abstract void seekTo(int windowIndex, long positionMs, boolean isRepeatingCurrentItem);
}
