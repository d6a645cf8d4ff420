/*
 * Backs several function references with one class: variant picks the case in invoke and the type
 * that receiver is cast to. The cases do the following: add an Action to a DescendantView list
 * once; test whether a focus search from a DescendantView finds a valid candidate; build a list
 * through a LoaderFlow for a Context; decide focus entry into and exit from a FocusHost; notify
 * table observers of invalidated table ids; forward a failure; mark an entry as selected with one
 * vibration; and turn a key event into a text commit or an edit command. Each case returns its own
 * result type: UnitValue, Boolean, List or StateFlag.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class StateEvent extends FunctionReference implements ResultCallback {
    /**
     * Values 0 to 7 have their own cases in invoke; every other value is the key-event handler.
     */
    public final int variant;

    public StateEvent(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The arguments reach the superclass in a different order from this constructor's own
        // parameters: i, i2, cls, obj, str, str2.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Action action = (Action) obj;
                ViewList viewList = ((DescendantView) this.receiver).viewList;
                // The contains check makes repeated adds of the same action a no-op.
                if (!viewList.contains(action)) {
                    viewList.add(action);
                }
                return UnitValue.INSTANCE;
            case 1:
                int focusDirection = ((FocusDirection) obj).value;
                DescendantView descendantView = (DescendantView) this.receiver;
                descendantView.getClass();
                boolean sameValue = FocusDirection.sameValue(focusDirection, 7);
                boolean z = false;
                // Directions 7 and 8 return false without any search. A direction that
                // mapFocusDirection cannot map throws IllegalStateException.
                if (!sameValue && !FocusDirection.sameValue(focusDirection, 8)) {
                    Number mapFocusDirection = ColumnChildren.mapFocusDirection(focusDirection);
                    if (mapFocusDirection != null) {
                        int intValue = mapFocusDirection.intValue();
                        Rect2D focusedRect = descendantView.getFocusedRect();
                        Rect rect = focusedRect != null ? SetUtils.toRect(focusedRect) : null;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View nextFocus;
                        // With no focused rect, the search starts from the currently focused view;
                        // otherwise it starts from that rect. A found view still has to pass
                        // isValidCandidate for the result to be true.
                        if (rect == null) {
                            nextFocus = focusFinder.findNextFocus(descendantView, descendantView.findFocus(), intValue);
                        } else {
                            nextFocus = focusFinder.findNextFocusFromRect(descendantView, rect, intValue);
                        }
                        if (nextFocus != null) {
                            z = ColumnChildren.isValidCandidate(nextFocus, intValue, rect);
                        }
                    } else {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                Context context = (Context) obj;
                NullChecks.checkParameterNotNull(context, "p0");
                ((StoreHolder) this.receiver).getClass();
                LinkedHashSet registry = RequestFactory.registry;
                // An empty registry returns an empty list, unless RequestFactory.initialized is
                // set.
                if (!registry.isEmpty() || RequestFactory.initialized) {
                    AppLazyProvider appLazyProvider = new AppLazyProvider(context, 0);
                    // An identity check: when registry is the EMPTY holder's set, the flow is
                    // given DefaultRegistryHolder.DEFAULT instead, while the LoaderAction still
                    // gets the original registry.
                    if (registry == RegistryHolder.EMPTY) {
                        LoaderAction loaderAction = new LoaderAction(registry, null);
                        LoaderArgs loaderArgs = new LoaderArgs(3, null);
                        LinkedHashSet linkedHashSet = DefaultRegistryHolder.DEFAULT;
                        return FileNames.toList(new LoaderFlow(appLazyProvider, linkedHashSet, loaderAction, loaderArgs));
                    }
                    LoaderAction loaderAction2 = new LoaderAction(registry, null);
                    LoaderArgs loaderArgs2 = new LoaderArgs(3, null);
                    return FileNames.toList(new LoaderFlow(appLazyProvider, registry, loaderAction2, loaderArgs2));
                }
                return Collections.emptyList();
            case 3:
                int focusDirection2 = ((FocusDirection) obj).value;
                FocusHost focusHost = (FocusHost) this.receiver;
                focusHost.getClass();
                View hostView = ColorScheme.getHostView(focusHost);
                StateFlag enterResult;
                // A host that is focused or already holds focus gives DEFAULT. Otherwise the
                // result is DEFAULT only if the host view is a valid candidate for the computed
                // focus rect, and NOT_HANDLED if not. The mapped direction may be null here.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    FocusOwner focusOwner = ((DescendantView) VersionChecker.getHost(focusHost)).getFocusOwner();
                    View view = (View) VersionChecker.getHost(focusHost);
                    Integer mapFocusDirection2 = ColumnChildren.mapFocusDirection(focusDirection2);
                    Rect calculateFocusRect = ColorScheme.calculateFocusRect(focusOwner, view, hostView);
                    enterResult = ColumnChildren.isValidCandidate(hostView, mapFocusDirection2, calculateFocusRect)
                            ? StateFlag.DEFAULT
                            : StateFlag.NOT_HANDLED;
                } else {
                    enterResult = StateFlag.DEFAULT;
                }
                return enterResult;
            case 4:
                int focusDirection3 = ((FocusDirection) obj).value;
                FocusHost focusHost2 = (FocusHost) this.receiver;
                focusHost2.getClass();
                View hostView2 = ColorScheme.getHostView(focusHost2);
                StateFlag exitResult;
                // A host without focus inside it exits with DEFAULT and nothing moves.
                if (!hostView2.hasFocus()) {
                    exitResult = StateFlag.DEFAULT;
                } else {
                    FocusOwner focusOwner2 = ((DescendantView) VersionChecker.getHost(focusHost2)).getFocusOwner();
                    View view2 = (View) VersionChecker.getHost(focusHost2);
                    // A host view that is not a ViewGroup has no children to search, so focus goes
                    // straight to the outer view. If that view refuses focus, this throws.
                    if (!(hostView2 instanceof ViewGroup)) {
                        if (!view2.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        exitResult = StateFlag.DEFAULT;
                    } else {
                        Rect calculateFocusRect2 = ColorScheme.calculateFocusRect(focusOwner2, view2, hostView2);
                        Integer mapFocusDirection3 = ColumnChildren.mapFocusDirection(focusDirection3);
                        int intValue2;
                        // An unmappable direction falls back to 130.
                        if (mapFocusDirection3 != null) {
                            intValue2 = mapFocusDirection3;
                        } else {
                            // View.FOCUS_DOWN
                            intValue2 = 130;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View view3 = focusHost2.initialFocusView;
                        View nextFocus2;
                        // The search starts from initialFocusView when one is set, and from the
                        // computed rect otherwise.
                        if (view3 != null) {
                            nextFocus2 = instance.findNextFocus((ViewGroup) view2, view3, intValue2);
                        } else {
                            nextFocus2 = instance.findNextFocusFromRect((ViewGroup) view2, calculateFocusRect2, intValue2);
                        }
                        // A next view inside the host takes focus and the result is NOT_HANDLED.
                        // Otherwise focus returns to the outer view, which must accept it or this
                        // throws.
                        if (nextFocus2 != null && ColorScheme.isInsideHost(hostView2, nextFocus2)) {
                            nextFocus2.requestFocus(intValue2, calculateFocusRect2);
                            exitResult = StateFlag.NOT_HANDLED;
                        } else {
                            if (!view2.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            exitResult = StateFlag.DEFAULT;
                        }
                    }
                }
                return exitResult;
            case 5:
                Set set = (Set) obj;
                NullChecks.checkParameterNotNull(set, "p0");
                ConditionHolder conditionHolder = (ConditionHolder) this.receiver;
                // The observer list is copied under the lock, and the lock is released in finally
                // before any callback runs, so observers are notified without holding it.
                ReentrantLock reentrantLock = conditionHolder.lock;
                reentrantLock.lock();
                List list2;
                try {
                    list2 = Collections2.toList((Iterable) conditionHolder.entryMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (TableObserverWrapper tableObserverWrapper : (List<TableObserverWrapper>) list2) {
                    tableObserverWrapper.getClass();
                    int[] iArr = tableObserverWrapper.tableIds;
                    int length = iArr.length;
                    Set set2 = EmptySets.EMPTY;
                    // An observer with no table ids gets the empty set. With one id, it gets its
                    // prebuilt tables set if that id was invalidated. With several, it gets the
                    // names at the matching positions; for example, tableIds {3, 5, 9} with {5}
                    // invalidated yields {tableNames[1]}.
                    if (length != 0) {
                        if (length != 1) {
                            MapKeySet names = new MapKeySet();
                            int length2 = iArr.length;
                            int i3 = 0;
                            for (int i4 = 0; i4 < length2; i4++) {
                                int i5 = iArr[i4];
                                int i6 = i3 + 1;
                                if (set.contains(i5)) {
                                    names.add(tableObserverWrapper.tableNames[i3]);
                                }
                                i3 = i6;
                            }
                            set2 = SetUtils.unmodifiableSet(names);
                        } else if (set.contains(iArr[0])) {
                            set2 = tableObserverWrapper.tables;
                        }
                    }
                    // Observers whose tables were not touched receive no callback.
                    if (!((Collection) set2).isEmpty()) {
                        tableObserverWrapper.observer.onInvalidated(set2);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                ((ErrorCallback4) this.receiver).onFailure((Throwable) obj);
                return UnitValue.INSTANCE;
            case 7:
                Entry entry = (Entry) obj;
                NullChecks.checkParameterNotNull(entry, "p0");
                EntryListItem entryListItem = (EntryListItem) this.receiver;
                entryListItem.getClass();
                MutableState2 mutableState2 = entryListItem.vibrated;
                // The vibrated flag makes this act once: the first call sets it, records the entry
                // id and vibrates, and later calls do nothing while the flag stays true.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    entryListItem.selectedIds.add(entry.getId());
                    Context requireContext = entryListItem.requireContext();
                    NullChecks.checkValueNotNull(requireContext, "requireContext(...)");
                    Object systemService = requireContext.getSystemService("vibrator");
                    Vibrator vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
                    // A missing vibrator service skips only the vibration; the id is still
                    // recorded. API 26 and later uses a VibrationEffect, and older versions use a
                    // 200 ms pulse.
                    if (vibrator != null) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffects.createDefault());
                        } else {
                            vibrator.vibrate(200L);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                keyInputHandler.getClass();
                int keyAction = keyEvent.getAction();
                boolean committed = true;
                CommitTextCommand commitTextCommand;
                // Only action 0 (a key press) with a non-control character can produce text to
                // commit.
                if (keyAction == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyHolder deadKey = keyInputHandler.deadKey;
                    deadKey.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent to combine with the next key
                        deadKey.value = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        // A pending accent is consumed by the next key. getDeadChar returns 0 when
                        // the two do not combine, and the plain character is then committed and
                        // the accent dropped.
                        Integer pendingDeadKey = deadKey.value;
                        if (pendingDeadKey != null) {
                            deadKey.value = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        commitTextCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        commitTextCommand = null;
                    }
                } else {
                    commitTextCommand = null;
                }
                FloatHolder pendingCommit = keyInputHandler.pendingCommit;
                boolean inputEnabled = keyInputHandler.inputEnabled;
                boolean keyHandled = false;
                // With input enabled, the text is dispatched and pendingCommit is cleared. With
                // input disabled, the key is reported as not handled.
                if (commitTextCommand != null) {
                    if (inputEnabled) {
                        keyInputHandler.dispatch(FileNames.toList(commitTextCommand));
                        pendingCommit.value = null;
                    } else {
                        committed = false;
                    }
                    keyHandled = committed;
                } else if (Logger3.hasMeta(CardSurface.getMetaState(keyEvent), 2)) {
                    int updateSnapshot = keyInputHandler.keyMapper.map(keyEvent);
                    if (updateSnapshot != 0) {
                        // These commands only run while input is enabled
                        boolean requiresInput = true;
                        // Commands 1 to 17 and 26 to 43 run regardless of input; 18 to 25 and 44
                        // to 48 need inputEnabled. Any other number throws a NullPointerException
                        // from throw null.
                        switch (updateSnapshot) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                requiresInput = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        if (!requiresInput || inputEnabled) {
                            ProducerScope handled = new ProducerScope();
                            // handled starts true, and the command can clear it to report the key
                            // as unhandled.
                            handled.value = true;
                            SwitchFunction switchFunction = new SwitchFunction(updateSnapshot, keyInputHandler, handled);
                            ZoomPanController zoomPan = keyInputHandler.host.getZoomPan();
                            EditSnapshot editSnapshot = keyInputHandler.snapshot;
                            IntTransform transform = keyInputHandler.transform;
                            EditResult result = new EditResult(editSnapshot, transform, zoomPan, pendingCommit);
                            switchFunction.invoke(result);
                            // onSnapshot is called only when the command changed the offset or the
                            // kind.
                            if (!Sizes.isEqual(result.offset, editSnapshot.offsetMark) || !Intrinsics.areEqual(result.kind, editSnapshot.kindMark)) {
                                long j = result.offset;
                                EditSnapshot updated = EditSnapshot.copyWith(editSnapshot, result.kind, j, 4);
                                keyInputHandler.onSnapshot.invoke(updated);
                            }
                            EditHistory editHistory = keyInputHandler.history;
                            // Marks the history as merging after any command that ran, whether or
                            // not the snapshot changed.
                            if (editHistory != null) {
                                editHistory.merging = true;
                            }
                            keyHandled = handled.value;
                        }
                    }
                }
                return Boolean.valueOf(keyHandled);
        }
    }
}
