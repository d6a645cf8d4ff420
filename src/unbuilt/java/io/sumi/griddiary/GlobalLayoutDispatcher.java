/*
 * Global-layout listener whose kind chooses both how target is cast and what each layout pass
 * does. Kind 0 shows a spinner popup once. Kinds 1, 2 and 4 re-show or dismiss list and menu
 * popups depending on whether their anchor is still shown. Kind 3 applies a pending target. Any
 * other kind mirrors one view's visibility onto another, so a kind outside 0 to 4 casts target to
 * VisibilityMirror.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.Iterator;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                // Shows the popup with the spinner's current text direction and alignment only if
                // it is not already showing. The listener then unregisters itself, so this branch
                // runs once.
                if (!appCompatSpinner.getInternalPopup().isShowing()) {
                    int textDirection = appCompatSpinner.getTextDirection();
                    int textAlignment = appCompatSpinner.getTextAlignment();
                    appCompatSpinner.mPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                SpinnerListPopup spinnerListPopup = (SpinnerListPopup) this.target;
                View view = spinnerListPopup.anchorView;
                // The popup survives only while its anchor is attached and some part of it is
                // visible on screen. In that case its width is recomputed before it is shown
                // again; otherwise it is dismissed.
                if (view.isAttachedToWindow()) {
                    if (view.getGlobalVisibleRect(spinnerListPopup.visibleRect)) {
                        spinnerListPopup.computeContentWidth();
                        spinnerListPopup.showPopup();
                        return;
                    }
                }
                spinnerListPopup.dismiss();
                return;
            case 2:
                CascadingMenuWindow cascadingMenuWindow = (CascadingMenuWindow) this.target;
                // Acts only when the cascade is showing, holds at least one menu and the first
                // menu's window is not modal. A missing or hidden anchor dismisses the whole
                // cascade; otherwise every open menu window is shown again.
                if (cascadingMenuWindow.isPopupShowing() && cascadingMenuWindow.showingMenus.size() > 0 && !((CascadingMenuEntry) cascadingMenuWindow.showingMenus.get(0)).window.modal) {
                    View view2 = cascadingMenuWindow.shownAnchorView;
                    if (view2 == null || !view2.isShown()) {
                        cascadingMenuWindow.dismiss();
                        return;
                    }
                    Iterator it = cascadingMenuWindow.showingMenus.iterator();
                    while (it.hasNext()) {
                        ((CascadingMenuEntry) it.next()).window.showPopup();
                    }
                    return;
                }
                return;
            case 3:
                TargetedView targetedView = (TargetedView) this.target;
                // Applies the pending target stored on the view.
                targetedView.setTarget(targetedView.pendingTarget);
                return;
            case 4:
                SingleMenuPopup singleMenuPopup = (SingleMenuPopup) this.target;
                // Single-popup form of kind 2: nothing happens unless the popup is showing and not
                // modal. It is then dismissed if the anchor is missing or hidden, and shown again
                // otherwise.
                if (singleMenuPopup.isPopupShowing() && !singleMenuPopup.popup.modal) {
                    View view3 = singleMenuPopup.shownAnchorView;
                    if (view3 == null || !view3.isShown()) {
                        singleMenuPopup.dismiss();
                        return;
                    } else {
                        singleMenuPopup.popup.showPopup();
                        return;
                    }
                }
                return;
            default:
                VisibilityMirror visibilityMirror = (VisibilityMirror) this.target;
                // Copies the source's visibility onto the mirror; if there is no mirror, the pass
                // does nothing.
                int visibility = visibilityMirror.source.getVisibility();
                View view4 = visibilityMirror.mirror;
                if (view4 != null) {
                    view4.setVisibility(visibility);
                    return;
                }
                return;
        }
    }
}
