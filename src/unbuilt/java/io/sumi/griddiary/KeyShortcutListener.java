/*
 * Key listener that turns Ctrl shortcuts into commands for one of two owners, chosen by mode. With
 * mode 0 the owner is a MultiRoleAdapter, which gets a ShortcutAction through
 * PackedOffsetUtils.dispatchAction. With any other mode the owner is a GridEditActivity, which
 * gets a FormatType through n(). Every key event first goes through handleDoublePress, which logs
 * it and checks for a double tap of a Ctrl key. The static lastKeyEvent holds the state for that
 * check and is shared by all instances.
 */
package io.sumi.griddiary;

import android.view.KeyEvent;
import android.view.View;

import io.sumi.griddiary.activity.GridEditActivity;

public final class KeyShortcutListener implements View.OnKeyListener {
    /**
     * The concrete type must match mode, because each use casts it; a mismatched pair throws
     * ClassCastException on the first matching key.
     */
    public final Object owner;

    public final int mode;
    /**
     * Key code 113 or 114 is KEYCODE_CTRL_LEFT or KEYCODE_CTRL_RIGHT. Two key-ups of the same one,
     * less than 500 ms apart, send KEY_HINT. It always returns false, and onKey ignores the
     * result.
     */
    public final boolean handleDoublePress(View view, int keyCode, KeyEvent keyEvent) {
        Boolean bool = null;
        Boolean bool2 = keyEvent != null ? Boolean.valueOf(keyEvent.isCtrlPressed()) : null;
        Boolean bool3 = keyEvent != null ? Boolean.valueOf(keyEvent.isShiftPressed()) : null;
        if (keyEvent != null) {
            bool = Boolean.valueOf(keyEvent.isAltPressed());
        }
        Checks.debug("onKey: " + keyCode + " " + keyEvent + " ctrl: " + bool2 + " shift: " + bool3 + " alt: " + bool, "text");
        // Action 1 is ACTION_UP, so only key releases count; key-down and repeat events are logged
        // and then ignored.
        if (keyEvent != null && keyEvent.getAction() == 1) {
            KeyEvent keyEvent2 = lastKeyEvent;
            // Example: left Ctrl released at 1000 ms and again at 1400 ms gives 400 < 500, so a
            // hint is sent; at 1500 ms the gap of 500 is not less than 500, so nothing is sent.
            // Left then right Ctrl never pairs, because the key codes differ.
            if ((keyCode == 113 || keyCode == 114) && keyEvent2 != null && keyCode == keyEvent2.getKeyCode() && keyEvent.getEventTime() - keyEvent2.getEventTime() < 500L) {
                switch (this.mode) {
                    case 0:
                        PackedOffsetUtils.dispatchAction((MultiRoleAdapter) this.owner, ShortcutAction.KEY_HINT);
                        break;
                    default:
                        GridEditActivity textEditActivity = (GridEditActivity) this.owner;
                        FormatType formatType = FormatType.KEY_HINT;
                        textEditActivity.n(formatType, null);
                        break;
                }
            }
            // Stored on every key-up, not just Ctrl keys, so any other key released in between
            // breaks the pair.
            lastKeyEvent = keyEvent;
        }
        return false;
    }

