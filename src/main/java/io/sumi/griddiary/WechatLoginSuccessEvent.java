/*
 * Immutable carrier of the two strings from a WeChat sign-in reply, set once at construction.
 */
package io.sumi.griddiary;

/** WeChat's answer to a sign-in the user agreed to: its code, and the state the request carried. */
public final class WechatLoginSuccessEvent {
    public final String code;
    public final String state;

    public WechatLoginSuccessEvent(String code, String state) {
        this.code = code;
        this.state = state;
    }
}
