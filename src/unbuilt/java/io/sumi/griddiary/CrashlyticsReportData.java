/*
 * Immutable value object that carries one crash report's metadata: SDK, build and display
 * versions, app and installation ids and platform, plus an optional session, native payload and
 * exit info. Instances are built positionally through the constructor, and toBuilder copies them
 * back into a ReportBuilder. equals and hashCode cover all twelve fields in the same order. Both
 * treat five strings as required and the other six object fields as nullable, which keeps them
 * consistent for use in sets or as map keys.
 */
package io.sumi.griddiary;

public final class CrashlyticsReportData extends ReportBase {
    public final String appQualitySessionId;
    public final ApplicationExitInfo appExitInfo;
    public final String buildVersion;
    public final String displayVersion;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String gmpAppId;
    public final String installationUuid;
    public final NdkPayload ndkPayload;
    public final int platform;
    public final String sdkVersion;
    public final Session session;

    /**
     * Parameter order differs from field declaration order, and the exit info comes last. Nothing
     * is null-checked here, but a null sdkVersion, gmpAppId, installationUuid, buildVersion or
     * displayVersion makes equals and hashCode throw NullPointerException.
     */
    public CrashlyticsReportData(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload, ApplicationExitInfo applicationExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = applicationExitInfo;
    }

    public final boolean equals(Object o) {
        String str;
        String str2;
        String str3;
        Session session;
        NdkPayload ndkPayload;
        ApplicationExitInfo applicationExitInfo;
        if (o == this) {
            return true;
        }
        // Any object that is not a ReportBase compares unequal, null included.
        if (!(o instanceof ReportBase)) {
            return false;
        }
        // Assumes CrashlyticsReportData is the only ReportBase implementation.
        CrashlyticsReportData report = (CrashlyticsReportData) o;
        // Required strings are dereferenced directly. Each nullable field matches when both sides
        // are null or when equals holds, so a null session against a non-null one returns false.
        if (this.sdkVersion.equals(report.sdkVersion) && this.gmpAppId.equals(report.gmpAppId) && this.platform == report.platform && this.installationUuid.equals(report.installationUuid) && ((str = this.firebaseInstallationId) == null ? report.firebaseInstallationId == null : str.equals(report.firebaseInstallationId)) && ((str2 = this.firebaseAuthenticationToken) == null ? report.firebaseAuthenticationToken == null : str2.equals(report.firebaseAuthenticationToken)) && ((str3 = this.appQualitySessionId) == null ? report.appQualitySessionId == null : str3.equals(report.appQualitySessionId)) && this.buildVersion.equals(report.buildVersion) && this.displayVersion.equals(report.displayVersion) && ((session = this.session) == null ? report.session == null : session.equals(report.session)) && ((ndkPayload = this.ndkPayload) == null ? report.ndkPayload == null : ndkPayload.equals(report.ndkPayload)) && ((applicationExitInfo = this.appExitInfo) == null ? report.appExitInfo == null : applicationExitInfo.equals(report.appExitInfo))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from sdkVersion's hash XOR 1000003, then repeatedly multiplies by 1000003 and
        // XORs in the next field. platform enters as its raw int and a null field adds 0. The
        // field order matches equals, so a field added to one method must be added to the other.
        int hashCode = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        String str = this.firebaseInstallationId;
        int i = 0;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.appQualitySessionId;
        int hashCode4 = (((((hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        Session session2 = this.session;
        int hashCode5 = (hashCode4 ^ (session2 == null ? 0 : session2.hashCode())) * 1000003;
        NdkPayload ndkPayload2 = this.ndkPayload;
        int hashCode6 = (hashCode5 ^ (ndkPayload2 == null ? 0 : ndkPayload2.hashCode())) * 1000003;
        ApplicationExitInfo applicationExitInfo2 = this.appExitInfo;
        if (applicationExitInfo2 != null) {
            i = applicationExitInfo2.hashCode();
        }
        // The last field is XORed in without a trailing multiply.
        return hashCode6 ^ i;
    }

    /**
     * Copies all twelve fields into a fresh ReportBuilder; object fields are shared references,
     * not copies, and setFlags is set to 1.
     */
    public final ReportBuilder toBuilder() {
        ReportBuilder builder = new ReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.setFlags = 1;
        return builder;
    }

    /**
     * Lists all twelve fields; null fields print as the text null.
     */
    public final String toString() {
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}
