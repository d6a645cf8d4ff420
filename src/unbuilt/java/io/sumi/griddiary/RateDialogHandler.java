/*
 * Handles the rate dialog's choice. Both -2 and -1 record that the user was notified, and -2 also
 * opens the Intercom message composer. Other values do nothing.
 */
package io.sumi.griddiary;

import io.intercom.android.sdk.Intercom;

public final class RateDialogHandler {
    public static void handleRateResult(byte choice) {
        int stability = MainActivity.STABILITY;
        if (choice == -2) {
            new BooleanSetting("rate.notified", 0).save(Boolean.TRUE);
            Intercom.Companion.client().displayMessageComposer();
        } else if (choice == -1) {
            new BooleanSetting("rate.notified", 0).save(Boolean.TRUE);
        }
    }
}
