/*
 * Preference listener that reacts only to the IABTCF_TCString key: on a change it logs the pickup
 * and re-arms the consent manager's delayed trigger.
 */
package io.sumi.griddiary;

import android.content.SharedPreferences;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Saver consentManager;

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {

        final Saver consentManager = this.consentManager;

        if ("IABTCF_TCString".equals(key)) {

            consentManager.getLogger().info.log("IABTCF_TCString change picked up in listener.");

            final DelayedTrigger trigger = consentManager.trigger;

            AppDatabaseHolder.cancelTrigger(trigger);

            // cancelTrigger runs first, then the same trigger is posted again 500 ms out; any
            // other key falls through untouched.
            trigger.postDelayed2(500L);
        }
    }
}
