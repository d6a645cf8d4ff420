/*
 * Holds the three fields of the sign-in form as given, so code that rejects an input can set the
 * error on the matching field.
 */
package io.sumi.griddiary;

import android.widget.EditText;

/** The sign-in form's inputs, where a refused field's error is shown. */
public final class LoginFormBinding {
    public final EditText nameField;
    public final EditText emailField;
    public final EditText passwordField;

    public LoginFormBinding(EditText nameField, EditText emailField, EditText passwordField) {
        this.nameField = nameField;
        this.emailField = emailField;
        this.passwordField = passwordField;
    }
}
