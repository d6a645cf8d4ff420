/*
 * Lists five constants naming slots: top bar, main content, snackbar, FAB, bottom bar.
 */
package io.sumi.griddiary;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;
}
