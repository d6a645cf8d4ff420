/*
 * Ties a submenu shown in an alert dialog to that dialog's click, key and dismiss events. The
 * three public fields must be set before any callback fires. A click runs the chosen item through
 * menu, dismissal tells picker that the menu closed, and a tracked Menu or Back press closes both
 * the menu and the dialog.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class PickerDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {

    public SubMenuBuilder menu;
    public MenuAlertDialog dialog;
    public PickerController picker;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PickerAdapter adapter;
        PickerItem item;
        // The picker's adapter is created on the first click and stored on the picker, so later
        // clicks reuse it.
        if (picker.adapter == null) {
            adapter = picker.adapter = new PickerAdapter(picker);
        } else {
            adapter = picker.adapter;
        }
        item = adapter.getItem(which);
        // which is the clicked position and is used unchanged as the adapter index.
        menu.performItemAction(item, null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        picker.onMenuClosed(menu, true);
    }

    @Override
    public final boolean onMenuOpened(MenuBuilder menu) {
        return false;
    }

    @Override
    public final void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        // Dismisses only for this dialog's own submenu or when every menu is closing; closing some
        // other menu leaves the dialog open.
        if (allMenusAreClosing || menu == this.menu) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Window w;
        View decor;
        KeyEvent.DispatcherState state;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // The first down press starts tracking so the matching release can be recognised;
            // repeats are ignored so that holding the key does not restart it.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                w = this.dialog.getWindow();
                if (w != null) {
                    if ((decor = w.getDecorView()) != null) {
                        if ((state = decor.getKeyDispatcherState()) != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                w = this.dialog.getWindow();
                if (w != null) {
                    if ((decor = w.getDecorView()) != null) {
                        if ((state = decor.getKeyDispatcherState()) != null) {
                            if (state.isTracking(event)) {
                                menu.close(true);
                                dialog.dismiss();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Other keys, and Menu or Back when no dispatcher state is available, are offered to the
        // menu as shortcuts.
        return menu.performShortcut(keyCode, event, 0);
    }

}
