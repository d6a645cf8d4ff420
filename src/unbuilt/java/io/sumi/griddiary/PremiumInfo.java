/*
 * Holds premium status values and records which of them were set. The fieldSet flags cover eight
 * value fields plus premiumUpgradable; sponsoredGroupName counts as set when non-null and
 * sponsoredGroupRole when non-zero. checkRequiredFields rejects a record whose required flags are
 * false. compareTo orders records field by field with unset before set. equals and fieldsEqual
 * test value equality, with optional fields matched on presence. toString always prints the
 * required fields and prints the optional ones only when set.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class PremiumInfo implements Comparable, Serializable, Cloneable {
    public boolean canPurchaseUploadAllowance;
    /**
     * Presence flags by index: 0 currentTime, 1 premium, 2 premiumRecurring, 3
     * premiumExpirationDate, 4 premiumExtendable, 5 premiumPending, 6 premiumCancellationPending,
     * 7 canPurchaseUploadAllowance, 8 premiumUpgradable. The array must be assigned, with at least
     * nine entries, before compareTo, fieldsEqual, toString or hasPremiumUpgradable run, because
     * index 8 is read.
     */
    public boolean[] fieldSet;
    public long currentTime;
    public boolean premium;
    public String sponsoredGroupName;
    /**
     * Zero means unset; toString prints 1, 2 and 3 as GROUP_MEMBER, GROUP_ADMIN and GROUP_OWNER.
     */
    public int sponsoredGroupRole;
    public boolean premiumRecurring;
    public long premiumExpirationDate;
    public boolean premiumExtendable;
    public boolean premiumPending;
    public boolean premiumCancellationPending;
    public boolean premiumUpgradable;

    /**
     * Throws on the first false flag, checked in the order 0, 1, 2, 4, 5, 6, 7. Flag 3 (the
     * expiration date) and the fields whose presence comes from their value are optional. The
     * message includes the full toString output.
     */
    public final void checkRequiredFields() throws StructParseException {
        if (!fieldSet[0]) {
            throw new StructParseException("Required field 'currentTime' is unset! Struct:" + toString());
        } else if (!fieldSet[1]) {
            throw new StructParseException("Required field 'premium' is unset! Struct:" + toString());
        } else if (!fieldSet[2]) {
            throw new StructParseException("Required field 'premiumRecurring' is unset! Struct:" + toString());
        } else if (!fieldSet[4]) {
            throw new StructParseException("Required field 'premiumExtendable' is unset! Struct:" + toString());
        } else if (!fieldSet[5]) {
            throw new StructParseException("Required field 'premiumPending' is unset! Struct:" + toString());
        } else if (!fieldSet[6]) {
            throw new StructParseException("Required field 'premiumCancellationPending' is unset! Struct:" + toString());
        } else if (!fieldSet[7]) {
            throw new StructParseException("Required field 'canPurchaseUploadAllowance' is unset! Struct:" + toString());
        }
    }

    @Override
    public final int compareTo(Object obj) {
        int compareValues;
        // A non-PremiumInfo argument throws ClassCastException here, and a null argument throws
        // NullPointerException at getClass on the next line.
        PremiumInfo abs = (PremiumInfo) obj;
        if (!PremiumInfo.class.equals(abs.getClass())) {
            return PremiumInfo.class.getName().compareTo(PremiumInfo.class.getName());
        }
        // Each field is compared in two steps: presence first, where Boolean ordering puts unset
        // before set, then the value only if set. Example: if this has fieldSet[0] false and the
        // other has it true, the result is negative and currentTime is never compared.
        int compareTo = Boolean.valueOf(this.fieldSet[0]).compareTo(Boolean.valueOf(abs.fieldSet[0]));
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.fieldSet[0] && (compareTo = Checks.compareLongs(this.currentTime, abs.currentTime)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(this.fieldSet[1]).compareTo(Boolean.valueOf(abs.fieldSet[1]));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (this.fieldSet[1] && (compareTo2 = Checks.compareValues(this.premium, abs.premium)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(this.fieldSet[2]).compareTo(Boolean.valueOf(abs.fieldSet[2]));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (this.fieldSet[2] && (compareTo3 = Checks.compareValues(this.premiumRecurring, abs.premiumRecurring)) != 0) {
            return compareTo3;
        }
        int compareTo4 = Boolean.valueOf(this.fieldSet[3]).compareTo(Boolean.valueOf(abs.fieldSet[3]));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (this.fieldSet[3] && (compareTo4 = Checks.compareLongs(this.premiumExpirationDate, abs.premiumExpirationDate)) != 0) {
            return compareTo4;
        }
        int compareTo5 = Boolean.valueOf(this.fieldSet[4]).compareTo(Boolean.valueOf(abs.fieldSet[4]));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (this.fieldSet[4] && (compareTo5 = Checks.compareValues(this.premiumExtendable, abs.premiumExtendable)) != 0) {
            return compareTo5;
        }
        int compareTo6 = Boolean.valueOf(this.fieldSet[5]).compareTo(Boolean.valueOf(abs.fieldSet[5]));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (this.fieldSet[5] && (compareTo6 = Checks.compareValues(this.premiumPending, abs.premiumPending)) != 0) {
            return compareTo6;
        }
        int compareTo7 = Boolean.valueOf(this.fieldSet[6]).compareTo(Boolean.valueOf(abs.fieldSet[6]));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (this.fieldSet[6] && (compareTo7 = Checks.compareValues(this.premiumCancellationPending, abs.premiumCancellationPending)) != 0) {
            return compareTo7;
        }
        int compareTo8 = Boolean.valueOf(this.fieldSet[7]).compareTo(Boolean.valueOf(abs.fieldSet[7]));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (this.fieldSet[7] && (compareTo8 = Checks.compareValues(this.canPurchaseUploadAllowance, abs.canPurchaseUploadAllowance)) != 0) {
            return compareTo8;
        }
        // From here presence comes from the has methods rather than fieldSet. A null name sorts
        // before any non-null one, and two set names compare lexicographically with
        // String.compareTo.
        int compareTo9 = Boolean.valueOf(hasSponsoredGroupName()).compareTo(Boolean.valueOf(abs.hasSponsoredGroupName()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        if (hasSponsoredGroupName() && (compareTo9 = this.sponsoredGroupName.compareTo(abs.sponsoredGroupName)) != 0) {
            return compareTo9;
        }
        int compareTo10 = Boolean.valueOf(hasSponsoredGroupRole()).compareTo(Boolean.valueOf(abs.hasSponsoredGroupRole()));
        if (compareTo10 != 0) {
            return compareTo10;
        }
        if (hasSponsoredGroupRole() && (compareTo10 = FilePathUtils.subtractNonZero(this.sponsoredGroupRole, abs.sponsoredGroupRole)) != 0) {
            return compareTo10;
        }
        int compareTo11 = Boolean.valueOf(hasPremiumUpgradable()).compareTo(Boolean.valueOf(abs.hasPremiumUpgradable()));
        if (compareTo11 != 0) {
            return compareTo11;
        }
        // For the last field, the records tie when both lack premiumUpgradable or its values
        // compare equal.
        if (!hasPremiumUpgradable() || (compareValues = Checks.compareValues(this.premiumUpgradable, abs.premiumUpgradable)) == 0) {
            return 0;
        }
        return compareValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PremiumInfo) {
            return fieldsEqual((PremiumInfo) obj);
        }
        return false;
    }

    public final boolean hasPremiumUpgradable() {
        return this.fieldSet[8];
    }

    /**
     * A constant hash still keeps the rule that equal objects share a hash code.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Required fields are compared by value alone, without their flags. Optional fields match only
     * when both sides are unset, or both are set with equal values.
     */
    public final boolean fieldsEqual(PremiumInfo premiumInfo) {
        if (premiumInfo == null) {
            return false;
        }
        if (this.currentTime != premiumInfo.currentTime) {
            return false;
        }
        if (this.premium != premiumInfo.premium) {
            return false;
        }
        if (this.premiumRecurring != premiumInfo.premiumRecurring) {
            return false;
        }
        boolean z = this.fieldSet[3];
        boolean z2 = premiumInfo.fieldSet[3];
        // Example: if only this has fieldSet[3] true, the first clause holds and the result is
        // false, even when both expiration dates store the same number.
        if (((z || z2) && (!z || !z2 || this.premiumExpirationDate != premiumInfo.premiumExpirationDate)) || this.premiumExtendable != premiumInfo.premiumExtendable || this.premiumPending != premiumInfo.premiumPending || this.premiumCancellationPending != premiumInfo.premiumCancellationPending || this.canPurchaseUploadAllowance != premiumInfo.canPurchaseUploadAllowance) {
            return false;
        }
        boolean hasSponsoredGroupName = hasSponsoredGroupName();
        boolean hasSponsoredGroupName2 = premiumInfo.hasSponsoredGroupName();
        if ((hasSponsoredGroupName || hasSponsoredGroupName2) && (!hasSponsoredGroupName || !hasSponsoredGroupName2 || !this.sponsoredGroupName.equals(premiumInfo.sponsoredGroupName))) {
            return false;
        }
        boolean hasSponsoredGroupRole = hasSponsoredGroupRole();
        boolean hasSponsoredGroupRole2 = premiumInfo.hasSponsoredGroupRole();
        if ((hasSponsoredGroupRole || hasSponsoredGroupRole2) && (!hasSponsoredGroupRole || !hasSponsoredGroupRole2 || !FilePathUtils.isSame(this.sponsoredGroupRole, premiumInfo.sponsoredGroupRole))) {
            return false;
        }
        boolean hasPremiumUpgradable = hasPremiumUpgradable();
        boolean hasPremiumUpgradable2 = premiumInfo.hasPremiumUpgradable();
        // Neither side has premiumUpgradable, and every earlier check passed.
        if (!(hasPremiumUpgradable || hasPremiumUpgradable2)) {
            return true;
        }
        if (!hasPremiumUpgradable || !hasPremiumUpgradable2 || this.premiumUpgradable != premiumInfo.premiumUpgradable) {
            return false;
        }
        return true;
    }

    /**
     * The name counts as set exactly when it is non-null; it has no fieldSet entry.
     */
    public final boolean hasSponsoredGroupName() {
        return this.sponsoredGroupName != null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PremiumInfo(");
        sb.append("currentTime:");
        sb.append(this.currentTime);
        sb.append(", ");
        sb.append("premium:");
        sb.append(this.premium);
        sb.append(", ");
        sb.append("premiumRecurring:");
        sb.append(this.premiumRecurring);
        // The expiration date is printed only when its flag is set.
        if (this.fieldSet[3]) {
            sb.append(", ");
            sb.append("premiumExpirationDate:");
            sb.append(this.premiumExpirationDate);
        }
        sb.append(", ");
        sb.append("premiumExtendable:");
        sb.append(this.premiumExtendable);
        sb.append(", ");
        sb.append("premiumPending:");
        sb.append(this.premiumPending);
        sb.append(", ");
        sb.append("premiumCancellationPending:");
        sb.append(this.premiumCancellationPending);
        sb.append(", ");
        sb.append("canPurchaseUploadAllowance:");
        sb.append(this.canPurchaseUploadAllowance);
        if (hasSponsoredGroupName()) {
            sb.append(", ");
            sb.append("sponsoredGroupName:");
            String str = this.sponsoredGroupName;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
        }
        if (hasSponsoredGroupRole()) {
            sb.append(", ");
            sb.append("sponsoredGroupRole:");
            // Values outside 1 to 3 print as null. Example: role 2 appends
            // sponsoredGroupRole:GROUP_ADMIN.
            int i = this.sponsoredGroupRole;
            if (i == 0) {
                sb.append("null");
            } else if (i == 1) {
                sb.append("GROUP_MEMBER");
            } else if (i == 2) {
                sb.append("GROUP_ADMIN");
            } else if (i != 3) {
                sb.append("null");
            } else {
                sb.append("GROUP_OWNER");
            }
        }
        if (hasPremiumUpgradable()) {
            sb.append(", ");
            sb.append("premiumUpgradable:");
            sb.append(this.premiumUpgradable);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Presence is taken from the value, so a role stored as 0 always reads as unset.
     */
    public final boolean hasSponsoredGroupRole() {
        return this.sponsoredGroupRole != 0;
    }
}
