/*
 * Provides shared dialog click listeners, one per index from 0 to 21, that close the dialog they
 * are attached to. Each preset instance carries its index in which, and onClick switches on it.
 * Every branch, including default, calls dismiss and returns, so the index never changes the
 * outcome and the clicked button argument is ignored.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

/**
 * Implements DialogInterface.OnClickListener, so an instance can be passed wherever a dialog
 * button listener is expected; it holds no state beyond which.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Preset instances give one shared object per index, so callers can reuse them instead of
     * allocating a listener per dialog; BUTTON_n always holds which equal to n.
     */
    public static final DismissListener BUTTON_0 = new DismissListener(0);
    public static final DismissListener BUTTON_1 = new DismissListener(1);
    public static final DismissListener BUTTON_2 = new DismissListener(2);
    public static final DismissListener BUTTON_3 = new DismissListener(3);
    public static final DismissListener BUTTON_4 = new DismissListener(4);
    public static final DismissListener BUTTON_5 = new DismissListener(5);
    public static final DismissListener BUTTON_6 = new DismissListener(6);
    public static final DismissListener BUTTON_7 = new DismissListener(7);
    public static final DismissListener BUTTON_8 = new DismissListener(8);
    public static final DismissListener BUTTON_9 = new DismissListener(9);
    public static final DismissListener BUTTON_10 = new DismissListener(10);
    public static final DismissListener BUTTON_11 = new DismissListener(11);
    public static final DismissListener BUTTON_12 = new DismissListener(12);
    public static final DismissListener BUTTON_13 = new DismissListener(13);
    public static final DismissListener BUTTON_14 = new DismissListener(14);
    public static final DismissListener BUTTON_15 = new DismissListener(15);
    public static final DismissListener BUTTON_16 = new DismissListener(16);
    public static final DismissListener BUTTON_17 = new DismissListener(17);
    public static final DismissListener BUTTON_18 = new DismissListener(18);
    public static final DismissListener BUTTON_19 = new DismissListener(19);
    public static final DismissListener BUTTON_20 = new DismissListener(20);
    public static final DismissListener BUTTON_21 = new DismissListener(21);
    /**
     * Selector read by onClick; it is fixed at construction and never reassigned.
     */
    public final int which;

    /**
     * Any int is accepted; values outside 0 to 20 reach the default branch, which also dismisses.
     */
    public DismissListener(int i) {
        this.which = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            case 15:
                dialogInterface.dismiss();
                return;
            case 16:
                dialogInterface.dismiss();
                return;
            case 17:
                dialogInterface.dismiss();
                return;
            case 18:
                dialogInterface.dismiss();
                return;
            case 19:
                dialogInterface.dismiss();
                return;
            case 20:
                dialogInterface.dismiss();
                return;
            // Covers 21 and any other unlisted value, such as a listener built with a negative
            // index.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
