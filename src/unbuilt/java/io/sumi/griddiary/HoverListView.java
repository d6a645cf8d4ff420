/*
 * A drop-down style ListView that presses and selects the row under a pointer and draws the
 * selector itself. handleTouch is driven from outside with an event and a pointer id. It presses
 * the row under the pointer, places selectorBounds (grown by the padding saved in setSelector),
 * clicks on release and forwards events to an EdgeScrollTouchListener. dispatchDraw then paints
 * the selector in those bounds beneath the rows. On API 26+, hover events move the selection, and
 * a hover exit posts a pending runnable that onTouchEvent or onDetachedFromWindow clears; while
 * that runnable is pending, drawableStateChanged does nothing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import io.sumi.griddiary2.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class HoverListView extends ListView {
    /**
     * Read only by isInTouchMode, where together with alwaysFocused it makes the list report touch
     * mode.
     */
    public boolean listSelectionHidden;
    /**
     * Runnable posted on hover exit; a non-null value means one is pending. onTouchEvent clears it
     * and removes the callback, and onDetachedFromWindow clears it.
     */
    public TargetRunnable pendingHover;
    /**
     * Adapter position of the row last pressed. It is set on ACTION_DOWN in onTouchEvent and on
     * each move over a row in handleTouch, and it is used to unpress that row; it is -1 when no
     * row was hit.
     */
    public int lastHoverPosition;
    /**
     * Gate that wraps the current selector, or null when no selector is set. handleTouch clears
     * its enabled flag and drawableStateChanged sets it again.
     */
    public SelectorGateDrawable selectorWrapper;
    /**
     * True while handleTouch holds a row pressed. It lets drawableStateChanged and onHoverEvent
     * copy the list's drawable state onto the selector.
     */
    public boolean touchActive;
    /**
     * Created lazily on the first handled event and then kept; its enabled flag follows whether
     * the latest event was handled.
     */
    public EdgeScrollTouchListener touchListener;
    /**
     * Area where dispatchDraw paints the selector: the pressed row's bounds grown by the selector
     * padding. When it is empty, nothing is drawn.
     */
    public final Rect selectorBounds = new Rect();
    /**
     * Selector padding captured in setSelector; handleTouch grows selectorBounds by these four
     * values on their sides.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    /**
     * When true, hasFocus, hasWindowFocus and isFocused all report true whatever the real focus
     * is.
     */
    public final boolean alwaysFocused;

    /**
     * Uses the dropDownListViewStyle attribute as the default style. A cache color hint of 0 is
     * transparent.
     */
    public HoverListView(Context context, boolean alwaysFocused2) {
        super(context, null, R.attr.dropDownListViewStyle);
        this.alwaysFocused = alwaysFocused2;
        setCacheColorHint(0);
    }

    /**
     * Paints the selector first so that the rows drawn by super.dispatchDraw appear over it. This
     * is skipped when selectorBounds is empty or there is no selector.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        Drawable selector;
        if (!this.selectorBounds.isEmpty() && (selector = getSelector()) != null) {
            selector.setBounds(this.selectorBounds);
            selector.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Does nothing while a hover runnable is pending. Otherwise it re-enables the selector gate
     * and, only during an active touch press, copies the list's drawable state to the selector.
     */
    @Override
    public final void drawableStateChanged() {
        Drawable selector;
        if (this.pendingHover == null) {
            super.drawableStateChanged();
            SelectorGateDrawable gate = this.selectorWrapper;
            if (gate != null) {
                gate.enabled = true;
            }
            if ((selector = getSelector()) != null && this.touchActive && isPressed()) {
                selector.setState(getDrawableState());
            }
        }
    }

    /**
     * Applies one event for the given pointer and returns whether the gesture is still tracked.
     * ACTION_UP (1) and ACTION_MOVE (2) go through the row lookup; ACTION_CANCEL (3) returns
     * false, and any other action returns true without touching rows. A move over no row still
     * returns true but clears the press. An up over no row, or a pointer id that is not in the
     * event, returns false. Only an up over a row performs an item click.
     */
    public final boolean handleTouch(MotionEvent event, int activePointerId) {
        int actionMasked = event.getActionMasked();
        int clearPressed = 0;
        boolean handled;
        outer: {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        handled = true;
                        break outer;
                    }
                    handled = false;
                    break outer;
                }
                handled = true;
            } else {
                handled = false;
            }
            // findPointerIndex returns -1 when the tracked pointer is not part of this event, and
            // that ends the gesture.
            int pointerIndex = event.findPointerIndex(activePointerId);
            if (pointerIndex >= 0) {
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                int position = pointToPosition(x, y);
                // No row lies under the point. A move still counts as handled, but the cleanup
                // below clears every press.
                if (position == -1) {
                    clearPressed = 1;
                } else {
                    // Adapter positions become child indices by subtracting the first visible
                    // position; for example, position 5 with first visible position 3 is child 2.
                    View child = getChildAt(position - getFirstVisiblePosition());
                    float touchX = x;
                    float touchY = y;
                    touchActive = true;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The list's own hotspot is set at the raw touch point before the list is
                    // pressed.
                    ViewHotspotCompat.drawableHotspotChanged(this, touchX, touchY);
                    if (!isPressed()) {
                        setPressed(true);
                    }
                    layoutChildren();
                    // Unpresses the previously pressed row when the pointer has moved onto a
                    // different one, so only one row looks pressed at a time.
                    int lastPosition = this.lastHoverPosition;
                    if (lastPosition != -1) {
                        View lastChild = getChildAt(lastPosition - getFirstVisiblePosition());
                        if (lastChild != null && lastChild != child && lastChild.isPressed()) {
                            lastChild.setPressed(false);
                        }
                    }
                    this.lastHoverPosition = position;
                    // The row's hotspot is in the row's own coordinates, so its left and top are
                    // subtracted from the list-relative point.
                    ViewHotspotCompat.drawableHotspotChanged(child, touchX - child.getLeft(), touchY - child.getTop());
                    if (!child.isPressed()) {
                        child.setPressed(true);
                    }
                    Drawable selector = getSelector();
                    int showSelector;
                    if (selector != null && position != -1) {
                        showSelector = 1;
                    } else {
                        showSelector = 0;
                    }
                    if (showSelector != 0) {
                        // The selector stays hidden while its bounds and the enabled flag change,
                        // and it is shown again further down.
                        selector.setVisible(false, false);
                    }
                    int left = child.getLeft();
                    int top = child.getTop();
                    int right = child.getRight();
                    int bottom = child.getBottom();
                    Rect bounds = this.selectorBounds;
                    // The bounds are the row's bounds grown by the selector padding; for example,
                    // row (0,48,300,96) with padding 4 on every side gives (-4,44,304,100).
                    bounds.set(left, top, right, bottom);
                    bounds.left -= paddingLeft;
                    bounds.top -= paddingTop;
                    bounds.right += paddingRight;
                    bounds.bottom += paddingBottom;
                    boolean childEnabled;
                    // Reads the list's stored flag for whether the selected child is enabled. API
                    // 33+ uses a helper; older versions use a reflected field, and a missing field
                    // or an access failure reads as false.
                    if (sdkInt >= 33) {
                        childEnabled = ListViewApi33.isSelectedChildViewEnabled(this);
                    } else {
                        Field enabledField = ListViewReflection.isChildViewEnabledField;
                        if (enabledField != null) {
                            try {
                                childEnabled = enabledField.getBoolean(this);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                childEnabled = false;
                            }
                        } else {
                            childEnabled = false;
                        }
                    }
                    // When the stored flag differs from this row's enabled state, the flag is set
                    // to match the row and the drawable state is refreshed.
                    if (child.isEnabled() != childEnabled) {
                        boolean newEnabled = !childEnabled;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ListViewApi33.setSelectedChildViewEnabled(this, newEnabled);
                        } else {
                            Field enabledField = ListViewReflection.isChildViewEnabledField;
                            if (enabledField != null) {
                                try {
                                    enabledField.set(this, newEnabled);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (position != -1) {
                            refreshDrawableState();
                        }
                    }
                    // Shows the selector again only when the list is VISIBLE (0). Its hotspot goes
                    // first to the bounds center and then to the touch point.
                    if (showSelector != 0) {
                        float exactCenterX = bounds.exactCenterX();
                        float exactCenterY = bounds.exactCenterY();
                        selector.setVisible(getVisibility() == 0, false);
                        selector.setHotspot(exactCenterX, exactCenterY);
                    }
                    Drawable currentSelector = getSelector();
                    if (currentSelector != null && position != -1) {
                        currentSelector.setHotspot(touchX, touchY);
                    }
                    // Clears the gate flag once the selector is placed; drawableStateChanged sets
                    // it back.
                    SelectorGateDrawable gate = this.selectorWrapper;
                    if (gate != null) {
                        gate.enabled = false;
                    }
                    refreshDrawableState();
                    // Only ACTION_UP over a row clicks it, passing the adapter's id for that
                    // position.
                    if (actionMasked == 1) {
                        performItemClick(child, position, getItemIdAtPosition(position));
                    }
                    handled = true;
                    clearPressed = 0;
                }
            } else {
                handled = false;
            }
        }
        // Ends the press for unhandled events and for moves over no row: the list and the last
        // pressed row are unpressed and the state is refreshed.
        if (!handled || clearPressed != 0) {
            touchActive = false;
            setPressed(false);
            drawableStateChanged();
            View pressedChild = getChildAt(this.lastHoverPosition - getFirstVisiblePosition());
            if (pressedChild != null) {
                pressedChild.setPressed(false);
            }
        }
        // Handled events go to the edge-scroll listener after it is enabled. Otherwise a listener
        // that is still enabled is asked to stop, and then it is disabled.
        if (handled) {
            if (this.touchListener == null) {
                this.touchListener = new EdgeScrollTouchListener(this);
            }
            EdgeScrollTouchListener listener = this.touchListener;
            boolean wasEnabled = listener.enabled;
            listener.enabled = true;
            listener.onTouch(this, event);
        } else {
            EdgeScrollTouchListener listener = this.touchListener;
            if (listener != null) {
                if (listener.enabled) {
                    listener.requestStop();
                }
                listener.enabled = false;
            }
        }
        return handled;
    }

    /**
     * With alwaysFocused set, these focus queries report focus even when the list has none.
     */
    @Override
    public final boolean hasFocus() {
        return this.alwaysFocused || super.hasFocus();
    }

    @Override
    public final boolean hasWindowFocus() {
        return this.alwaysFocused || super.hasWindowFocus();
    }

    /**
     * Measures each adapter row at the given width and adds them up with the list padding and
     * dividers, returning maxHeight as soon as the total reaches it. With no adapter, only the
     * padding is returned. Example: padding 8 top and bottom, divider 1 and rows of 48 give
     * 16+48+1+48 = 113 after two rows, so a maxHeight of 100 returns 100.
     */
    public final int measureHeightOfChildren(int widthMeasureSpec, int maxHeight) {
        int listPaddingTop = getListPaddingTop();
        int listPaddingBottom = getListPaddingBottom();
        int dividerHeight = getDividerHeight();
        Drawable divider = getDivider();
        Adapter adapter = getAdapter();
        if (adapter == null) {
            return listPaddingTop + listPaddingBottom;
        }
        int totalHeight = listPaddingTop + listPaddingBottom;
        // A divider is counted only when it has a drawable and a positive height.
        if (dividerHeight <= 0 || divider == null) {
            dividerHeight = 0;
        }
        int count = adapter.getCount();
        View view = null;
        int viewType = 0;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            // A row view is reused as the convert view only while the view type matches the
            // previous row's type.
            if (itemViewType != viewType) {
                viewType = itemViewType;
                view = null;
            }
            view = adapter.getView(position, view, this);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Rows without layout params get the list's defaults so their height can be read
            // below.
            if (layoutParams == null) {
                layoutParams = generateDefaultLayoutParams();
                view.setLayoutParams(layoutParams);
            }
            int height = layoutParams.height;
            // A positive layout height is measured as EXACTLY that size; any other value is
            // measured UNSPECIFIED.
            view.measure(widthMeasureSpec, height > 0 ? View.MeasureSpec.makeMeasureSpec(height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
            view.forceLayout();
            // Dividers go only between rows, so the first row adds none.
            if (position > 0) {
                totalHeight += dividerHeight;
            }
            totalHeight += view.getMeasuredHeight();
            if (totalHeight >= maxHeight) {
                return maxHeight;
            }
        }
        return totalHeight;
    }

    @Override
    public final boolean isFocused() {
        return this.alwaysFocused || super.isFocused();
    }

    /**
     * Reports touch mode when the selection is hidden on an always-focused list, or whenever the
     * platform reports it.
     */
    @Override
    public final boolean isInTouchMode() {
        return (this.alwaysFocused && this.listSelectionHidden) || super.isInTouchMode();
    }

    /**
     * Forgets any pending hover runnable, so drawableStateChanged runs normally again.
     */
    @Override
    public final void onDetachedFromWindow() {
        this.pendingHover = null;
        super.onDetachedFromWindow();
    }

    /**
     * Below API 26, hover handling is left to ListView. ACTION_HOVER_EXIT (10) posts a runnable
     * only when none is pending. Enter (9) and move (7) select the enabled row under the pointer
     * if it is not already selected; every other hover action clears the selection with
     * setSelection(-1).
     */
    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 26) {
            return super.onHoverEvent(motionEvent);
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 10 && this.pendingHover == null) {
            TargetRunnable hoverRunnable = new TargetRunnable(this, 12);
            this.pendingHover = hoverRunnable;
            post(hoverRunnable);
        }
        boolean onHoverEvent = super.onHoverEvent(motionEvent);
        if (actionMasked != 9 && actionMasked != 7) {
            setSelection(-1);
        } else {
            int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
            if (pointToPosition != -1 && pointToPosition != getSelectedItemPosition()) {
                View childAt = getChildAt(pointToPosition - getFirstVisiblePosition());
                if (childAt.isEnabled()) {
                    requestFocus();
                    // On API 30+ with the reflected methods available, the selector and the
                    // selected and next-selected positions are set directly, and reflection
                    // failures are only printed. Otherwise setSelectionFromTop selects the row.
                    if (sdkInt >= 30 && ListViewApi30.reflectionAvailable) {
                        try {
                            ListViewApi30.positionSelectorMethod.invoke(this, pointToPosition, childAt, Boolean.FALSE, -1, -1);
                            ListViewApi30.setSelectedPositionMethod.invoke(this, pointToPosition);
                            ListViewApi30.setNextSelectedPositionMethod.invoke(this, pointToPosition);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        setSelectionFromTop(pointToPosition, childAt.getTop() - getTop());
                    }
                }
                // As in drawableStateChanged, the list's state is copied to the selector only
                // during an active touch press.
                Drawable selector = getSelector();
                if (selector != null && this.touchActive && isPressed()) {
                    selector.setState(getDrawableState());
                }
            }
        }
        return onHoverEvent;
    }

    /**
     * ACTION_DOWN (0) records the row under the finger. Any touch cancels a pending hover runnable
     * by clearing it on its target and removing the callback.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.lastHoverPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
        }
        TargetRunnable hoverRunnable = this.pendingHover;
        if (hoverRunnable != null) {
            HoverListView hoverListView = (HoverListView) hoverRunnable.target;
            hoverListView.pendingHover = null;
            hoverListView.removeCallbacks(hoverRunnable);
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    /**
     * A non-null drawable is wrapped in a new SelectorGateDrawable, which becomes its callback and
     * starts enabled; a null drawable leaves both the wrapper and the selector null. The
     * drawable's padding, or zeros for null, is saved for growing selectorBounds in handleTouch.
     */
    @Override
    public void setSelector(Drawable drawable) {
        SelectorGateDrawable gate = null;
        if (drawable != null) {
            gate = new SelectorGateDrawable();
            Drawable previous = gate.drawable;
            if (previous != null) {
                previous.setCallback(null);
            }
            gate.drawable = drawable;
            drawable.setCallback(gate);
            gate.enabled = true;
        }
        this.selectorWrapper = gate;
        super.setSelector(gate);
        Rect rect = new Rect();
        if (drawable != null) {
            drawable.getPadding(rect);
        }
        this.paddingLeft = rect.left;
        this.paddingTop = rect.top;
        this.paddingRight = rect.right;
        this.paddingBottom = rect.bottom;
    }
}
