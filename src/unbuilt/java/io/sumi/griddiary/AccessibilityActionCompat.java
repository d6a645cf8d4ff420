/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with a numeric id, an
 * optional ActionCommand and an optional argument class, and builds a fixed table of standard
 * actions once, in the static initializer. Bit-flag actions are created from their id alone, so
 * the constructor builds a new platform action for them. Newer actions reuse the platform constant
 * when SDK_INT is high enough; otherwise they too are rebuilt from their framework resource id.
 * Equality and hashing depend only on the wrapped platform action, while toString prefers a name
 * looked up from the id and falls back to the platform label.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Standard actions shared by callers, each created once when the class initializes. Comparing
     * against them goes through equals, which compares the wrapped platform actions rather than
     * references.
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_LONG_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    /**
     * The id as passed in. For the bit-flag entries it is the flag value (16 for ACTION_CLICK),
     * and for the version-gated entries it is the framework resource id. toString uses it to look
     * up a name.
     */
    public final int actionId;
    /**
     * The platform AccessibilityAction, never null after construction, because the constructor
     * builds one from actionId and label when none is supplied.
     */
    public final Object action;
    /**
     * Class of the arguments the action expects, for example GranularityArgs for ids 256 and 512,
     * or null for entries created without one.
     */
    public final Class requiredClass;
    /**
     * Optional ActionCommand. Every entry built in the static initializer passes null here.
     */
    public final ActionCommand requirement;

    static {
        // One holder per version-gated action. Each receives either the platform constant or null,
        // and null makes the constructor build the action from the resource id instead.
        Object accessibilityAction;
        Object accessibilityAction2;
        Object accessibilityAction3;
        Object accessibilityAction4;
        Object accessibilityAction5;
        Object accessibilityAction6;
        Object accessibilityAction7;
        Object accessibilityAction8;
        Object accessibilityAction9;
        Object accessibilityAction10;
        Object accessibilityAction11;
        Object accessibilityAction12;
        Object accessibilityAction13;
        Object accessibilityAction14;
        Object accessibilityAction15;
        Object accessibilityAction16;
        Object accessibilityAction17;
        Object accessibilityAction18;
        Object accessibilityAction19;
        Object accessibilityAction20;
        Object accessibilityAction21;
        Object accessibilityAction22;
        // Bit-flag entries: each id is a single power of two, from 1 up to 2097152 (2^21). Their
        // label is null, so the platform action built for them carries no label.
        new AccessibilityActionCompat(1, (String) null);
        new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        ACTION_CLICK = new AccessibilityActionCompat(16, (String) null);
        ACTION_LONG_CLICK = new AccessibilityActionCompat(32, (String) null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, (String) null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, (String) null);
        // These four carry argument classes: GranularityArgs for 256 and 512, and HtmlElementArgs
        // for 1024 and 2048.
        new AccessibilityActionCompat(256, GranularityArgs.class);
        new AccessibilityActionCompat(512, GranularityArgs.class);
        new AccessibilityActionCompat(1024, HtmlElementArgs.class);
        new AccessibilityActionCompat(2048, HtmlElementArgs.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, (String) null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        // 131072 carries SelectionArgs, and 2097152 further down carries TextArgs. The entries in
        // between take no argument class.
        new AccessibilityActionCompat(131072, SelectionArgs.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, (String) null);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288, (String) null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, (String) null);
        new AccessibilityActionCompat(2097152, TextArgs.class);
        // Read once and reused by every version check below.
        int build = Build.VERSION.SDK_INT;
        // On API 23 and later the existing platform constant is wrapped. Below that the holder
        // stays null, and the constructor falls back to new
        // AccessibilityAction(accessibilityActionShowOnScreen, null).
        if (build >= 23) {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        } else {
            accessibilityAction = null;
        }
        new AccessibilityActionCompat(accessibilityAction, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        if (build >= 23) {
            accessibilityAction2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        } else {
            accessibilityAction2 = null;
        }
        // Scroll-to-position is the first version-gated entry with an argument class,
        // ScrollPositionArgs. Like show-on-screen, it needs API 23 to reuse the platform constant.
        new AccessibilityActionCompat(
                accessibilityAction2,
                android.R.id.accessibilityActionScrollToPosition,
                null,
                null,
                ScrollPositionArgs.class
        );
        if (build >= 23) {
            accessibilityAction3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
        } else {
            accessibilityAction3 = null;
        }
        // The four directional scroll actions are the only version-gated entries kept in public
        // constants. All four use the API 23 threshold.
        ACTION_SCROLL_UP = new AccessibilityActionCompat(
                accessibilityAction3,
                android.R.id.accessibilityActionScrollUp,
                null,
                null,
                null
        );
        if (build >= 23) {
            accessibilityAction4 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
        } else {
            accessibilityAction4 = null;
        }
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(
                accessibilityAction4,
                android.R.id.accessibilityActionScrollLeft,
                null,
                null,
                null
        );
        if (build >= 23) {
            accessibilityAction5 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
        } else {
            accessibilityAction5 = null;
        }
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(
                accessibilityAction5,
                android.R.id.accessibilityActionScrollDown,
                null,
                null,
                null
        );
        if (build >= 23) {
            accessibilityAction6 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
        } else {
            accessibilityAction6 = null;
        }
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(
                accessibilityAction6,
                android.R.id.accessibilityActionScrollRight,
                null,
                null,
                null
        );
        // The page actions need API 29 to reuse the platform constants. On older devices they are
        // rebuilt from their resource ids with no label.
        if (build >= 29) {
            accessibilityAction7 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        } else {
            accessibilityAction7 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction7,
                android.R.id.accessibilityActionPageUp,
                null,
                null,
                null
        );
        if (build >= 29) {
            accessibilityAction8 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        } else {
            accessibilityAction8 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction8,
                android.R.id.accessibilityActionPageDown,
                null,
                null,
                null
        );
        if (build >= 29) {
            accessibilityAction9 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        } else {
            accessibilityAction9 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction9,
                android.R.id.accessibilityActionPageLeft,
                null,
                null,
                null
        );
        if (build >= 29) {
            accessibilityAction10 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        } else {
            accessibilityAction10 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction10,
                android.R.id.accessibilityActionPageRight,
                null,
                null,
                null
        );

        // From here each action has its own threshold: 23 for context click, 24 for set progress
        // (with ProgressArgs), 26 for move window (with WindowMoveArgs), 28 for the tooltip pair,
        // 30 for press-and-hold and IME enter, 32 for the three drag actions, and 33 for text
        // suggestions.
        if (build >= 23) {
            accessibilityAction11 = AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
        } else {
            accessibilityAction11 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction11,
                android.R.id.accessibilityActionContextClick,
                null,
                null,
                null
        );
        if (build >= 24) {
            accessibilityAction12 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        } else {
            accessibilityAction12 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction12,
                android.R.id.accessibilityActionSetProgress,
                null,
                null,
                ProgressArgs.class
        );
        if (build >= 26) {
            accessibilityAction13 = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        } else {
            accessibilityAction13 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction13,
                android.R.id.accessibilityActionMoveWindow,
                null,
                null,
                WindowMoveArgs.class
        );
        if (build >= 28) {
            accessibilityAction14 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        } else {
            accessibilityAction14 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction14,
                android.R.id.accessibilityActionShowTooltip,
                null,
                null,
                null
        );
        if (build >= 28) {
            accessibilityAction15 = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        } else {
            accessibilityAction15 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction15,
                android.R.id.accessibilityActionHideTooltip,
                null,
                null,
                null
        );
        if (build >= 30) {
            accessibilityAction16 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        } else {
            accessibilityAction16 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction16,
                android.R.id.accessibilityActionPressAndHold,
                null,
                null,
                null
        );
        if (build >= 30) {
            accessibilityAction17 = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        } else {
            accessibilityAction17 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction17,
                android.R.id.accessibilityActionImeEnter,
                null,
                null,
                null
        );
        if (build >= 32) {
            accessibilityAction18 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        } else {
            accessibilityAction18 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction18,
                android.R.id.accessibilityActionDragStart,
                null,
                null,
                null
        );
        if (build >= 32) {
            accessibilityAction19 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        } else {
            accessibilityAction19 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction19,
                android.R.id.accessibilityActionDragDrop,
                null,
                null,
                null
        );
        if (build >= 32) {
            accessibilityAction20 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        } else {
            accessibilityAction20 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction20,
                android.R.id.accessibilityActionDragCancel,
                null,
                null,
                null
        );
        if (build >= 33) {
            accessibilityAction21 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        } else {
            accessibilityAction21 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction21,
                android.R.id.accessibilityActionShowTextSuggestions,
                null,
                null,
                null
        );
        // At API 34 the action comes from AccessibilityApi34.getAction() instead of a field read
        // here. Below 34 it is rebuilt from accessibilityActionScrollInDirection like the others.
        if (build >= 34) {
            accessibilityAction22 = AccessibilityApi34.getAction();
        } else {
            accessibilityAction22 = null;
        }
        new AccessibilityActionCompat(
                accessibilityAction22,
                android.R.id.accessibilityActionScrollInDirection,
                null,
                null,
                null
        );
    }

    /**
     * Shortcut for an action with an optional label and no requirement or argument class. Because
     * action is null, the platform action is always built from the id.
     */
    public AccessibilityActionCompat(int i, String str) {
        this((Object) null, i, str, (ActionCommand) null, (Class) null);
    }

    /**
     * A non-null action is stored as given without checking that its id matches actionId. A null
     * action is replaced by a new AccessibilityAction built from actionId and label. requirement
     * and requiredClass are stored unchanged.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, ActionCommand requirement, Class requiredClass) {
        this.actionId = actionId;
        this.requirement = requirement;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.requiredClass = requiredClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types are never equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Only the wrapped platform actions are compared. actionId, requirement and requiredClass
        // are ignored, so two wrappers that differ only in argument class compare equal.
        Object actionc = ((AccessibilityActionCompat) obj).action;
        Object object = this.action;
        if (object == null) {
            if (actionc != null) {
                return false;
            }
        } else if (!object.equals(actionc)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the id back from the platform action rather than from actionId. For a wrapper built
     * around a supplied action the two can differ.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    @Override
    public final int hashCode() {
        // Matches equals: both depend only on action, and a null action hashes to 0.
        Object object = this.action;
        return object != null ? object.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The result is the fixed prefix followed by a name from
        // AccessibilityActionNames.nameOf(actionId).
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityActionNames.nameOf(this.actionId);
        // When the id has no known name and the platform action has a label, the label is used
        // instead. A custom action labelled Archive would print as "AccessibilityActionCompat:
        // Archive".
        if (name.equals("ACTION_UNKNOWN")) {
            Object object = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) object).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) object).getLabel().toString();
            }
        }
        stringBuilder.append(name);
        return stringBuilder.toString();
    }

    /**
     * Shortcut for an action that takes arguments of the given class, with no label. The platform
     * action is built from the id.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this((Object) null, i, (String) null, (ActionCommand) null, cls);
    }
}
