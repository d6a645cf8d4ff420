package io.sumi.griddiary;

import io.reactivex.Observable;
import io.sumi.gridkit.auth.types.IdToken;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.WechatAccessToken;

/** Where a provider's sign-in is sent: the account service. */
public interface RequestStore {
    /** The session of the provider named {@code key}, as the service has it now. */
    Observable<AuthResult> load(String key);

    /** Signs in with the ID token a provider issued. */
    Observable<Login.LoginResponse> signIn(IdToken token);

    /** Signs in with the access token WeChat gave for the user's consent. */
    Observable<Login.LoginResponse> signIn(WechatAccessToken token);
}
