/*
 * Declares the account server's HTTP endpoints as a Retrofit interface: sign-in and sign-up
 * (including Apple, Google and WeChat callbacks and token refresh), profile edits, email
 * verification, device registration, linked-provider removal, an upload token and Android order
 * creation. Retrofit builds the implementation. With its RxJava adapter, each call is sent when
 * the returned Observable or Completable is subscribed, and an HTTP error arrives as the stream's
 * error.
 */
package io.sumi.griddiary;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.sumi.gridkit.auth.types.AndroidOrder;
import io.sumi.gridkit.auth.types.AuthProviderResponse;
import io.sumi.gridkit.auth.types.IdToken;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;
import io.sumi.gridkit.auth.types.QiniuToken;
import io.sumi.gridkit.auth.types.WechatAccessToken;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each method maps to a server endpoint; Observable methods deliver a response body, Completable
 * methods only whether the call went through.
 */
public interface AccountApi {
    /**
     * Apple, Google and WeChat callbacks and password login all resolve to Login.LoginResponse, so
     * callers can handle every sign-in path the same way.
     */
    @POST("/api/auth/apple/callback")
    Observable<Login.LoginResponse> appleCallback(@Body IdToken data);

    @GET("/api/auth-providers")
    Observable<AuthProviderResponse> getAuthProviders();

    @GET("/api/profile")
    Observable<Login.ProfileResponse> getProfile();

    @POST("/api/qiniu/uptoken")
    Observable<QiniuToken> getQiniuToken();

    @PATCH("/api/profile/email")
    Completable updateEmail(@Body Profile.EmailPasswordBody data);

    @POST("/api/devices/reset")
    Completable resetDevices();

    @PATCH("/api/profile/password")
    Observable<Login.LoginResponse> updatePassword(@Body Profile.PasswordEdit data);

    /**
     * Shares the PATCH /api/profile/basic path with updateAvatar; only the body type decides which
     * profile field the request carries.
     */
    @PATCH("/api/profile/basic")
    Observable<Login.ProfileResponse> updateName(@Body Profile.NameEdit data);

    @POST("/api/auth/weixin/callback")
    Observable<Login.LoginResponse> weixinCallback(@Body WechatAccessToken accessToken);

    @POST("/api/auth/google/callback")
    Observable<Login.LoginResponse> googleCallback(@Body IdToken data);

    /**
     * Takes no body and, like login, answers with a LoginResponse.
     */
    @POST("/api/refresh-token")
    Observable<Login.LoginResponse> refreshToken();

    @POST("/api/login")
    Observable<Login.LoginResponse> login(@Body Login.LoginBody data);

    @PATCH("/api/profile/db-version")
    Observable<Login.ProfileResponse> updateDbVersion(@Body Profile.DbVersionEdit body);

    /**
     * Retrofit puts the provider string into the {provider} path segment and URL-encodes it by
     * default.
     */
    @DELETE("/api/auth-providers/{provider}")
    Completable unlinkProvider(@Path("provider") String provider);

    @POST("/api/android_orders")
    Observable<AndroidOrder.AndroidOrderResponse> createAndroidOrder(@Body AndroidOrder.AndroidOrderBody data);

    @POST("/api/devices")
    Observable<Login.DeviceResponse> registerDevice(@Body Login.DeviceBody data);

    @POST("/api/profile/migrate_to_couchdb")
    Observable<Login.ProfileResponse> migrateToCouchdb();

    /**
     * Posts to the same /api/verify-email path as sendEmailVerification; only the body differs, an
     * EmptyBody here and an EmailBody there.
     */
    @POST("/api/verify-email")
    Completable verifyEmail(@Body Profile.EmptyBody data);

    @POST("/api/verify-email")
    Completable sendEmailVerification(@Body Profile.EmailBody data);

    @PATCH("/api/profile/basic")
    Observable<Login.ProfileResponse> updateAvatar(@Body Profile.AvatarEdit data);

    @POST("/api/sign-up")
    Observable<Login.LoginResponse> signUp(@Body Login.SignUpBody data);

    @POST("/api/reset-password")
    Observable<Login.ProfileResponse> resetPassword(@Body Profile.EmailUserBody data);

    @POST("/api/profile/email")
    Completable changeEmailUser(@Body Profile.EmailUserBody data);
}
