/*
 * Dispatches a single-argument callback on mode, using target, payload and index as the context
 * captured at construction, and returns UnitValue.INSTANCE in every mode but 0. Mode 0 turns a
 * list of days into a MonthView numbered from a shared IntCounter. Mode 1 sweeps a slot table on a
 * TrackingEvent, reporting and removing entries whose tag differs from index. Mode 2 builds and
 * runs a ScrollAction offset along one axis. Every other mode treats the argument as a
 * TextNavigator and runs one of 47 numbered commands, chosen from index through resolveOpcode,
 * against the Editor held in target.
 */
package io.sumi.griddiary;

import j$.time.YearMonth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so the only state invoke changes lives in the captured objects, such as
 * the counter in mode 0 and the table in mode 1.
 */
public final class SwitchFunction extends AbstractLambda implements UnaryCallback {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own branches, and any other value falls
     * through to the editing commands.
     */
    public final int mode;
    public final Object target;
    /**
     * Its meaning depends on mode: the MonthView's last argument, the slot index and tag to keep
     * in mode 1, the scroll bound in mode 2, or the raw value handed to resolveOpcode.
     */
    public final int index;
    public final Object payload;

    /**
     * General constructor; index comes first in the parameter list and mode second, so the two
     * ints are easy to swap by mistake.
     */
    public SwitchFunction(int index, int mode, Object target, Object payload) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    // Mode 3: runs an editing command against the editor.
    public SwitchFunction(int index, Editor editor, BooleanHolder booleanHolder) {
        super(1);
        // Any mode above 2 reaches the editing branch. The payload stored here is read only by
        // command 44, which sets open to false on it in single-line editors.
        mode = 3;
        this.index = index;
        target = editor;
        payload = booleanHolder;
    }

