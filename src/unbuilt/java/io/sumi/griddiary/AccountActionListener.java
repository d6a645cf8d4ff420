/*
 * Handles clicks for several account-screen controls with one listener class, choosing the
 * behaviour from an integer action code fixed at construction. Code 0 signs in with Google, signs
 * out, or restarts Google auth, depending on the session state. Codes 1 to 3 update or open
 * account fields. Any other code shows a confirmation dialog before account deletion.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 to 3 have their own case, so any other value, such as
     * 4 or -1, opens the delete-account dialog.
     */
    public final int action;
    public final AccountScreen owner;

    public AccountActionListener(AccountScreen accountScreen, int action) {
        this.action = action;
        this.owner = accountScreen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountScreen accountScreen = this.owner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // When already signed in with Google, a matching provider means the click signs
                // out. If the provider does not match, the click calls start2 instead.
                if (accountScreen.isGoogleLoggedIn) {
                    AbstractRequest abstractRequest = accountScreen.googleAuth;
                    // googleAuth is a property assigned after construction. Reading it unset
                    // throws a named uninitialized-property exception rather than a bare
                    // NullPointerException.
                    if (abstractRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleAuth");
                        throw null;
                    }
                    Login.LoginResponse.Data data = SessionHolder2.loginData;
                    // Without session data the provider stays null, so it can only match a null
                    // key.
                    String authProvider = null;
                    if (data != null) {
                        authProvider = data.getAuth_provider();
                    }
                    if (Intrinsics.areEqual(authProvider, abstractRequest.key)) {
                        accountScreen.logout();
                    } else {
                        AbstractRequest abstractRequest2 = accountScreen.googleAuth;
                        if (abstractRequest2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleAuth");
                            throw null;
                        }
                        abstractRequest2.start2();
                    }
                } else {
                    // Not signed in with Google, so the click starts the normal sign-in flow.
                    GoogleAuthManager googleAuthManager = accountScreen.googleAuth;
                    if (googleAuthManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleAuth");
                        throw null;
                    }
                    googleAuthManager.start();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                Toasts.updateField(accountScreen, accountScreen.inputField, false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // The string key tells openField which editor to show; case 3 passes the password
                // key instead.
                accountScreen.openField("account.username.edit");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                accountScreen.openField("account.password.edit");
                return;
            default:
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                int companion = JsonFileWriter.Companion;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.setTitle(R.string.delete_account_title);
                alertDialogBuilder.setMessage(R.string.delete_account_message);
                // Continue hands deletion to DeleteAccountListener with code 1, bound to this
                // screen. Cancel uses a shared dismiss listener.
                alertDialogBuilder.setPositiveButton(R.string.button_continue, new DeleteAccountListener(accountScreen, 1));
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_17);
                alertDialogBuilder.show();
                return;
        }
    }
}
