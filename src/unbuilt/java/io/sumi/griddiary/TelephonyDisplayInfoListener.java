/*
 * Listens for telephony display-info changes and reports a code to NetworkTypeHandler: 10 for
 * override types 3, 4 and 5, otherwise 5.
 */
package io.sumi.griddiary;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyDisplayInfoListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeHandler owner;

    public TelephonyDisplayInfoListener(NetworkTypeHandler networkTypeHandler) {
        this.owner = networkTypeHandler;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Types 3, 4 and 5 are the platform's NR override types; every other value, including
        // none, falls through to 5.
        boolean is5g = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        NetworkTypeHandler.updateNetworkType(this.owner, is5g ? 10 : 5);
    }
}
