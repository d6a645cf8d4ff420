/*
 * Stand-in for WeChat's side of a sign-in (the WeChat app, where the user agrees, and WeChat's API
 * at api.weixin.qq.com), which is not rebuilt. The user's agreement gives a one-time code for the
 * app; the API exchanges a code, with the app's id and secret, for an access token; the account
 * service asks who a token stands for.
 */
package wechatservice;

import io.reactivex.Observable;
import io.sumi.griddiary.WechatAPI;
import io.sumi.gridkit.auth.types.WechatAccessToken;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class WechatServer {
    private static final WechatServer INSTANCE = new WechatServer();

    /** A WeChat user as the API describes them. */
    public static final class User {
        public final String openid;
        public final String nickname;

        User(String openid, String nickname) {
            this.openid = openid;
            this.nickname = nickname;
        }
    }

    private final Map<String, String> secretByApp = new HashMap<>();
    private final Map<String, User> userByCode = new HashMap<>();
    private final Map<String, User> userByToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static WechatServer getInstance() {
        return INSTANCE;
    }

    /** An app registered with WeChat, with its secret. */
    public synchronized void registerApp(String appId, String appSecret) {
        secretByApp.put(appId, appSecret);
    }

    /** The user agrees in WeChat to sign in to the app: the code WeChat hands back to it. */
    public synchronized String authorize(String appId, String openid, String nickname) {
        if (!secretByApp.containsKey(appId)) {
            throw new IllegalArgumentException("unknown appid");
        }
        String code = newToken();
        userByCode.put(appId + "/" + code, new User(openid, nickname));
        return code;
    }

    private synchronized WechatAccessToken exchange(String appId, String appSecret, String code) {
        String secret = secretByApp.get(appId);
        // WeChat reports a bad secret or code as an error body, but here the call throws, and
        // fromCallable turns that into the Observable's error.
        if (secret == null || !secret.equals(appSecret)) {
            throw new IllegalArgumentException("invalid appsecret");
        }
        // Removing the code makes it single-use, as with WeChat, but unlike WeChat's codes it
        // never expires while unused.
        User user = userByCode.remove(appId + "/" + code);
        if (user == null) {
            throw new IllegalArgumentException("invalid code");
        }
        String token = newToken();
        // Tokens here never expire, whereas WeChat's access tokens last two hours.
        userByToken.put(token, user);
        return new WechatAccessToken(token, user.openid);
    }

    /** Who an access token stands for; a token WeChat did not give is refused. */
    public synchronized User userInfo(String accessToken, String openid) {
        User user = userByToken.get(accessToken);
        if (user == null || !user.openid.equals(openid)) {
            throw new SecurityException("invalid access_token");
        }
        return user;
    }

    /** WeChat's API as the app calls it. */
    public WechatAPI api() {
        return (appId, appSecret, code) -> Observable.fromCallable(() -> exchange(appId, appSecret, code));
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