    // Mode 0: builds a month view from the collected days.
    public SwitchFunction(FlowState state, IntCounter counter, int index) {
        super(1);
        // The counter is shared through payload, so every MonthView built by this function draws
        // its number from the same IntCounter.
        mode = 0;
        target = state;
        payload = counter;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1) {
        // Shared return value for every branch except mode 0, which returns the MonthView it
        // builds.
        UnitValue computed = UnitValue.INSTANCE;
        // Reused in mode 1 as the index of the control word being scanned.
        int value = 0;
        Object outerTarget = this.target;
        Object outerPayload = this.payload;
        int outerIndex = this.index;
        switch (mode) {
            case 0: {
                List monthDays = (List) p1;
                Intrinsics.checkNotNullParameter(monthDays, "monthDays");
                // The counter is read and then incremented. With value 0, the first call numbers
                // its view 0 and leaves the counter at 1, and the next call numbers its view 1; a
                // null day list fails the check above instead.
                return new MonthView((YearMonth) ((FlowState) outerTarget).yearMonth, CollectionCopies.copyOf((Iterable) monthDays), ((IntCounter) outerPayload).value++, outerIndex);
            }
            case 1: {
                ScopeEvent scopeEvent = (ScopeEvent) p1;
                SlotState slot = (SlotState) outerTarget;
                // Events for a slot other than the captured one are ignored.
                if (slot.slotIndex != outerIndex) {
                    return computed;
                }
                SlotMap slotTable = slot.slots;
                SlotMap table = (SlotMap) outerPayload;
                // Only a TrackingEvent whose slot holds the very table captured in payload
                // triggers the sweep; anything else returns without changes.
                if (!Checks.areSame(table, slotTable) || !(scopeEvent instanceof TrackingEvent)) {
                    return computed;
                }
        long[] longArray = table.words;
        // The scan covers words 0 through words.length - 2, so a table of 3 words has words 0 and
        // 1 visited. With fewer than 2 words nothing is scanned and control falls through to the
        // final return.
        int length = longArray.length - 2;
        if (length >= 0) {
            value = 0;
            while (true) {
                long e = longArray[value];
                // Skip words in which every control byte marks an empty or deleted slot.
                if ((~e << 7 & e & -9187201950435737472L) != -9187201950435737472L) {
                    // Eight slots per word, except on the last scanned word. While value < length,
                    // value - length is negative, its complement is non-negative and the shift
                    // gives 0, so groupSize is 8. At value == length the complement of 0 is -1,
                    // the shift gives 1, and groupSize is 7.
                    int groupSize = 8 - ((~(value - length)) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        // A control byte with its top bit clear marks an occupied slot; the low
                        // byte is tested and then shifted away below, so j walks the word from its
                        // lowest byte upward.
                        if ((e & 255) < 128) {
                            // Each word covers eight slots, so byte 3 of word 2 maps to slot 19.
                            int slotIndex = (value << 3) + j;
                            Object item = table.items[slotIndex];
                            int[] slotTags = table.tags;
                            // An entry is stale when its tag differs from the captured index;
                            // entries with a matching tag are left untouched.
                            boolean stale = slotTags[slotIndex] != outerIndex;
                            if (stale) {
                                TrackingEvent trackingEvent = (TrackingEvent) scopeEvent;
                                // Every stale item is handed to the tracker, whether or not it is
                                // a TrackedItem.
                                trackingEvent.tracker.track(item, slot);
                                if (item instanceof TrackedItem) {
                                    ItemFilter filter = (ItemFilter) trackingEvent.tracker.filter;
                                    // A TrackedItem that the tracker's filter rejects goes to the
                                    // event's pool, and the slot's listener, when set, is told
                                    // about the item whichever way the filter decided.
                                    if (!filter.accepts((TrackedItem) item)) {
                                        trackingEvent.pool.discard((TrackedItem) item);
                                    }
                                    ItemFilter listener = slot.listener;
                                    if (listener != null) {
                                        listener.onMatch(item);
                                    }
                                }
                            }

                            if (stale) {
                                // Removal comes after the tracker, pool and listener calls, so
                                // they all run while the entry is still in the table.
                                table.removeAt(slotIndex);
                            }
                        }
                        // Moves the next control byte into the low eight bits for the following j.
                        e >>= 8;
                    }

                    if (groupSize != 8) {
                        // A short group only happens on the last scanned word, so the scan ends
                        // here.
                        break;
                    }
                }

                // Stops after the last scanned word; otherwise it moves on to the next one.
                if (value == length) {
                    return computed;
                }
                value++;
            }
        }

                // Reached only when the table has fewer than two words.
                return computed;
            }
            case 2: {
                Callback5 project = (Callback5) p1;
                ScrollConfig state = (ScrollConfig) outerTarget;
                // limit comes from IntRanges.clamp applied to the holder node's length with 0 and
                // index as bounds.
                int limit = IntRanges.clamp(state.holder.node.length(), 0, outerIndex);
                // Worked example with index 100 and limit 40: reverse gives 40 - 100 = -60,
                // otherwise the offset is -40.
                int newX = state.reverse ? (limit - outerIndex) : (-limit);
                ScrollTarget defaultFadingEdgeLength = (ScrollTarget) outerPayload;
                boolean y = state.atStart;
                // atStart picks the axis. When it is true the offset goes in the third argument
                // and the second is 0; otherwise it goes in the second and the third is 0.
                ScrollAction tokenLiteral = new ScrollAction(defaultFadingEdgeLength, y ? 0 : newX, y ? newX : 0, 3);
                // running is set to true just before the action's invoke and back to false after
                // it returns, so code reached from that call sees the flag true.
                project.running = true;
                tokenLiteral.invoke(project);
                project.running = false;
                return computed;
            }
            default: {
                TextNavigator textNavigator = (TextNavigator) p1;
                // index is turned into a command number here; numbers that match none of the cases
                // reach the default branch and change nothing.
                int value_1 = FilePathUtils.resolveOpcode(outerIndex);
                // Stays null unless undo or redo finds a snapshot to restore.
                EditSnapshot snapshot = null;
                Editor editor = (Editor) outerTarget;
                switch (value_1) {
                    // With no selection this deletes backward. Otherwise it collapses the
                    // selection to one end chosen by isReversed, without deleting. With empty text
                    // only the composition is cleared.
                    case 0:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (Sizes.isEmpty(textNavigator.selection)) {
                                textNavigator.deleteBackward();
                            } else if (textNavigator.isReversed()) {
                                int lastIndex = Sizes.lastIndex(textNavigator.selection);
                                textNavigator.setSelection(lastIndex, lastIndex);
                            } else {
                                int hasPrev = Sizes.firstIndex(textNavigator.selection);
                                textNavigator.setSelection(hasPrev, hasPrev);
                            }
                        }

                        break;
                    // Forward counterpart of command 0: with no selection it deletes forward;
                    // otherwise it collapses to the end opposite the one command 0 picks for the
                    // same direction.
                    case 1:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (Sizes.isEmpty(textNavigator.selection)) {
                                textNavigator.deleteForward();
                            } else if (textNavigator.isReversed()) {
                                int firstIndex = Sizes.firstIndex(textNavigator.selection);
                                textNavigator.setSelection(firstIndex, firstIndex);
                            } else {
                                int lastIndex2 = Sizes.lastIndex(textNavigator.selection);
                                textNavigator.setSelection(lastIndex2, lastIndex2);
                            }
                        }

                        break;
                    // Word movement that follows isReversed: reversed goes to the previous word
                    // start, otherwise to the next word end. A null result from either search
                    // leaves the selection as it was.
                    case 2: {
                        SelectionHolder state2 = textNavigator.state;
                        state2.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                state2.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number prevWordStart = textNavigator.prevWordStart();
                                    if (prevWordStart != null) {
                                        int intValue = prevWordStart.intValue();
                                        textNavigator.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                state2.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number nextWordEnd = textNavigator.nextWordEnd();
                                    if (nextWordEnd != null) {
                                        int intValue2 = nextWordEnd.intValue();
                                        textNavigator.setSelection(intValue2, intValue2);
                                    }
                                }
                            }
                        }

                        break;
                    }
                    // Mirror of command 2 with the two word searches swapped, so the same reversal
                    // flag moves the caret the other way.
                    case 3: {
                        SelectionHolder state3 = textNavigator.state;
                        state3.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                state3.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number nextWordEnd2 = textNavigator.nextWordEnd();
                                    if (nextWordEnd2 != null) {
                                        int intValue3 = nextWordEnd2.intValue();
                                        textNavigator.setSelection(intValue3, intValue3);
                                    }
                                }
                            } else {
                                state3.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number prevWordStart2 = textNavigator.prevWordStart();
                                    if (prevWordStart2 != null) {
                                        int intValue4 = prevWordStart2.intValue();
                                        textNavigator.setSelection(intValue4, intValue4);
                                    }
                                }
                            }
                        }

                        break;
                    }
                    // Commands 4 to 7 call straight into the navigator, without the composition
                    // reset or length check that the neighbouring commands do.
                    case 4:
                        textNavigator.selectAll();
                        break;
                    case 5:
                        textNavigator.collapseStart();
                        break;
                    case 6:
                        textNavigator.moveLeft();
                        break;
                    case 7:
                        textNavigator.moveRight();
                        break;
                    // Character movement that follows isReversed: reversed moves left, otherwise
                    // right; command 9 swaps the two.
                    case 8:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                textNavigator.moveLeft();
                            } else {
                                textNavigator.moveRight();
                            }
                        }

                        break;
                    case 9:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                textNavigator.moveRight();
                            } else {
                                textNavigator.moveLeft();
                            }
                        }

                        break;
                    // Needs non-empty text and a layout result; without either the selection stays
                    // put. The -1 here and the 1 in command 11 are the direction passed to
                    // lineCursor.
                    case 10:
                        if (textNavigator.buffer.text.length() > 0) {
                            LineLayout layoutResult = textNavigator.layoutResult;
                            if (layoutResult != null) {
                                int lineCursor = textNavigator.lineCursor(layoutResult, -1);
                                textNavigator.setSelection(lineCursor, lineCursor);
                            }
                        }

                        break;
                    case 11:
                        if (textNavigator.buffer.text.length() > 0) {
                            LineLayout layoutResult2 = textNavigator.layoutResult;
                            if (layoutResult2 != null) {
                                int lineCursor2 = textNavigator.lineCursor(layoutResult2, 1);
                                textNavigator.setSelection(lineCursor2, lineCursor2);
                            }
                        }

                        break;
                    // Same pattern as commands 10 and 11, but through the zoom controller, which
                    // may be null.
                    case 12:
                        if (textNavigator.buffer.text.length() > 0) {
                            ZoomPanController zoomPanController = textNavigator.zoom;
                            if (zoomPanController != null) {
                                int zoomCursor = textNavigator.zoomCursor(zoomPanController, -1);
                                textNavigator.setSelection(zoomCursor, zoomCursor);
                            }
                        }

                        break;
                    case 13:
                        if (textNavigator.buffer.text.length() > 0) {
                            ZoomPanController zoomPanController2 = textNavigator.zoom;
                            if (zoomPanController2 != null) {
                                int zoomCursor2 = textNavigator.zoomCursor(zoomPanController2, 1);
                                textNavigator.setSelection(zoomCursor2, zoomCursor2);
                            }
                        }

                        break;
                    // Commands 14 and 15 place a collapsed caret at offset 0 or at the text
                    // length, which is 12 for a 12-character text.
                    case 14:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            textNavigator.setSelection(0, 0);
                        }

                        break;
                    case 15:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            int length2 = textNavigator.buffer.text.length();
                            textNavigator.setSelection(length2, length2);
                        }

                        break;
                    // Commands 16 to 18 act on the editor's delegate and never touch the
                    // navigator.
                    case 16:
                        editor.delegate.setActive(false);
                        break;
                    case 17:
                        editor.delegate.clear();
                        break;
                    case 18:
                        editor.delegate.reset();
                        break;
                    // Commands 19 to 24 ask the navigator for edits at one boundary or granularity
                    // and apply them only when a list comes back; null means nothing changes.
                    case 19: {
                        List items = textNavigator.getItems(Boundary.LINE);
                        if (items != null) {
                            editor.applyEdits(items);
                        }

                        break;
                    }
                    case 20: {
                        List items2 = textNavigator.getItems(Boundary.PARAGRAPH);
                        if (items2 != null) {
                            editor.applyEdits(items2);
                        }

                        break;
                    }
                    case 21: {
                        List items3 = textNavigator.getItems(Granularity.WORD);
                        if (items3 != null) {
                            editor.applyEdits(items3);
                        }

                        break;
                    }
                    case 22: {
                        List items4 = textNavigator.getItems(Granularity.SENTENCE);
                        if (items4 != null) {
                            editor.applyEdits(items4);
                        }

                        break;
                    }
                    case 23: {
                        List items5 = textNavigator.getItems(Granularity.PAGE);
                        if (items5 != null) {
                            editor.applyEdits(items5);
                        }

                        break;
                    }
                    case 24: {
                        List items6 = textNavigator.getItems(Granularity.DOCUMENT);
                        if (items6 != null) {
                            editor.applyEdits(items6);
                        }

                        break;
                    }
                    // Selects the whole text as the range 0 to length, which is 0 to 5 for a
                    // 5-character text.
                    case 25:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            textNavigator.setSelection(0, textNavigator.buffer.text.length());
                        }

                        break;
                    // Commands 26 to 41 repeat earlier delete and movement commands and then call
                    // notifyChanged. Unlike commands 0 and 1, these two deletes run with no
                    // composition reset, no length check and no selection handling.
                    case 26:
                        textNavigator.deleteBackward();
                        textNavigator.notifyChanged();
                        break;
                    case 27:
                        textNavigator.deleteForward();
                        textNavigator.notifyChanged();
                        break;
                    // Commands 28 to 33 match commands 10 to 15 in order, each followed by
                    // notifyChanged.
                    case 28:
                        if (textNavigator.buffer.text.length() > 0) {
                            LineLayout layoutResult3 = textNavigator.layoutResult;
                            if (layoutResult3 != null) {
                                int lineCursor3 = textNavigator.lineCursor(layoutResult3, -1);
                                textNavigator.setSelection(lineCursor3, lineCursor3);
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 29:
                        if (textNavigator.buffer.text.length() > 0) {
                            LineLayout layoutResult4 = textNavigator.layoutResult;
                            if (layoutResult4 != null) {
                                int lineCursor4 = textNavigator.lineCursor(layoutResult4, 1);
                                textNavigator.setSelection(lineCursor4, lineCursor4);
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 30:
                        if (textNavigator.buffer.text.length() > 0) {
                            ZoomPanController zoomPanController3 = textNavigator.zoom;
                            if (zoomPanController3 != null) {
                                int zoomCursor3 = textNavigator.zoomCursor(zoomPanController3, -1);
                                textNavigator.setSelection(zoomCursor3, zoomCursor3);
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 31:
                        if (textNavigator.buffer.text.length() > 0) {
                            ZoomPanController zoomPanController4 = textNavigator.zoom;
                            if (zoomPanController4 != null) {
                                int zoomCursor4 = textNavigator.zoomCursor(zoomPanController4, 1);
                                textNavigator.setSelection(zoomCursor4, zoomCursor4);
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 32:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            textNavigator.setSelection(0, 0);
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 33:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            int length3 = textNavigator.buffer.text.length();
                            textNavigator.setSelection(length3, length3);
                        }

                        textNavigator.notifyChanged();
                        break;
                    // Command 34 matches command 3 and command 35 matches command 2, each followed
                    // by notifyChanged.
                    case 34: {
                        SelectionHolder state4 = textNavigator.state;
                        state4.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                state4.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number nextWordEnd3 = textNavigator.nextWordEnd();
                                    if (nextWordEnd3 != null) {
                                        int intValue5 = nextWordEnd3.intValue();
                                        textNavigator.setSelection(intValue5, intValue5);
                                    }
                                }
                            } else {
                                state4.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number prevWordStart3 = textNavigator.prevWordStart();
                                    if (prevWordStart3 != null) {
                                        int intValue6 = prevWordStart3.intValue();
                                        textNavigator.setSelection(intValue6, intValue6);
                                    }
                                }
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    }
                    case 35: {
                        SelectionHolder state5 = textNavigator.state;
                        state5.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                state5.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number prevWordStart4 = textNavigator.prevWordStart();
                                    if (prevWordStart4 != null) {
                                        int intValue7 = prevWordStart4.intValue();
                                        textNavigator.setSelection(intValue7, intValue7);
                                    }
                                }
                            } else {
                                state5.composition = null;
                                if (textNavigator.buffer.text.length() > 0) {
                                    Number nextWordEnd4 = textNavigator.nextWordEnd();
                                    if (nextWordEnd4 != null) {
                                        int intValue8 = nextWordEnd4.intValue();
                                        textNavigator.setSelection(intValue8, intValue8);
                                    }
                                }
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    }
                    // Commands 36 to 41 match commands 4 to 9 in order, again followed by
                    // notifyChanged.
                    case 36:
                        textNavigator.selectAll();
                        textNavigator.notifyChanged();
                        break;
                    case 37:
                        textNavigator.collapseStart();
                        textNavigator.notifyChanged();
                        break;
                    case 38:
                        textNavigator.moveLeft();
                        textNavigator.notifyChanged();
                        break;
                    case 39:
                        textNavigator.moveRight();
                        textNavigator.notifyChanged();
                        break;
                    case 40:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                textNavigator.moveLeft();
                            } else {
                                textNavigator.moveRight();
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    case 41:
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            if (textNavigator.isReversed()) {
                                textNavigator.moveRight();
                            } else {
                                textNavigator.moveLeft();
                            }
                        }

                        textNavigator.notifyChanged();
                        break;
                    // Collapses the selection onto its end offset; unlike commands 26 to 41, no
                    // notifyChanged follows.
                    case 42: {
                        textNavigator.state.composition = null;
                        if (textNavigator.buffer.text.length() > 0) {
                            long selection = textNavigator.selection;
                            int stable = Sizes.stable;
                            // The end offset sits in the low 32 bits of the packed selection.
                            int end = (int) (selection & 0xffffffffL);
                            textNavigator.setSelection(end, end);
                        }

                        break;
                    }
                    // A single-line editor dispatches an AlphaAction carrying its cursor instead
                    // of inserting a newline; otherwise a newline is inserted through applyEdits.
                    case 43:
                        if (editor.singleLine) {
                            editor.dispatcher.callback.invoke(new AlphaAction(editor.cursor));
                        } else {
                            editor.applyEdits(FileNames.toList(new InsertTextCommand("\n", 1)));
                        }

                        break;
                    // A single-line editor sets open to false on the payload instead of inserting
                    // a tab, so payload must be a BooleanHolder or the cast throws.
                    case 44:
                        if (editor.singleLine) {
                            ((BooleanHolder) outerPayload).open = false;
                        } else {
                            editor.applyEdits(FileNames.toList(new InsertTextCommand("\t", 1)));
                        }

                        break;
                    // Undo records the current content, buffer and selection first, so the state
                    // being left becomes the top of the undo stack before the pop below.
                    case 45: {
                        EditHistory editHistory = editor.history;
                        if (editHistory != null) {
                            editHistory.addEdit(EditSnapshot.create(textNavigator.content, textNavigator.buffer, textNavigator.selection, 4));
                        }

                        EditHistory editHistory2 = editor.history;
                        if (editHistory2 != null) {
                            LinkNode current = editHistory2.undoStack;
                            // A pop needs an entry beneath the top; with a single entry both
                            // stacks stay as they are and nothing is restored.
                            if (current != null) {
                                LinkNode previous = (LinkNode) current.next;
                                if (previous != null) {
                                    editHistory2.undoStack = previous;
                                    // storedLength drops by the popped snapshot's text length: 50
                                    // with a 12-character top becomes 38.
                                    editHistory2.storedLength -= ((EditSnapshot) current.value).buffer.text.length();
                                    EditSnapshot undone = (EditSnapshot) current.value;
                                    LinkNode redoStack = editHistory2.redoStack;
                                    // The popped snapshot goes onto the redo stack, and the entry
                                    // beneath it becomes the one restored.
                                    editHistory2.redoStack = new LinkNode(26, redoStack, undone);
                                    snapshot = (EditSnapshot) previous.value;
                                }
                            }
                            // The layout callback runs only when a snapshot was actually restored.
                            if (snapshot != null) {
                                editor.layoutCallback.invoke(snapshot);
                            }
                        }

                        break;
                    }
                    // Redo pops the top of the redo stack, pushes it back onto the undo stack and
                    // adds its text length to storedLength, reversing command 45's bookkeeping;
                    // unlike undo, it records no current state first.
                    case 46: {
                        EditHistory editHistory3 = editor.history;
                        if (editHistory3 != null) {
                            LinkNode redone = editHistory3.redoStack;
                            if (redone != null) {
                                editHistory3.redoStack = (LinkNode) redone.next;
                                EditSnapshot redoneSnapshot = (EditSnapshot) redone.value;
                                LinkNode undoStack = editHistory3.undoStack;
                                editHistory3.undoStack = new LinkNode(26, undoStack, redoneSnapshot);
                                int storedLength = editHistory3.storedLength;
                                editHistory3.storedLength = redoneSnapshot.buffer.text.length() + storedLength;
                                snapshot = (EditSnapshot) redone.value;
                            }
                            if (snapshot != null) {
                                editor.layoutCallback.invoke(snapshot);
                            }
                        }

                        break;
                    }
                    default:
                        break;
                }

                return computed;
            }
        }
    }
}
