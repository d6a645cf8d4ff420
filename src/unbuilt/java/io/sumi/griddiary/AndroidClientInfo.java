/*
 * Holds a fixed set of device and build descriptors as an immutable value whose fields are public,
 * final and allowed to be null. Equality, hashing and the text form all walk the same twelve
 * fields in constructor order, so two instances that agree field by field are equal, hash alike
 * and print alike. Nothing is validated or normalised: whatever the caller passes, including null,
 * is stored and compared as given.
 */
package io.sumi.griddiary;

public final class AndroidClientInfo extends AbstractValue {
    /**
     * The only non-String field; as a boxed Integer it can be null, and equals compares it with
     * Integer.equals rather than by reference.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument directly with no null checks, so any subset of fields may be null and
     * the later methods must, and do, handle that.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * cost depends on how early two instances differ.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an instance equals itself without any field being inspected.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(other instanceof AndroidClientInfo)) {
            return false;
        }
        AndroidClientInfo androidClientInfo = (AndroidClientInfo) other;
        Integer sdkVersion = this.sdkVersion;
        // The same null-safe check repeats for every field: null matches only null, otherwise the
        // value's own equals decides; for example sdkVersion 33 matches another 33 even when they
        // are distinct Integer objects.
        if (sdkVersion == null) {
            if (androidClientInfo.sdkVersion != null) {
                return false;
            }
        } else if (!sdkVersion.equals(androidClientInfo.sdkVersion)) {
            return false;
        }
        String model = this.model;
        if (model == null) {
            if (androidClientInfo.model != null) {
                return false;
            }
        } else if (!model.equals(androidClientInfo.model)) {
            return false;
        }
        String hardware = this.hardware;
        if (hardware == null) {
            if (androidClientInfo.hardware != null) {
                return false;
            }
        } else if (!hardware.equals(androidClientInfo.hardware)) {
            return false;
        }
        String device = this.device;
        if (device == null) {
            if (androidClientInfo.device != null) {
                return false;
            }
        } else if (!device.equals(androidClientInfo.device)) {
            return false;
        }
        String product = this.product;
        if (product == null) {
            if (androidClientInfo.product != null) {
                return false;
            }
        } else if (!product.equals(androidClientInfo.product)) {
            return false;
        }
        String osBuild = this.osBuild;
        if (osBuild == null) {
            if (androidClientInfo.osBuild != null) {
                return false;
            }
        } else if (!osBuild.equals(androidClientInfo.osBuild)) {
            return false;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            if (androidClientInfo.manufacturer != null) {
                return false;
            }
        } else if (!manufacturer.equals(androidClientInfo.manufacturer)) {
            return false;
        }
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            if (androidClientInfo.fingerprint != null) {
                return false;
            }
        } else if (!fingerprint.equals(androidClientInfo.fingerprint)) {
            return false;
        }
        String locale = this.locale;
        if (locale == null) {
            if (androidClientInfo.locale != null) {
                return false;
            }
        } else if (!locale.equals(androidClientInfo.locale)) {
            return false;
        }
        String country = this.country;
        if (country == null) {
            if (androidClientInfo.country != null) {
                return false;
            }
        } else if (!country.equals(androidClientInfo.country)) {
            return false;
        }
        String mccMnc = this.mccMnc;
        if (mccMnc == null) {
            if (androidClientInfo.mccMnc != null) {
                return false;
            }
        } else if (!mccMnc.equals(androidClientInfo.mccMnc)) {
            return false;
        }
        // Last field checked; reaching return true means all twelve matched.
        String applicationBuild = this.applicationBuild;
        if (applicationBuild == null) {
            if (androidClientInfo.applicationBuild != null) {
                return false;
            }
        } else if (!applicationBuild.equals(androidClientInfo.applicationBuild)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals using h = (h ^ fieldHash) * 1000003, with null
     * contributing 0, so equal instances produce equal hashes; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int lastHash = 0;
        Integer sdkVersion = this.sdkVersion;
        // Unrolled first three steps: sdkVersion's hash is XORed with the constant and multiplied,
        // then model and hardware are folded in the same way; with sdkVersion null the first term
        // is 0 ^ 1000003 = 1000003 before multiplying.
        int hashCode = ((((((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003) ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        String device = this.device;
        int hashCode2 = (hashCode ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hashCode3 = (hashCode2 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hashCode4 = (hashCode3 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hashCode5 = (hashCode4 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hashCode6 = (hashCode5 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hashCode7 = (hashCode6 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hashCode8 = (hashCode7 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hashCode9 = (hashCode8 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // applicationBuild is XORed in last without the trailing multiply, so lastHash stays 0
        // when it is null and the result is just hashCode9.
        if (applicationBuild != null) {
            lastHash = applicationBuild.hashCode();
        }
        return hashCode9 ^ lastHash;
    }

    /**
     * Builds the text as AndroidClientInfo{name=value, ...}, with null fields printed as the word
     * null by StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The final field and the closing brace go through FilePathUtils.appendTwo, whose result
        // is returned as the string.
        return FilePathUtils.appendTwo(sb, this.applicationBuild, "}");
    }

}
