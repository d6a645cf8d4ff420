/*
 * Holds a profile made of an optional name and optional settings, with value equality, ordering
 * and a text form that all treat a null field as absent. Ordering and equality both test presence
 * before content. Profiles whose null fields match are then compared field by field, name first
 * and settings second. Settings compare through their own compareTo and equalsSettings.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class BootstrapProfile
implements Comparable<Object>,
Serializable,
Cloneable {
    public String name;
    public BootstrapSettings settings;

    @Override
    public final int compareTo(Object object) {
        // Any argument that is not a BootstrapProfile throws ClassCastException here, and a null
        // argument throws NullPointerException at the getClass call below.
        BootstrapProfile other = (BootstrapProfile)object;
        if (!BootstrapProfile.class.equals(other.getClass())) {
            return BootstrapProfile.class.getName().compareTo(BootstrapProfile.class.getName());
        }
        // Presence sorts first: a profile without a name comes before one with a name, since false
        // compares below true; for example a null name against "a" gives -1.
        int n = Boolean.valueOf(this.hasName()).compareTo(other.hasName());
        if (n != 0) {
            return n;
        }
        // Names are only compared when both are present, which the presence check above guarantees
        // once it returns 0.
        if (this.hasName() && (n = this.name.compareTo(other.name)) != 0) {
            return n;
        }
        n = Boolean.valueOf(this.hasSettings()).compareTo(other.hasSettings());
        if (n != 0) {
            return n;
        }
        if (this.hasSettings() && (n = this.settings.compareTo(other.settings)) != 0) {
            return n;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof BootstrapProfile) {
            return this.equalsProfile((BootstrapProfile)object);
        }
        return false;
    }

    public final boolean equalsProfile(BootstrapProfile bootstrapProfile) {
        if (bootstrapProfile == null) {
            return false;
        }
        boolean thisHas = this.hasName();
        boolean otherHas = bootstrapProfile.hasName();
        // Both names null counts as a match, while exactly one null fails; settings follow the
        // same rule below.
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!this.name.equals(bootstrapProfile.name)) {
                return false;
            }
        }
        thisHas = this.hasSettings();
        otherHas = bootstrapProfile.hasSettings();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!this.settings.equalsSettings(bootstrapProfile.settings)) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasName() {
        if (this.name != null) {
            return true;
        }
        return false;
    }

    public final boolean hasSettings() {
        if (this.settings != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same value for every instance, so profiles that equalsProfile considers equal
     * always share a hash code.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BootstrapProfile");
        stringBuilder.append("(");
        stringBuilder.append("name:");
        // A missing field prints as null, giving for example BootstrapProfile(name:null,
        // settings:null).
        if (this.name == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.name);
        }
        stringBuilder.append(", ");
        stringBuilder.append("settings:");
        if (this.settings == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.settings);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
