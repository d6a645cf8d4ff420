/*
 * initViews lays out the screen and points the send button at send, which posts the trimmed
 * address through the inherited api on an io thread. A reply shows a confirmation and closes the
 * screen; an error shows its message and leaves the screen open to try again.
 */
package io.sumi.gridkit.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.AuthActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Profile;

/** Asks the account service to send a password reset link to an e-mail address. */
public class BaseResetPasswordActivity extends AuthActivity {
    public static int INIT_FLAG;
    public static int STABILITY;

    public EditText emailInput;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_reset_password);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        emailInput = findViewById(R.id.emailInput);
        findViewById(R.id.buttonSend).setOnClickListener(view -> send());
    }

    public void send() {
        api.resetPassword(new Profile.EmailUserBody(emailInput.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> runOnUiThread(() -> {
                            // No observeOn is set, so both callbacks run on the io thread;
                            // runOnUiThread moves the toast and finish onto the main thread.
                            Toast.makeText(this, R.string.account_reset_password_sent, Toast.LENGTH_SHORT).show();
                            finish();
                        }),
                        error -> runOnUiThread(() -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
