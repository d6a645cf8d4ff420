/*
 * Gives account screens an AccountApi client, built in onCreate before the base class runs, so a
 * subclass can use api once super.onCreate has been called.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import accountservice.AccountServer;
import io.sumi.griddiary.activity.pref.BasePrefActivity;

/**
 * A screen that talks to the account service: {@link #api}, signed with the session's token. The
 * account service is not rebuilt; its stand-in (stubs/accountservice) answers.
 */
public abstract class AuthActivity extends BasePrefActivity {
    public AccountApi api;
    public Object repository;

    @Override
    public void onCreate(Bundle bundle) {
        if (api == null) {
            // A supplier is passed rather than a token value, so each call of it reads
            // SessionHolder2.loginData afresh and yields null when no one is signed in.
            api = AccountServer.getInstance().client(() -> SessionHolder2.loginData != null ? SessionHolder2.loginData.getApi_auth_token() : null);
        }
        super.onCreate(bundle);
    }
}
