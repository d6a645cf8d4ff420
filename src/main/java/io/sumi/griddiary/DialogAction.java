/*
 * Carries the parts of an alert as an immutable set of final fields.
 */
package io.sumi.griddiary;

/** An alert to show: its action name and request code, title, message and button. */
public final class DialogAction {
    public final String action;
    public final int requestCode;
    public final String title;
    public final String message;
    public final String button;
    /**
     * An untyped payload; its meaning is left to whoever handles the action.
     */
    public final Object extra;

    /**
     * Fields are stored as given, with no null checks.
     */
    public DialogAction(String action, int requestCode, String title, String message, String button, Object extra) {
        this.action = action;
        this.requestCode = requestCode;
        this.title = title;
        this.message = message;
        this.button = button;
        this.extra = extra;
    }
}
