/*
 * Holds a business user's id, name, role and email, any of which may be unset, and gives it
 * ordering, equality and text forms. compareTo, fieldsEqual and toString all walk the fields in
 * the same order (businessId, businessName, role, email) and treat an unset field specially.
 * Whether a field is set is tracked three ways: businessId by the presence[0] flag, the strings by
 * being non-null, and role by being non-zero. A caller assigning businessId must therefore also
 * set presence[0] for it to count.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * presence[0] marks businessId as set; other fields are set when non-null or, for role, non-zero.
 */
public final class BusinessUserInfo implements Comparable, Serializable, Cloneable {
    public String businessName;
    public String email;
    /**
     * Zero means unset; hasRole tests only this.
     */
    public int role;
    /**
     * Only index 0 is used, as the set flag for businessId; compareTo, fieldsEqual and toString
     * read the arrays of both instances directly.
     */
    public boolean[] presence = new boolean[1];
    public int businessId;

    /**
     * Throws ClassCastException if other is not a BusinessUserInfo.
     */
    @Override
    public final int compareTo(Object other) {
        int result;
        BusinessUserInfo otherInfo = (BusinessUserInfo) other;
        // Both sides are the same class here, so this branch always yields 0.
        if (!BusinessUserInfo.class.equals(otherInfo.getClass())) {
            return BusinessUserInfo.class.getName().compareTo(BusinessUserInfo.class.getName());
        }
        // Throws if presence is null or empty on either side.
        result = Boolean.valueOf(this.presence[0]).compareTo(Boolean.valueOf(otherInfo.presence[0]));
        if (result != 0) {
            return result;
        }
        // Values are compared only when both are set, since the flags matched above; two unset ids
        // count as equal whatever businessId holds.
        if (this.presence[0]) {
            result = Intrinsics.compare(this.businessId, otherInfo.businessId);
            if (result != 0) {
                return result;
            }
        }
        // Null names sort before non-null ones; set names then compare lexicographically through
        // String.compareTo.
        result = Boolean.valueOf(hasBusinessName()).compareTo(Boolean.valueOf(otherInfo.hasBusinessName()));
        if (result != 0) {
            return result;
        }
        if (hasBusinessName()) {
            result = this.businessName.compareTo(otherInfo.businessName);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(hasRole()).compareTo(Boolean.valueOf(otherInfo.hasRole()));
        if (result != 0) {
            return result;
        }
        if (hasRole()) {
            // Role is compared through FilePathUtils, not by plain subtraction.
            result = FilePathUtils.subtractNonZero(this.role, otherInfo.role);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(hasEmail()).compareTo(Boolean.valueOf(otherInfo.hasEmail()));
        if (result != 0) {
            return result;
        }
        if (hasEmail()) {
            result = this.email.compareTo(otherInfo.email);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is final, so instanceof here means exactly this class.
        if (obj instanceof BusinessUserInfo) {
            return fieldsEqual((BusinessUserInfo) obj);
        }
        return false;
    }

    public final boolean hasBusinessName() {
        return this.businessName != null;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals because equal objects
        // always share a hash.
        return 0;
    }

    /**
     * Two fields count as equal when both are unset, or both set with equal values.
     */
    public final boolean fieldsEqual(BusinessUserInfo businessUserInfo) {
        if (businessUserInfo == null) {
            return false;
        }
        boolean thisHas = this.presence[0];
        boolean otherHas = businessUserInfo.presence[0];
        // Example: presence true with businessId 5 against presence false with businessId 5 gives
        // false, while both flags false passes whatever the ids are.
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas || this.businessId != businessUserInfo.businessId) {
                return false;
            }
        }
        thisHas = hasBusinessName();
        otherHas = businessUserInfo.hasBusinessName();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.businessName.equals(businessUserInfo.businessName)) {
                return false;
            }
        }
        thisHas = hasRole();
        otherHas = businessUserInfo.hasRole();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !FilePathUtils.isSame(this.role, businessUserInfo.role)) {
                return false;
            }
        }
        thisHas = hasEmail();
        otherHas = businessUserInfo.hasEmail();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.email.equals(businessUserInfo.email)) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasEmail() {
        return this.email != null;
    }

    @Override
    public final String toString() {
        String str = "null";
        // Tracks whether anything has been written yet, so ", " goes only between fields.
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder("BusinessUserInfo(");
        if (this.presence[0]) {
            stringBuilder.append("businessId:");
            stringBuilder.append(this.businessId);
            first = false;
        }
        if (hasBusinessName()) {
            if (!first) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("businessName:");
            if (this.businessName == null) {
                stringBuilder.append(str);
            } else {
                stringBuilder.append(this.businessName);
            }
            first = false;
        }
        if (hasRole()) {
            if (!first) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("role:");
            // Unreachable: hasRole already ensures role is non-zero.
            if (this.role == 0) {
                stringBuilder.append(str);
            } else {
                stringBuilder.append(FilePathUtils.describeRole(this.role));
            }
            first = false;
        }
        if (hasEmail()) {
            if (!first) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("email:");
            if (this.email == null) {
                stringBuilder.append(str);
            } else {
                stringBuilder.append(this.email);
            }
        }
        // With only businessName "A" and email "x" set, the result is
        // BusinessUserInfo(businessName:A, email:x); with nothing set it is BusinessUserInfo().
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final boolean hasRole() {
        // Role counts as set for any non-zero value, including negatives.
        return this.role != 0;
    }
}
