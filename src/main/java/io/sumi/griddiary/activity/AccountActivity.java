/*
 * Shows the signed-in member and lets them edit their name and e-mail, or sign out. The session
 * lives in the static fields of SessionHolder2. onResume reads it every time the screen comes
 * back, so changes made in the editors show up on return, and a missing session sends the user to
 * LoginActivity. Signing out clears that shared state before the app restarts.
 */
package io.sumi.griddiary.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.AuthActivity;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.ProfileChangedEvent;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.gridkit.auth.types.Login;
import org.greenrobot.eventbus.EventBus;

/** The signed-in member's account: name and e-mail, each edited, signing out. */
public class AccountActivity extends AuthActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_account);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        findViewById(R.id.accountName).setOnClickListener(view -> startActivity(new Intent(this, UserNameEditActivity.class)));
        findViewById(R.id.accountEmailEdit).setOnClickListener(view -> startActivity(new Intent(this, BaseEmailEditActivity.class)));
        findViewById(R.id.buttonLogout).setOnClickListener(view -> logout());
    }

    @Override
    public void onResume() {
        super.onResume();
        Login.DataBasic user = SessionHolder2.currentUser;
        // No member means there is no session, for example after signing out on another screen;
        // this screen is replaced by the login screen and nothing below runs.
        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        ((TextView) findViewById(R.id.accountName)).setText(user.getName());
        ((TextView) findViewById(R.id.accountEmail)).setText(user.getEmail());
    }

    /**
     * Signs out: the session is forgotten here and in the stored preferences, the shared database
     * opens again and the app starts fresh on it.
     */
    public void logout() {
        // The session is cleared before ProfileChangedEvent is posted, so listeners that read
        // SessionHolder2 on the event find it empty. The stored login and the database are dealt
        // with before the restart.
        SessionHolder2.loginData = null;
        SessionHolder2.currentUser = null;
        EventBus.getDefault().post(new ProfileChangedEvent());
        new PreferenceStore3(this, "io.sumi.griddiary.auth").remove();
        GridDiaryApp.getInstance().openDatabase();
        LaunchActivity.restartApp(this);
        finish();
    }
}
