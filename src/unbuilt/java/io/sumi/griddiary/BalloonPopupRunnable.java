/*
 * Shows a popup when run, with one of four placements chosen by mode. Each branch first checks
 * that $controller can show at $anchor, then readies that controller: marks it shown, schedules
 * auto-dismiss, binds and measures its content, sizes its popup and attaches observers and
 * listeners. Only after that is $otherController's popup dropped from $target, at offsets computed
 * from that popup's size and the target's measured size. If canShow fails, the runnable does
 * nothing.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.util.Arrays;

public final class BalloonPopupRunnable implements Runnable {
    /**
     * Placement selector: 0 puts the popup left of $target and vertically centered, 1 right of it
     * and vertically centered, 2 above it and horizontally centered, and any other value at the
     * target's bottom-left corner.
     */
    public final int mode;
    public final View $anchor;
    public final View[] $anchorViews;
    /**
     * $controller is the one checked and prepared; $otherController is the one whose popup is
     * shown and whose popup size drives the offsets.
     */
    public final ControllerRef $controller;
    public final ControllerRef $otherController;
    /**
     * Anchor for showAsDropDown; its measured width and height feed the offsets, so it must
     * already have been measured or they read as 0.
     */
    public final View $target;
    /**
     * Extra pixel shifts added to the computed offsets; in mode 2, $xOffset is also multiplied by
     * config.multiplier.
     */
    public final int $xOffset;
    public final int $yOffset;

    /**
     * Argument order differs from the fields: i and i2 are the x and y offsets, and the last
     * argument, i3, is the mode.
     */
    public BalloonPopupRunnable(ControllerRef controllerRef, View view, View[] viewArr, ControllerRef controllerRef2, View view2, int i, int i2, int i3) {
        this.mode = i3;
        this.$controller = controllerRef;
        this.$anchor = view;
        this.$anchorViews = viewArr;
        this.$otherController = controllerRef2;
        this.$target = view2;
        this.$xOffset = i;
        this.$yOffset = i2;
    }

    @Override
    public final void run() {
        // Locals named padding hold popup offsets, not view padding.
        int paddingBottom;
        int paddingLeft;
        int paddingRight;
        switch (this.mode) {
            case 0:
                ControllerRef controllerRef = this.$controller;
                View view = this.$anchor;
                // canShow gates everything below; when it is false, the branch returns without
                // touching either controller.
                if (controllerRef.canShow(view)) {
                    controllerRef.shown = true;
                    long j = controllerRef.config.delay;
                    // A delay of -1 turns off auto-dismiss; any other value posts the controller's
                    // dismiss task on its lazily created handler after that many milliseconds, so
                    // 3000 dismisses it three seconds later.
                    if (j != -1) {
                        ((Handler) ((LazyValue) controllerRef.handlerLazy).getValue())
                                .postDelayed((DismissTask) ((LazyValue) controllerRef.dismissLazy).getValue(), j);
                    }
                    EntryEditBinding binding = controllerRef.binding;
                    VectorTextView vectorTextView = (VectorTextView) binding.textView;
                    RadiusLayout radiusLayout = (RadiusLayout) binding.radiusLayout;
                    controllerRef.bindContent(vectorTextView, radiusLayout);
                    ((FrameLayout) binding.frameLayout).measure(0, 0);
                    // The frame was just measured with MeasureSpec 0 (UNSPECIFIED), so the content
                    // has its natural size before the popup width and height are read.
                    PopupWindow popupWindow = controllerRef.popup;
                    popupWindow.setWidth(controllerRef.getPopupWidth());
                    popupWindow.setHeight(controllerRef.getPopupHeight());
                    ((VectorTextView) binding.textView).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    // After sizing, the text view is set to MATCH_PARENT (-1) both ways so it
                    // fills the popup; then the anchor is recorded, and layout, the shown
                    // notification, observers and listeners follow in this order.
                    ControllerRef.updateAnchor(controllerRef, view);
                    controllerRef.prepareLayout();
                    ControllerRef.notifyShown(controllerRef);
                    View[] views = Arrays.copyOf(this.$anchorViews, 1);
                    ControllerRef.observe(controllerRef);
                    ControllerRef.attachListeners(controllerRef);
                    // The popup that appears belongs to $otherController and is placed using its
                    // own getPopupWidth and getPopupHeight, not the sizes just set on $controller.
                    ControllerRef controllerRef2 = this.$otherController;
                    PopupWindow popupWindow2 = controllerRef2.popup;
                    // showAsDropDown offsets are measured from $target's bottom-left corner. An x
                    // of minus the popup width puts the popup's right edge on the target's left
                    // edge, and y lifts the popup by half its height plus half the target's
                    // height, which centers it vertically. With a 200x80 popup, a 100x40 target
                    // and zero offsets, x is -200 and y is -60, so the popup runs from 20 above
                    // the target's top to 60 below it. Integer division truncates, so 81/2 is 40
                    // and odd sizes can be off by a pixel.
                    paddingLeft = -controllerRef2.getPopupWidth();
                    paddingRight = this.$xOffset;
                    paddingBottom = (this.$yOffset + (-(controllerRef2.getPopupHeight() / 2))) - (this.$target.getMeasuredHeight() / 2);
                    popupWindow2.showAsDropDown(this.$target, paddingLeft + paddingRight, paddingBottom);
                    return;
                }
                return;
            // Mode 1 prepares $controller exactly as mode 0 does; only the final offsets differ.
            case 1:
                ControllerRef controllerRef3 = this.$controller;
                View view2 = this.$anchor;
                if (controllerRef3.canShow(view2)) {
                    controllerRef3.shown = true;
                    long j2 = controllerRef3.config.delay;
                    if (j2 != -1) {
                        ((Handler) ((LazyValue) controllerRef3.handlerLazy).getValue())
                                .postDelayed((DismissTask) ((LazyValue) controllerRef3.dismissLazy).getValue(), j2);
                    }

                    EntryEditBinding binding = controllerRef3.binding;
                    VectorTextView vectorTextView = (VectorTextView) binding.textView;
                    RadiusLayout radiusLayout = (RadiusLayout) binding.radiusLayout;
                    controllerRef3.bindContent(vectorTextView, radiusLayout);
                    ((FrameLayout) binding.frameLayout).measure(0, 0);
                    PopupWindow popupWindow3 = controllerRef3.popup;
                    popupWindow3.setWidth(controllerRef3.getPopupWidth());
                    popupWindow3.setHeight(controllerRef3.getPopupHeight());
                    ((VectorTextView) binding.textView).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ControllerRef.updateAnchor(controllerRef3, view2);
                    controllerRef3.prepareLayout();
                    ControllerRef.notifyShown(controllerRef3);
                    View[] views = Arrays.copyOf(this.$anchorViews, 1);
                    ControllerRef.observe(controllerRef3);
                    ControllerRef.attachListeners(controllerRef3);
                    ControllerRef controllerRef4 = this.$otherController;
                    PopupWindow popupWindow4 = controllerRef4.popup;
                    // An x equal to the target width puts the popup's left edge on the target's
                    // right edge, and y centers it vertically as in mode 0, with $yOffset added
                    // last; for the example sizes, x is 100 and y is -60.
                    int paddingLeft2 = this.$target.getMeasuredWidth();
                    int paddingRight2 = this.$xOffset;
                    int paddingBottom2 = (-(controllerRef4.getPopupHeight() / 2)) - (this.$target.getMeasuredHeight() / 2);
                    popupWindow4.showAsDropDown(this.$target, paddingLeft2 + paddingRight2, paddingBottom2 + this.$yOffset);
                    return;
                }
                return;
            // Mode 2 prepares $controller the same way, then places the popup above the target.
            case 2:
                ControllerRef controllerRef5 = this.$controller;
                View view3 = this.$anchor;
                if (controllerRef5.canShow(view3)) {
                    controllerRef5.shown = true;
                    long j3 = controllerRef5.config.delay;
                    if (j3 != -1) {
                        ((Handler) ((LazyValue) controllerRef5.handlerLazy).getValue())
                                .postDelayed((DismissTask) ((LazyValue) controllerRef5.dismissLazy).getValue(), j3);
                    }

                    EntryEditBinding binding = controllerRef5.binding;
                    VectorTextView vectorTextView = (VectorTextView) binding.textView;
                    RadiusLayout progressLayout = (RadiusLayout) binding.radiusLayout;
                    controllerRef5.bindContent(vectorTextView, progressLayout);
                    ((FrameLayout) binding.frameLayout).measure(0, 0);
                    PopupWindow popupWindow5 = controllerRef5.popup;
                    popupWindow5.setWidth(controllerRef5.getPopupWidth());
                    popupWindow5.setHeight(controllerRef5.getPopupHeight());
                    ((VectorTextView) binding.textView).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ControllerRef.updateAnchor(controllerRef5, view3);
                    controllerRef5.prepareLayout();
                    ControllerRef.notifyShown(controllerRef5);
                    View[] views = Arrays.copyOf(this.$anchorViews, 1);
                    ControllerRef.observe(controllerRef5);
                    ControllerRef.attachListeners(controllerRef5);
                    ControllerRef controllerRef6 = this.$otherController;
                    PopupWindow popupWindow6 = controllerRef6.popup;
                    // x centers the popup horizontally, and the whole sum, $xOffset included, is
                    // then multiplied by config.multiplier; with a multiplier of 1, a 200-wide
                    // popup over a 100-wide target gives (50 - 100 + 0) * 1 = -50.
                    paddingLeft = controllerRef6.config.multiplier;
                    paddingRight = (((this.$target.getMeasuredWidth() / 2) - (controllerRef6.getPopupWidth() / 2)) + this.$xOffset) * paddingLeft;
                    // y lifts the popup by its own height plus the target's height, so its bottom
                    // edge meets the target's top: -80 - 40 = -120 for the example sizes.
                    paddingBottom = ((-controllerRef6.getPopupHeight()) - this.$target.getMeasuredHeight()) + this.$yOffset;
                    popupWindow6.showAsDropDown(this.$target, paddingRight, paddingBottom);
                    return;
                }
                return;
            // Any mode other than 0, 1 or 2 prepares $controller as above and drops the popup
            // straight from the target's bottom-left corner.
            default:
                ControllerRef controllerRef7 = this.$controller;
                View view4 = this.$anchor;
                if (controllerRef7.canShow(view4)) {
                    controllerRef7.shown = true;
                    long j4 = controllerRef7.config.delay;
                    if (j4 != -1) {
                        ((Handler) ((LazyValue) controllerRef7.handlerLazy).getValue())
                                .postDelayed((DismissTask) ((LazyValue) controllerRef7.dismissLazy).getValue(), j4);
                    }

                    EntryEditBinding binding = controllerRef7.binding;
                    VectorTextView vectorTextView = (VectorTextView) binding.textView;
                    RadiusLayout progressLayout = (RadiusLayout) binding.radiusLayout;
                    controllerRef7.bindContent(vectorTextView, progressLayout);
                    ((FrameLayout) binding.frameLayout).measure(0, 0);
                    PopupWindow popupWindow7 = controllerRef7.popup;
                    popupWindow7.setWidth(controllerRef7.getPopupWidth());
                    popupWindow7.setHeight(controllerRef7.getPopupHeight());
                    ((VectorTextView) binding.textView).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ControllerRef.updateAnchor(controllerRef7, view4);
                    controllerRef7.prepareLayout();
                    ControllerRef.notifyShown(controllerRef7);
                    View[] views = Arrays.copyOf(this.$anchorViews, 1);
                    ControllerRef.observe(controllerRef7);
                    ControllerRef.attachListeners(controllerRef7);
                    ControllerRef controllerRef8 = this.$otherController;
                    // Only the caller's offsets are applied here, with no adjustment based on
                    // size.
                    controllerRef8.popup.showAsDropDown(this.$target, this.$xOffset, this.$yOffset);
                    return;
                }
                return;
        }
    }
}
