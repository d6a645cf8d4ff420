/*
 * Immutable value holder for a platform code, two version strings and a jailbroken flag, with
 * field-by-field equality, a multiply-and-XOR hash and a labelled string form.
 */
package io.sumi.griddiary;

public final class OperatingSystemInfo extends SystemInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    /**
     * The two strings come before platform here, unlike the field order.
     */
    public OperatingSystemInfo(String version, String buildVersion, int platform, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SystemInfo) {
            OperatingSystemInfo that = (OperatingSystemInfo) o;
            return (this.platform == that.platform)
                    && (this.version.equals(that.version))
                    && (this.buildVersion.equals(that.buildVersion))
                    && (this.jailbroken == that.jailbroken);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // platform 2 gives (1 * 1000003) ^ 2 = 1000001 after the first step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.platform;
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        h$ *= 1000003;
        h$ ^= this.buildVersion.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= this.jailbroken ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "OperatingSystem{"
                + "platform=" + platform + ", "
                + "version=" + version + ", "
                + "buildVersion=" + buildVersion + ", "
                + "jailbroken=" + jailbroken
                + "}";
    }
}
