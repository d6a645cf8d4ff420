/*
 * Immutable event carrying an int failure code; two events are equal exactly when their codes
 * match, and the code itself serves as the hash.
 */
package io.sumi.griddiary;

public final class WechatLoginFailEvent {
    public final int code;

    public WechatLoginFailEvent(int i) {
        this.code = i;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof WechatLoginFailEvent) && this.code == ((WechatLoginFailEvent) obj).code);
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "WechatLoginFailEvent(code=" + this.code + ")";
    }
}
