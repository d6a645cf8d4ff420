/*
 * A single call whose Observable carries the token WeChat returns for the app id, secret and code.
 */
package io.sumi.griddiary;

import io.reactivex.Observable;
import io.sumi.gridkit.auth.types.WechatAccessToken;

/** WeChat's API: the code a sign-in gave, exchanged for an access token. */
public interface WechatAPI {
    Observable<WechatAccessToken> accessToken(String appId, String appSecret, String code);
}
