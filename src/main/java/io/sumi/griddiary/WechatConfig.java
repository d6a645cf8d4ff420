/*
 * Immutable holder of three strings set at construction; it also serves where a RequestHandler is
 * expected.
 */
package io.sumi.griddiary;

/** WeChat sign-in's settings: the app's id and secret at WeChat, and this sign-in's own state. */
public final class WechatConfig implements RequestHandler {
    public final String appId;
    public final String appSecret;
    public final String state;

    public WechatConfig(String appId, String appSecret, String state) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.state = state;
    }
}
