/*
 * Returns configuration flag values, choosing the flag by a kind number fixed at construction.
 * Each branch of provide calls a source's SUPPLIER.get() and then reads one flag from the matching
 * flags holder. Depending on the branch, the result comes back as a Boolean, a Long, a String, or
 * a Long narrowed to int. The class also delegates executor provision to the Firebase analytics
 * connector registrar, and has a static helper that logs a progress value.
 */
package io.sumi.griddiary;

import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class ConfigValueProvider implements Placeholder7, ValueSupplier, ValueProvider, Listener22 {
    public static ConfigValueProvider INSTANCE;
    /**
     * Selects which flag provide reads. It never changes after construction.
     */
    public final int kind;

    public ConfigValueProvider(int i) {
        this.kind = i;
    }

    /**
     * Logs the progress fraction at debug level. Concatenating with an empty string turns the
     * double into text.
     */
    public static void logUploadProgress(double d) {
        Log.d("qiniu up progress", d + "");
    }

    /**
     * Passes the dialog straight to the analytics connector registrar's component factory lambda
     * and returns whatever it builds.
     */
    @Override
    public Object provideExecutor(EmailVerifyDialog emailVerifyDialog) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(emailVerifyDialog);
    }

    /**
     * Each branch calls the source's SUPPLIER.get() before reading the flag and discards its
     * result.
     */
    @Override
    public Object provide() {
        switch (this.kind) {
            case 7: {
                FeatureFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) FeatureFlags.flagEnabled.get();
                // Calling getClass on a null flag value throws NullPointerException, so the
                // Boolean and Long branches never return null.
                value.getClass();
                return value;
            }
            case 8:
                ConfigFlagsSource.SUPPLIER.get();
                // The narrowing cast keeps only the low 32 bits. For example, a stored 4294967297L
                // comes back as 1.
                return (int) ((Long) ConfigFlags.maxItems.get()).longValue();
            case 10:
                ConfigFlagsSource.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.maxBatches.get()).longValue();
            case 11: {
                ServiceFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) ServiceFlags.enabled.get();
                value.getClass();
                return value;
            }
            case 12: {
                ClientFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) ClientFlags.enabled.get();
                value.getClass();
                return value;
            }
            case 13:
                ConfigFlagsSource.SUPPLIER.get();
                // The String branches have no getClass check, so a null flag value is returned as
                // is.
                return (String) ConfigFlags.baseUrl.get();
            case 14: {
                ConfigFlagsSource.SUPPLIER.get();
                Long value = (Long) ConfigFlags.timeoutMillis.get();
                value.getClass();
                return value;
            }
            case 15: {
                ConfigFlagsSource.SUPPLIER.get();
                Long value = (Long) ConfigFlags.delayMillis.get();
                value.getClass();
                return value;
            }
            case 16: {
                ConfigFlagsSource.SUPPLIER.get();
                Long value = (Long) ConfigFlags.periodMillis.get();
                value.getClass();
                return value;
            }
            case 17: {
                NumericFlagsSource.SUPPLIER.get();
                Long value = (Long) NumericFlags.numericValue.get();
                value.getClass();
                return value;
            }
            case 18:
                ConfigFlagsSource.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.maxEntries.get()).longValue();
            case 19:
                ConfigFlagsSource.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.maxRetries.get()).longValue();
            case 20:
                ConfigFlagsSource.SUPPLIER.get();
                return (String) ConfigFlags.scheme.get();
            case 21:
                ConfigFlagsSource.SUPPLIER.get();
                return (String) ConfigFlags.authority.get();
            case 22:
                ConfigFlagsSource.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.maxQueued.get()).longValue();
            case 23: {
                ToggleFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) ToggleFlags.enabled.get();
                value.getClass();
                return value;
            }
            case 24:
                CountFlagsSource.SUPPLIER.get();
                return (int) ((Long) CountFlags.count.get()).longValue();
            case 25: {
                SwitchFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) SwitchFlags.flagEnabled.get();
                value.getClass();
                return value;
            }
            // Kinds without their own case, such as 0 through 6 and 9, all read
            // DefaultFlags.enabled.
            default: {
                DefaultFlagsSource.SUPPLIER.get();
                Boolean value = (Boolean) DefaultFlags.enabled.get();
                value.getClass();
                return value;
            }
        }
    }
}
