/*
 * Runs the sign-in and sign-up screen. The form and the WeChat button start a request only while
 * loading is false, and setLoading(true) marks a request in flight, disables submit and shows the
 * progress bar. Answers are posted with runOnUiThread to handlers that are given this activity. On
 * success, onLoginSuccess keeps the session and runs LoginCallback, and onLoginCallback opens the
 * database again and restarts the app.
 */
package io.sumi.griddiary.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.UUID;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.AuthActivity;
import io.sumi.griddiary.AuthFailure;
import io.sumi.griddiary.AuthResult;
import io.sumi.griddiary.ClickListener;
import io.sumi.griddiary.GoogleAuthManager;
import io.sumi.griddiary.GoogleAuthOptions;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.LoginCallback;
import io.sumi.griddiary.LoginErrorHandler;
import io.sumi.griddiary.LoginFormBinding;
import io.sumi.griddiary.LoginResult;
import io.sumi.griddiary.LoginResultRunnable;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.ProfileChangedEvent;
import io.sumi.griddiary.RequestStore;
import io.sumi.griddiary.WechatConfig;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;
import io.sumi.gridkit.auth.types.IdToken;
import io.sumi.gridkit.auth.types.WechatAccessToken;
import io.sumi.gridkit.util.auth.WechatAuth;
import io.sumi.gridkit.auth.types.Login;
import org.greenrobot.eventbus.EventBus;

/**
 * Sign-in with e-mail and password, or sign-up with a name as well ("extras.is.login" picks which
 * the screen opens with). The account service answers on a background thread; its answer is
 * applied on the screen by LoginErrorHandler (the form), or LoginResultRunnable (Google, WeChat).
 */
public class LoginActivity extends AuthActivity {
    public static final String EXTRA_IS_LOGIN = "extras.is.login";
    public static int staticFlag;
    public static int requestCode;
    public static int errorCode;

    /**
     * True shows the sign-in form, false the sign-up form with the name field. The intent's extra
     * sets it, defaulting to sign-in, and the switch button flips it.
     */
    private boolean loginMode = true;
    /**
     * Set only through setLoading, so the submit button and the progress bar stay in step with it.
     */
    private boolean loading;
    public EditText nameField;
    public EditText emailField;
    public EditText passwordField;
    public Button submitButton;
    public GoogleAuthManager googleAuth;
    public WechatAuth wechatAuth;

    /** True while a sign-in or sign-up runs: ClickListener kind 16 then starts no other. */
    public boolean isLoggingIn() {
        return loading;
    }

    public void setLoggingIn(boolean loggingIn) {
        setLoading(loggingIn);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        nameField = findViewById(R.id.nameField);
        emailField = findViewById(R.id.emailField);
        passwordField = findViewById(R.id.passwordField);
        submitButton = findViewById(R.id.buttonSubmit);
        loginMode = getIntent().getBooleanExtra(EXTRA_IS_LOGIN, true);
        showMode();
        findViewById(R.id.buttonSwitchMode).setOnClickListener(view -> {
            loginMode = !loginMode;
            showMode();
        });
        submitButton.setOnClickListener(view -> submit());
        // Shared by Google and WeChat: load wraps the refreshed token response in a LoginResult
        // under the given key, and each signIn sends the provider's token to its callback
        // endpoint.
        RequestStore store = new RequestStore() {
            @Override
            public Observable<AuthResult> load(String key) {
                return api.refreshToken().map(response -> new LoginResult(key, response));
            }

            @Override
            public Observable<Login.LoginResponse> signIn(IdToken token) {
                return api.googleCallback(token);
            }

            @Override
            public Observable<Login.LoginResponse> signIn(WechatAccessToken token) {
                return api.weixinCallback(token);
            }
        };
        googleAuth = new GoogleAuthManager(this, new GoogleAuthOptions(getString(R.string.google_server_client_id)), store);
        // The result is posted to the main thread, where LoginResultRunnable applies it to this
        // screen; WeChat reuses this same listener below.
        googleAuth.listener = result -> runOnUiThread(new LoginResultRunnable(result, this));
        // Not while another sign-in runs.
        View google = findViewById(R.id.buttonGoogle);
        google.setOnClickListener(new ClickListener(16, google, this, googleAuth));
        wechatAuth = new WechatAuth(this, new WechatConfig(getString(R.string.wechat_app_id),
                getString(R.string.wechat_app_secret), UUID.randomUUID().toString()), store);
        wechatAuth.listener = googleAuth.listener;
        findViewById(R.id.buttonWechat).setOnClickListener(view -> {
            // Ignored while a request is in flight, as in submit.
            if (!loading) {
                wechatAuth.startLogin();
            }
        });
        findViewById(R.id.buttonForgotPassword).setOnClickListener(view -> startActivity(new Intent(this, BaseResetPasswordActivity.class)));
    }

    private void showMode() {
        nameField.setVisibility(loginMode ? View.GONE : View.VISIBLE);
        submitButton.setText(loginMode ? R.string.login_button : R.string.sign_up_button);
        ((TextView) findViewById(R.id.buttonSwitchMode)).setText(loginMode ? R.string.sign_up_switch : R.string.login_switch);
    }

    /** Sends the form to the account service. */
    public void submit() {
        // A second tap during a request returns here, so submit never starts a second request
        // while one runs.
        if (loading) {
            return;
        }
        setLoading(true);
        // The fields are read on the main thread before the request leaves it.
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        LoginFormBinding form = new LoginFormBinding(nameField, emailField, passwordField);
        (loginMode
                ? api.login(new Login.LoginBody(email, password))
                : api.signUp(new Login.SignUpBody(nameField.getText().toString(), email, password)))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> runOnUiThread(new LoginErrorHandler(new LoginResult("email", response), this, form)),
                        error -> runOnUiThread(new LoginErrorHandler(new AuthFailure("email", error), this, form)));
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        submitButton.setEnabled(!loading);
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift.
        findViewById(R.id.loginProgress).setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /** Keeps the session (in memory and in the "io.sumi.griddiary.auth" preferences) and closes the screen. */
    public static void onLoginSuccess(LoginActivity activity, Login.LoginResponse response) {
        // The session is set in memory before the event is posted, so subscribers to
        // ProfileChangedEvent read the new user.
        SessionHolder2.loginData = response.getData();
        SessionHolder2.currentUser = response.getData().getUser();
        EventBus.getDefault().post(new ProfileChangedEvent());
        try {
            // The session data is kept as JSON; a serialisation failure becomes an
            // IllegalStateException.
            new PreferenceStore3(activity, "io.sumi.griddiary.auth").set(new ObjectMapper().writeValueAsString(response.getData()));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
        activity.setLoading(false);
        new LoginCallback(activity).execute();
    }

    /**
     * Run once signed in: the member's own database opens (the one the app opens for the kept
     * session) and the app starts again on it, as signing out does.
     */
    public void onLoginCallback() {
        // The database opens again before the restart, so the launcher and the screens it starts
        // read the member's database; finish closes this screen after the new task is requested.
        setResult(Activity.RESULT_OK);
        GridDiaryApp.getInstance().openDatabase();
        LaunchActivity.restartApp(this);
        finish();
    }
}
