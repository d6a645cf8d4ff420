/*
 * Stand-in for the app's account service (the server behind AccountApi), which is not rebuilt. It
 * keeps accounts in this process: sign-up and e-mail sign-in with a salted password hash, the
 * profile, its name and e-mail, a refreshed token; sign-in with a Google ID token that the Google
 * sign-in stand-in (stubs/googlesignin) issued, or a WeChat access token that the WeChat stand-in
 * (stubs/wechatservice) gave. A sign-in or sign-up form it refuses is answered as the service
 * does, HTTP 422 with the refused field and why. Sign-in through Apple, store orders, uploads and e-mail (verification, password resets) need services that
 * are not here, and are refused.
 */
package accountservice;

import com.google.gson.Gson;

import googlesignin.GoogleSignIn;
import wechatservice.WechatServer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.sumi.griddiary.AccountApi;
import io.sumi.gridkit.auth.types.AndroidOrder;
import io.sumi.gridkit.auth.types.AuthProviderResponse;
import io.sumi.gridkit.auth.types.ErrorResponse;
import io.sumi.gridkit.auth.types.IdToken;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;
import io.sumi.gridkit.auth.types.QiniuToken;
import io.sumi.gridkit.auth.types.WechatAccessToken;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

public final class AccountServer {
    private static final AccountServer INSTANCE = new AccountServer();

    /** An account: the member as the service describes it, and its password. */
    private static final class Account {
        Login.DataBasic member;
        byte[] salt;
        byte[] passwordHash;
    }

    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, String> emailByToken = new HashMap<>();
    private final Map<String, String> providerByToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static AccountServer getInstance() {
        return INSTANCE;
    }

    /** The service as a client sees it, each call signed with the token {@code token} gives. */
    public AccountApi client(Supplier<String> token) {
        return new Client(token);
    }

    private synchronized Login.LoginResponse signUp(Login.SignUpBody body) {
        if (body.getName() == null || body.getName().trim().isEmpty()) {
            throw new IllegalArgumentException("name: can't be blank");
        }
        String email = body.getEmail().trim().toLowerCase();
        if (email.isEmpty() || !email.contains("@")) {
            throw new IllegalArgumentException("email: is invalid");
        }
        if (body.getPassword().length() < 6) {
            throw new IllegalArgumentException("password: should be at least 6 characters");
        }
        if (accountsByEmail.containsKey(email)) {
            throw new IllegalArgumentException("email: has already been taken");
        }
        Account account = new Account();
        account.member = new Login.DataBasic(UUID.randomUUID().toString(), email, body.getName(), "free", null, false);
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(account.salt, body.getPassword());
        accountsByEmail.put(email, account);
        return startSession(account, "email");
    }

    /** Signs in the Google account the token was issued for, making its account on first sign-in. */
    private synchronized Login.LoginResponse signInWithGoogle(IdToken data) {
        GoogleSignIn.Account google = GoogleSignIn.verify(data.getId_token());
        String email = google.email.toLowerCase();
        Account account = accountsByEmail.get(email);
        if (account == null) {
            account = new Account();
            account.member = new Login.DataBasic(UUID.randomUUID().toString(), email, google.name, "free", null, true);
            accountsByEmail.put(email, account);
        }
        return startSession(account, "google");
    }

    /** Signs in the WeChat user the token stands for, making their account on first sign-in. */
    private synchronized Login.LoginResponse signInWithWechat(WechatAccessToken data) {
        WechatServer.User user = WechatServer.getInstance().userInfo(data.getAccess_token(), data.getOpenid());
        String key = "wechat:" + user.openid;
        Account account = accountsByEmail.get(key);
        if (account == null) {
            account = new Account();
            account.member = new Login.DataBasic(UUID.randomUUID().toString(), null, user.nickname, "free", null, false);
            accountsByEmail.put(key, account);
        }
        return startSession(account, "wechat");
    }