    public KeyShortcutListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }
    /**
     * Static, so a release seen by one listener can pair with a release seen by another listener
     * on a different view or mode.
     */
    public static KeyEvent lastKeyEvent;
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                handleDoublePress(view, i, keyEvent);
                // Only Ctrl plus a key release is mapped. Shift is checked before Alt, so
                // Ctrl+Shift+Alt uses the Shift table.
                if (keyEvent != null && keyEvent.isCtrlPressed() && keyEvent.getAction() == 1) {
                    ShortcutAction shortcutAction = null;
                    // Key codes 39, 42 and 48 are K, N and T.
                    if (keyEvent.isShiftPressed()) {
                        if (i != 39) {
                            if (i != 42) {
                                if (i == 48) {
                                    shortcutAction = ShortcutAction.EDIT_TAG;
                                }
                            } else {
                                shortcutAction = ShortcutAction.ADD_GRID;
                            }
                        } else {
                            shortcutAction = ShortcutAction.EDIT_STICKER;
                        }
                    } else {
                        // Alt with G (35) or T (48); with no modifier besides Ctrl: ENTER (66), [
                        // (71), ] (72), and the digits 1 to 4 (codes 8 to 11).
                        boolean isAltPressed = keyEvent.isAltPressed();
                        if (isAltPressed) {
                            if (i != 35) {
                                if (i == 48) {
                                    shortcutAction = ShortcutAction.SELECT_TEMPLATE;
                                }
                            } else {
                                shortcutAction = ShortcutAction.EDIT_GRIDS;
                            }
                        } else if (i != 66) {
                            if (i != 71) {
                                if (i != 72) {
                                    switch (i) {
                                        case 8:
                                            shortcutAction = ShortcutAction.DAY;
                                            break;
                                        case 9:
                                            shortcutAction = ShortcutAction.WEEK;
                                            break;
                                        case 10:
                                            shortcutAction = ShortcutAction.MONTH;
                                            break;
                                        case 11:
                                            shortcutAction = ShortcutAction.YEAR;
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    shortcutAction = ShortcutAction.NEXT;
                                }
                            } else {
                                shortcutAction = ShortcutAction.PREV;
                            }
                        } else {
                            shortcutAction = ShortcutAction.CLOSE;
                        }
                    }
                    // A Ctrl combination with no mapping leaves this null and falls through to
                    // return false.
                    if (shortcutAction != null) {
                        PackedOffsetUtils.dispatchAction((MultiRoleAdapter) this.owner, shortcutAction);
                        return true;
                    }
                }
                return false;
            default:
                handleDoublePress(view, i, keyEvent);
                if (keyEvent != null && keyEvent.isCtrlPressed() && keyEvent.getAction() == 1) {
                    FormatType formatType = null;
                    // This mode reuses letters with different meanings per modifier. For example,
                    // code 37 (I) is INFO with Shift but ITALIC with Ctrl alone, and 40 (L) is OL
                    // with Shift but UL with Alt.
                    if (keyEvent.isShiftPressed()) {
                        if (i == 33) {
                            formatType = FormatType.STRIKE;
                        } else if (i == 37) {
                            formatType = FormatType.INFO;
                        } else if (i == 40) {
                            formatType = FormatType.OL;
                        } else if (i == 49) {
                            formatType = FormatType.QUOTE;
                        } else if (i == 50) {
                            formatType = FormatType.PICTURE;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        // Code 31 is C. Digits 1 to 3 (codes 8 to 10) map to H1 to H3; digit 4 has
                        // no heading here.
                        if (i == 31) {
                            formatType = FormatType.CODE;
                        } else if (i == 40) {
                            formatType = FormatType.UL;
                        } else {
                            switch (i) {
                                case 8:
                                    formatType = FormatType.H1;
                                    break;
                                case 9:
                                    formatType = FormatType.H2;
                                    break;
                                case 10:
                                    formatType = FormatType.H3;
                                    break;
                            }
                        }
                    } else if (i == 30) {
                        formatType = FormatType.BOLD;
                    } else if (i == 37) {
                        formatType = FormatType.ITALIC;
                    } else if (i == 66) {
                        formatType = FormatType.DONE;
                    } else if (i == 48) {
                        formatType = FormatType.TODO;
                    } else if (i == 49) {
                        formatType = FormatType.UNDERLINE;
                    } else if (i == 71) {
                        formatType = FormatType.PREV;
                    } else if (i == 72) {
                        formatType = FormatType.NEXT;
                    }
                    if (formatType != null) {
                        GridEditActivity textEditActivity = (GridEditActivity) this.owner;
                        textEditActivity.n(formatType, null);
                        return true;
                    }
                }
                return false;
        }
    }
}
