/*
 * Value object pairing a uuid and an id with two grid lists, with field-wise equals, hashCode and
 * toString. Only uuid is null-checked on construction.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ForGD2Link {
    public final List grids;
    public final String id;
    public final ArrayList originalGrids;
    public final String uuid;

    public ForGD2Link(String str, ArrayList arrayList, String str2, List list) {
        Checks.checkParam(str, "uuid");
        this.uuid = str;
        this.originalGrids = arrayList;
        this.id = str2;
        this.grids = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForGD2Link)) {
            return false;
        }
        ForGD2Link forGD2Link = (ForGD2Link) obj;
        // uuid uses a null-tolerant comparison, but the fields after it call equals directly, so
        // originalGrids, id and grids must be non-null.
        if (!Intrinsics.areEqual(this.uuid, forGD2Link.uuid)) {
            return false;
        }
        if (!this.originalGrids.equals(forGD2Link.originalGrids)) {
            return false;
        }
        if (!this.id.equals(forGD2Link.id)) {
            return false;
        }
        if (!this.grids.equals(forGD2Link.grids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, with multiplier 31, so links that are
        // equal hash alike.
        return this.grids.hashCode() + HashUtils.combine((this.originalGrids.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        return "ForGD2Link(uuid=" + this.uuid + ", originalGrids=" + this.originalGrids + ", id=" + this.id + ", grids=" + this.grids + ")";
    }
}
