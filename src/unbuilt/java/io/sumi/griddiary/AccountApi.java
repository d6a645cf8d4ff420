package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.AndroidOrder;
import io.sumi.gridkit.auth.types.AuthProviderResponse;
import io.sumi.gridkit.auth.types.IdToken;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;
import io.sumi.gridkit.auth.types.QiniuToken;
import io.sumi.gridkit.auth.types.WechatAccessToken;

/**
 * Each method maps to a server endpoint; Publisher methods deliver a response body, CallHandle
 * methods return a call handle.
 */
public interface AccountApi {
    @PostRequest(value = "/api/auth/apple/callback")
    Publisher<Login.LoginResponse> appleCallback(@BodyParam IdToken data);

    @GetRequest(value = "/api/auth-providers")
    Publisher<AuthProviderResponse> getAuthProviders();

    @GetRequest(value = "/api/profile")
    Publisher<Login.ProfileResponse> getProfile();

    @PostRequest(value = "/api/qiniu/uptoken")
    Publisher<QiniuToken> getQiniuToken();

    /**
     * An edit to the email path; changeEmailUser posts to the same path with a different body.
     */
    @EditRequest(value = "/api/profile/email")
    CallHandle updateEmail(@BodyParam Profile.EmailPasswordBody data);

    @PostRequest(value = "/api/devices/reset")
    CallHandle resetDevices();

    @EditRequest(value = "/api/profile/password")
    Publisher<Login.LoginResponse> updatePassword(@BodyParam Profile.PasswordEdit data);

    /**
     * Name and avatar edits share one endpoint and differ only in body type.
     */
    @EditRequest(value = "/api/profile/basic")
    Publisher<Login.ProfileResponse> updateName(@BodyParam Profile.NameEdit data);

    @PostRequest(value = "/api/auth/weixin/callback")
    Publisher<Login.LoginResponse> weixinCallback(@BodyParam WechatAccessToken accessToken);

    @PostRequest(value = "/api/auth/google/callback")
    Publisher<Login.LoginResponse> googleCallback(@BodyParam IdToken data);

    /**
     * Sends no body, so the refresh must rely on request state other than a body.
     */
    @PostRequest(value = "/api/refresh-token")
    Publisher<Login.LoginResponse> refreshToken();

    @PostRequest(value = "/api/login")
    Publisher<Login.LoginResponse> login(@BodyParam Login.LoginBody data);

    /**
     * Reports the database version to the profile and returns the updated profile.
     */
    @EditRequest(value = "/api/profile/db-version")
    Publisher<Login.ProfileResponse> updateDbVersion(@BodyParam Profile.DbVersionEdit body);

    /**
     * The provider name is put into the path, so it must be a value the server accepts in a URL
     * segment.
     */
    @DeleteRequest(value = "/api/auth-providers/{provider}")
    CallHandle unlinkProvider(@PathParam("provider") String provider);

    @PostRequest(value = "/api/android_orders")
    Publisher<AndroidOrder.AndroidOrderResponse> createAndroidOrder(@BodyParam AndroidOrder.AndroidOrderBody data);

    @PostRequest(value = "/api/devices")
    Publisher<Login.DeviceResponse> registerDevice(@BodyParam Login.DeviceBody data);

    @PostRequest(value = "/api/profile/migrate_to_couchdb")
    Publisher<Login.ProfileResponse> migrateToCouchdb();

    /**
     * Both verify-email methods hit one endpoint: an empty body and a body carrying the email.
     */
    @PostRequest(value = "/api/verify-email")
    CallHandle verifyEmail(@BodyParam Profile.EmptyBody data);

    @PostRequest(value = "/api/verify-email")
    CallHandle sendEmailVerification(@BodyParam Profile.EmailBody data);

    @EditRequest(value = "/api/profile/basic")
    Publisher<Login.ProfileResponse> updateAvatar(@BodyParam Profile.AvatarEdit data);

    @PostRequest(value = "/api/sign-up")
    Publisher<Login.LoginResponse> signUp(@BodyParam Login.SignUpBody data);

    /**
     * Sends a password reset request for the user in the body and returns a profile response.
     */
    @PostRequest(value = "/api/reset-password")
    Publisher<Login.ProfileResponse> resetPassword(@BodyParam Profile.EmailUserBody data);

    @PostRequest(value = "/api/profile/email")
    CallHandle changeEmailUser(@BodyParam Profile.EmailUserBody data);
}
