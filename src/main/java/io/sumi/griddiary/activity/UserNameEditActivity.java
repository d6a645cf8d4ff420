/*
 * Shows the signed-in member's name in an editable field and sends the edited name to the account
 * service through api.updateName. The service's answer, not the typed text, becomes
 * SessionHolder2.currentUser and is announced with a ProfileChangedEvent. When login data is held,
 * the answer is also saved with it; then the screen closes.
 */
package io.sumi.griddiary.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.AuthActivity;
import io.sumi.griddiary.ProfileChangedEvent;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;
import org.greenrobot.eventbus.EventBus;

/** Edits the member's name at the account service; the session takes the service's answer. */
public class UserNameEditActivity extends AuthActivity {
    public EditText nameInput;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_user_name_edit);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        nameInput = findViewById(R.id.nameInput);
        // With no current user, the field starts empty.
        Login.DataBasic user = SessionHolder2.currentUser;
        if (user != null) {
            nameInput.setText(user.getName());
        }
        findViewById(R.id.buttonSave).setOnClickListener(view -> save());
    }

    public void save() {
        // The request runs on the io scheduler, and both outcomes hop back to the main thread
        // because they touch views or finish the activity. A failure only shows its message in a
        // toast and leaves the screen open for another try.
        api.updateName(new Profile.NameEdit(new Profile.NameEdit.User(nameInput.getText().toString())))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> runOnUiThread(() -> applyProfile(response.getData())),
                        error -> runOnUiThread(() -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    private void applyProfile(Login.DataBasic member) {
        SessionHolder2.currentUser = member;
        EventBus.getDefault().post(new ProfileChangedEvent());
        // The member is written to storage only when login data is held.
        if (SessionHolder2.loginData != null) {
            SessionHolder2.saveLoginData(this, member);
        }
        finish();
    }
}