    private synchronized Login.LoginResponse login(Login.LoginBody body) {
        Account account = accountsByEmail.get(body.getEmail().trim().toLowerCase());
        if (account == null || account.passwordHash == null || !MessageDigest.isEqual(account.passwordHash, hash(account.salt, body.getPassword()))) {
            throw new IllegalArgumentException("password: the e-mail or password is wrong");
        }
        return startSession(account, "email");
    }

    private Login.LoginResponse startSession(Account account, String provider) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        // The key the account is kept under: its e-mail, or its WeChat user.
        accountsByEmail.forEach((key, kept) -> {
            if (kept == account) {
                emailByToken.put(token, key);
            }
        });
        providerByToken.put(token, provider);
        return new Login.LoginResponse(new Login.LoginResponse.Data(token, provider, account.member));
    }

    private synchronized Account signedIn(String token) {
        String email = token != null ? emailByToken.get(token) : null;
        if (email == null) {
            throw new SecurityException("unauthorized");
        }
        return accountsByEmail.get(email);
    }

    private synchronized Login.ProfileResponse rename(String token, String name) {
        Account account = signedIn(token);
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("name: can't be blank");
        }
        Login.DataBasic m = account.member;
        account.member = new Login.DataBasic(m.getId(), m.getEmail(), name.trim(), m.getMembership_status(), m.getExpires_at(), m.getEmail_is_valid());
        return new Login.ProfileResponse(account.member);
    }

    private synchronized void changeEmail(String token, String email, String password) {
        Account account = signedIn(token);
        String newEmail = email.trim().toLowerCase();
        if (!MessageDigest.isEqual(account.passwordHash, hash(account.salt, password))) {
            throw new IllegalArgumentException("password: is wrong");
        }
        if (newEmail.isEmpty() || !newEmail.contains("@")) {
            throw new IllegalArgumentException("email: is invalid");
        }
        if (accountsByEmail.containsKey(newEmail)) {
            throw new IllegalArgumentException("email: has already been taken");
        }
        String oldEmail = account.member.getEmail();
        accountsByEmail.remove(oldEmail);
        Login.DataBasic m = account.member;
        account.member = new Login.DataBasic(m.getId(), newEmail, m.getName(), m.getMembership_status(), m.getExpires_at(), false);
        accountsByEmail.put(newEmail, account);
        emailByToken.replaceAll((t, e) -> e.equals(oldEmail) ? newEmail : e);
    }

    /** Moves the member's diary to the CouchDB sync server (sync v2). */
    private synchronized Login.ProfileResponse migrate(String token) {
        Account account = signedIn(token);
        Login.DataBasic m = account.member;
        account.member = new Login.DataBasic(m.getId(), m.getEmail(), m.getName(), m.getMembership_status(), m.getExpires_at(), m.getEmail_is_valid(), true);
        return new Login.ProfileResponse(account.member);
    }

    private synchronized void signOut(String token) {
        emailByToken.remove(token);
        providerByToken.remove(token);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A sign-in or sign-up form the service refuses ("field: why"): HTTP 422, the body naming the
     * field and why, as the form's error handler reads it.
     */
    private static <T> Observable<T> refusedAsForm(Observable<T> call) {
        return call.onErrorResumeNext((Throwable error) -> {
            if (!(error instanceof IllegalArgumentException)) {
                return Observable.error(error);
            }
            String[] fieldAndWhy = error.getMessage().split(": ", 2);
            String body = new Gson().toJson(new ErrorResponse(new ErrorResponse.FieldError(fieldAndWhy[0], fieldAndWhy[1])));
            return Observable.error(new HttpException(Response.error(422, ResponseBody.create(MediaType.get("application/json"), body))));
        });
    }

    private static <T> Observable<T> refused(String what) {
        return Observable.error(new UnsupportedOperationException(what + " is not available"));
    }

    /** One client's view of the service. */
    private final class Client implements AccountApi {
        private final Supplier<String> token;

        Client(Supplier<String> token) {
            this.token = token;
        }

        private <T> Observable<T> call(Callable<T> work) {
            return Observable.fromCallable(work);
        }

        @Override
        public Observable<Login.LoginResponse> appleCallback(IdToken data) {
            return refused("Sign in with Apple");
        }

        @Override
        public Observable<AuthProviderResponse> getAuthProviders() {
            return call(() -> {
                signedIn(token.get());
                return new AuthProviderResponse(Collections.singletonList("email"));
            });
        }

        @Override
        public Observable<Login.ProfileResponse> getProfile() {
            return call(() -> new Login.ProfileResponse(signedIn(token.get()).member));
        }

        @Override
        public Observable<QiniuToken> getQiniuToken() {
            return refused("The cloud store");
        }

        @Override
        public Completable updateEmail(Profile.EmailPasswordBody data) {
            return Completable.fromAction(() -> changeEmail(token.get(), data.getEmail(), data.getPassword()));
        }

        @Override
        public Completable resetDevices() {
            return Completable.fromCallable(() -> signedIn(token.get()));
        }

        @Override
        public Observable<Login.LoginResponse> updatePassword(Profile.PasswordEdit data) {
            return refused("Changing the password");
        }

        @Override
        public Observable<Login.ProfileResponse> updateName(Profile.NameEdit data) {
            return call(() -> rename(token.get(), data.getUser().getName()));
        }

        @Override
        public Observable<Login.LoginResponse> weixinCallback(WechatAccessToken accessToken) {
            return call(() -> signInWithWechat(accessToken));
        }

        @Override
        public Observable<Login.LoginResponse> googleCallback(IdToken data) {
            return call(() -> signInWithGoogle(data));
        }

        @Override
        public Observable<Login.LoginResponse> refreshToken() {
            return call(() -> {
                String old = token.get();
                Account account = signedIn(old);
                String provider = providerByToken.get(old);
                signOut(old);
                return startSession(account, provider);
            });
        }

        @Override
        public Observable<Login.LoginResponse> login(Login.LoginBody data) {
            return refusedAsForm(call(() -> AccountServer.this.login(data)));
        }

        @Override
        public Observable<Login.ProfileResponse> updateDbVersion(Profile.DbVersionEdit body) {
            return call(() -> new Login.ProfileResponse(signedIn(token.get()).member));
        }

        @Override
        public Completable unlinkProvider(String provider) {
            return Completable.error(new UnsupportedOperationException("Unlinking " + provider + " is not available"));
        }

        @Override
        public Observable<AndroidOrder.AndroidOrderResponse> createAndroidOrder(AndroidOrder.AndroidOrderBody data) {
            return refused("Checking store orders");
        }

        @Override
        public Observable<Login.DeviceResponse> registerDevice(Login.DeviceBody data) {
            return call(() -> {
                signedIn(token.get());
                return new Login.DeviceResponse();
            });
        }

        @Override
        public Observable<Login.ProfileResponse> migrateToCouchdb() {
            return call(() -> migrate(token.get()));
        }

        @Override
        public Completable verifyEmail(Profile.EmptyBody data) {
            return Completable.error(new UnsupportedOperationException("Sending e-mail is not available"));
        }

        @Override
        public Completable sendEmailVerification(Profile.EmailBody data) {
            return Completable.error(new UnsupportedOperationException("Sending e-mail is not available"));
        }

        @Override
        public Observable<Login.ProfileResponse> updateAvatar(Profile.AvatarEdit data) {
            return refused("Changing the avatar");
        }

        @Override
        public Observable<Login.LoginResponse> signUp(Login.SignUpBody data) {
            return refusedAsForm(call(() -> AccountServer.this.signUp(data)));
        }

        @Override
        public Observable<Login.ProfileResponse> resetPassword(Profile.EmailUserBody data) {
            return refused("Resetting the password by e-mail");
        }

        @Override
        public Completable changeEmailUser(Profile.EmailUserBody data) {
            return Completable.error(new UnsupportedOperationException("Changing the e-mail is not available"));
        }
    }
}
