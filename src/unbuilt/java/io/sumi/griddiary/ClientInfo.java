/*
 * Immutable value that wraps one AndroidClientInfo and always reports
 * LoginProvider.ANDROID_FIREBASE as its client type in its hash code and text form.
 */
package io.sumi.griddiary;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfo other = (ClientInfo) obj;
            if (LoginProvider.ANDROID_FIREBASE.equals(LoginProvider.ANDROID_FIREBASE) && this.androidClientInfo.equals(other.androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fixed client type's hash and the wrapped info's hash by multiplying by 1000003
        // and XORing, so instances with equal info get equal hash codes.
        return ((LoginProvider.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as ClientInfo{clientType=..., androidClientInfo=...}, with the client
        // type always the fixed provider.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ClientInfo{clientType=");
        stringBuilder.append(LoginProvider.ANDROID_FIREBASE);
        stringBuilder.append(", androidClientInfo=");
        stringBuilder.append(this.androidClientInfo);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
