/*
 * Bottom-sheet dialog that places whatever content it is given inside an inflated coordinator
 * layout whose sheet frame carries a BottomSheetBehavior. Every setContentView overload goes
 * through wrapContent, which first calls ensureBottomSheet so the root, coordinator, sheet frame,
 * behavior and back-handling Worker exist, then swaps the content into the sheet frame and returns
 * the root to the base dialog. The cancelable flag is shared state: it drives the behavior's
 * hideable setting and whether the Worker's back helper is registered, both when it changes and
 * when the window attaches. Window attach and detach register and release insets and back handling
 * in matching pairs.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class EdgeToEdgeBottomSheetDialog extends BaseDialog {

    /**
     * Null until ensureBottomSheet runs; getBehavior builds the sheet on demand, while onStart and
     * setCancelable tolerate it still being null.
     */
    public BottomSheetBehavior behavior;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Becomes true on the first call to setCanceledOnTouchOutside and is never reset in this
     * class.
     */
    public boolean canceledOnTouchOutsideSet;
    public FrameLayout bottomSheetFrame;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Read once from the theme's enableEdgeToEdge attribute, defaulting to false when absent; it
     * gates the insets listener in wrapContent and the draw-behind decision in onAttachedToWindow.
     */
    public final boolean edgeToEdgeEnabled;
    public Worker edgeToEdgeController;
    public FrameLayout rootView;
    public WindowInsetsHelper windowInsetsController;
    public final GridEditSheetCallback bottomSheetCallback;

    public EdgeToEdgeBottomSheetDialog(final Context context, final int themeId) {
        // A themeId of 0 means no explicit theme: the context theme's bottomSheetDialogTheme
        // attribute is used, or the design library's light bottom sheet style if that attribute
        // does not resolve.
        super(context, themeId == 0 ? resolveBottomSheetTheme(context) : themeId);
        this.bottomSheetCallback = new GridEditSheetCallback(this, 0);
        // Window features must be requested before any content is set, so the title is disabled
        // here in the constructor.
        this.getDelegate().supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.edgeToEdgeEnabled = this.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
    }

    private static int resolveBottomSheetTheme(Context context) {
        final TypedValue outValue = new TypedValue();
        return context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true) ? outValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
    }

    /**
     * Builds the sheet if needed, resolves the content view and installs it as the sheet frame's
     * only child. When view is null and layoutResId is nonzero the layout is inflated against the
     * coordinator for its layout params but not attached; when a view is given, layoutResId is
     * ignored. The returned root, not the content, is what setContentView hands to the base
     * dialog.
     */
    public final FrameLayout wrapContent(final View view, final int layoutResId, final ViewGroup.LayoutParams layoutParams) {
        this.ensureBottomSheet();
        final CoordinatorLayout coordinator = (CoordinatorLayout) this.rootView.findViewById(R.id.coordinator);
        final View resolvedView = (layoutResId != 0 && view == null) ? this.getLayoutInflater().inflate(layoutResId, (ViewGroup) coordinator, false) : view;
        if (this.edgeToEdgeEnabled) {
            final FrameLayout frame = this.bottomSheetFrame;
            final Reader listener = new Reader(this, 10);
            final WeakHashMap tagMap = ViewCompat.tagMap;
            // With edge-to-edge on, the sheet frame receives window insets through a listener
            // bound to this dialog.
            InsetsCompatHelper.setApplyWindowInsetsListener(frame, listener);
        }
        // Clears earlier content so repeated setContentView calls replace the sheet's child rather
        // than stacking views.
        this.bottomSheetFrame.removeAllViews();
        if (layoutParams == null) {
            this.bottomSheetFrame.addView(resolvedView);
        } else {
            this.bottomSheetFrame.addView(resolvedView, layoutParams);
        }
        // Clicks on the layout's touch_outside view are handled by a dispatcher bound to this
        // dialog.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new ClickDispatcher4(this, 2));
        ViewCompat.setAccessibilityDelegate((View) this.bottomSheetFrame, new SheetAccessibilityDelegate(this, 0));
        this.bottomSheetFrame.setOnTouchListener(new ConstantTouchListener(1));
        return this.rootView;
    }

    @Override
    public final void cancel() {
        final BottomSheetBehavior behavior = this.getBehavior();
        super.cancel();
    }

    /**
     * The null check on rootView makes every call after the first a no-op, so callers may invoke
     * it freely before touching the sheet fields.
     */
    public final void ensureBottomSheet() {
        if (this.rootView == null) {
            this.rootView = (FrameLayout) View.inflate(this.getContext(), R.layout.design_bottom_sheet_dialog, (ViewGroup) null);
            this.coordinatorLayout = (CoordinatorLayout) this.rootView.findViewById(R.id.coordinator);
            this.bottomSheetFrame = (FrameLayout) this.rootView.findViewById(R.id.design_bottom_sheet);
            this.behavior = BottomSheetBehavior.from((View) this.bottomSheetFrame);
            // register the sheet callback only once
            final ArrayList callbacks = this.behavior.callbacks;
            if (!callbacks.contains(this.bottomSheetCallback)) {
                callbacks.add(this.bottomSheetCallback);
            }
            // Hideable follows cancelable, so a non-cancelable dialog's sheet cannot be hidden by
            // the behavior.
            this.behavior.setHideable(this.cancelable);
            // The Worker holds the behavior and sheet frame together with the back helper that
            // onAttachedToWindow, setCancelable and onDetachedFromWindow register or release.
            this.edgeToEdgeController = new Worker(this.behavior, (View) this.bottomSheetFrame);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Window window = this.getWindow();
        if (window != null) {
            // with edge-to-edge and a translucent navigation bar the sheet draws behind the system bars
            final boolean drawBehindNavBar = this.edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255;
            // For example, a navigation bar color with alpha 128 makes drawBehindNavBar true, so
            // the root, coordinator and decor all stop fitting system windows; an opaque bar with
            // alpha 255 keeps them fitting.
            final FrameLayout rootView = this.rootView;
            if (rootView != null) {
                rootView.setFitsSystemWindows(!drawBehindNavBar);
            }
            final CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!drawBehindNavBar);
            }
            WindowCompat.setDecorFitsSystemWindows(window, !drawBehindNavBar);
            final WindowInsetsHelper windowInsetsController = this.windowInsetsController;
            if (windowInsetsController != null) {
                windowInsetsController.apply(window);
            }
        }
        // Back handling is routed to the Worker's callback only while the dialog is cancelable; a
        // non-cancelable dialog unregisters it for the sheet view.
        final Worker edgeToEdgeController = this.edgeToEdgeController;
        if (edgeToEdgeController != null) {
            final boolean cancelable = this.cancelable;
            final View view = (View) edgeToEdgeController.view;
            final BackInvokedHelper backHelper = (BackInvokedHelper) edgeToEdgeController.backHelper;
            if (cancelable) {
                if (backHelper != null) {
                    backHelper.register((StateListener2) edgeToEdgeController.callback, view, false);
                }
            } else if (backHelper != null) {
                backHelper.unregister(view);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Window window = this.getWindow();
        if (window != null) {
            final int sdkInt = Build.VERSION.SDK_INT;
            // A status bar color of 0 is fully transparent, and setLayout(-1, -1) makes the window
            // match its parent in both directions so the coordinator can span the screen.
            window.setStatusBarColor(0);
            window.addFlags(-2147483648);
            if (sdkInt < 23) {
                window.addFlags(67108864);
            }
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow: the insets helper is given a null window and the back helper
        // is released for the sheet view.
        final WindowInsetsHelper windowInsetsController = this.windowInsetsController;
        if (windowInsetsController != null) {
            windowInsetsController.apply((Window) null);
        }
        final Worker edgeToEdgeController = this.edgeToEdgeController;
        if (edgeToEdgeController != null) {
            final BackInvokedHelper backHelper = (BackInvokedHelper) edgeToEdgeController.backHelper;
            if (backHelper != null) {
                backHelper.unregister((View) edgeToEdgeController.view);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final BottomSheetBehavior behavior = this.behavior;
        // On start, a behavior left in state 5 is switched to state 4; any other state is kept.
        if (behavior != null && behavior.state == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(final boolean b) {
        super.setCancelable(b);
        // Nothing happens when the value is unchanged; otherwise the behavior's hideable flag and,
        // if a window exists, the back-helper registration are brought in line with the new value,
        // the same rule onAttachedToWindow applies.
        if (this.cancelable != b) {
            this.cancelable = b;
            final BottomSheetBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(b);
            }
            if (this.getWindow() != null) {
                final Worker edgeToEdgeController = this.edgeToEdgeController;
                if (edgeToEdgeController != null) {
                    final boolean cancelable = this.cancelable;
                    final View view = (View) edgeToEdgeController.view;
                    final BackInvokedHelper backHelper = (BackInvokedHelper) edgeToEdgeController.backHelper;
                    if (cancelable) {
                        if (backHelper != null) {
                            backHelper.register((StateListener2) edgeToEdgeController.callback, view, false);
                        }
                    } else if (backHelper != null) {
                        backHelper.unregister(view);
                    }
                }
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(final boolean b) {
        super.setCanceledOnTouchOutside(b);
        // Enabling cancel on touch outside also forces the cancelable field to true; disabling it
        // leaves cancelable as it was.
        if (b && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = b;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(final int n) {
        super.setContentView(this.wrapContent(null, n, null));
    }

    /**
     * Lazily builds the sheet so callers can obtain the behavior before any content is set.
     */
    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            this.ensureBottomSheet();
        }
        return this.behavior;
    }

    @Override
    public final void setContentView(final View view) {
        super.setContentView(this.wrapContent(view, 0, null));
    }

    @Override
    public final void setContentView(final View view, final ViewGroup.LayoutParams layoutParams) {
        super.setContentView(this.wrapContent(view, 0, layoutParams));
    }
}
