/*
 * Builds one static flag at class load: three boolean consent flags, all true, are registered on a
 * builder for a measurement content URI before the stored flag is created from a long value and a
 * key.
 */
package io.sumi.griddiary;

public final class ConsentSettingsHolder implements ConsentFlagsSource {


    public static final BooleanFlag consentFlags;

    static {
        FlagBuilder builder = new FlagBuilder(
                AuthorityUris.buildUri("com.google.android.gms.measurement"), "", "", true, true);
        builder.addBooleanFlag("measurement.client.consent_state_v1", true);
        builder.addBooleanFlag("measurement.client.3p_consent_state_v1", true);
        builder.addBooleanFlag("measurement.service.consent_state_v1_W36", true);
        consentFlags = builder.createFlag(203600L, "measurement.service.storage_consent_support_version");
    }


}
