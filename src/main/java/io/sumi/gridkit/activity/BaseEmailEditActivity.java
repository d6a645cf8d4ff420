/*
 * initViews prefills the address from the session user, and save sends the change on an IO thread.
 * Success runs emailChanged, which rewrites and persists the session user and posts
 * ProfileChangedEvent. A failure only shows its message in a toast.
 */
package io.sumi.gridkit.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import io.sumi.griddiary.AuthActivity;
import io.sumi.griddiary.ProfileChangedEvent;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;

/**
 * Changes the account's e-mail, confirmed with the password; once the account service has taken
 * it, the member is told to verify the new address.
 */
public class BaseEmailEditActivity extends AuthActivity {
    public static int INIT_FLAG;

    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_email_edit);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        emailInput = findViewById(R.id.emailInput);
        passwordInput = findViewById(R.id.passwordInput);
        Login.DataBasic user = SessionHolder2.currentUser;
        if (user != null) {
            emailInput.setText(user.getEmail());
        }
        findViewById(R.id.buttonSave).setOnClickListener(view -> save());
    }

    public void save() {
        String email = emailInput.getText().toString().trim();
        // The e-mail is trimmed but the password goes as typed. No observeOn is set, so both
        // callbacks run off the main thread and hop back with runOnUiThread before touching views.
        api.updateEmail(new Profile.EmailPasswordBody(email, passwordInput.getText().toString()))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> runOnUiThread(() -> emailChanged(email)),
                        error -> runOnUiThread(() -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    private void emailChanged(String email) {
        Login.DataBasic m = SessionHolder2.currentUser;
        if (m != null) {
            // The address is stored locally in lower case, though it was sent as typed. The id,
            // name, membership status and expiry are copied from the old user, and the last
            // argument is false.
            SessionHolder2.currentUser = new Login.DataBasic(m.getId(), email.toLowerCase(), m.getName(), m.getMembership_status(), m.getExpires_at(), false);
            SessionHolder2.saveLoginData(this, SessionHolder2.currentUser);
            EventBus.getDefault().post(new ProfileChangedEvent());
        }
        // The session update above happens even if the screen is already gone. Only the dialog
        // needs a live activity, since it cannot be shown on a destroyed one.
        if (!isDestroyed()) {
            new AlertDialog.Builder(this).setMessage(R.string.account_edit_email_hint)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).show();
        }
    }
}
