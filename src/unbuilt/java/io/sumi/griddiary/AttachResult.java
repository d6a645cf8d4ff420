/*
 * Immutable value object bundling a grid id, title, content, attachment list and property map,
 * with field-by-field equality, a matching hash and a readable toString. The constructor checks
 * the three strings for null; attachList and properties are not checked. equals and hashCode read
 * the same five fields.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AttachResult {
    public final String gridId;
    public final String title;
    public final String content;
    public final ArrayList attachList;
    public final Map properties;

    public AttachResult(String gridId, String title, String content, ArrayList attachList, Map properties) {
        // Only the three strings are checked here; attachList and properties are stored as passed,
        // including null.
        Intrinsics.checkNotNullParameter(gridId, "gridId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.gridId = gridId;
        this.title = title;
        this.content = content;
        this.attachList = attachList;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttachResult)) {
            return false;
        } else {
            AttachResult result = (AttachResult)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.gridId, result.gridId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, result.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, result.content)) {
                return false;
            } else if (!this.attachList.equals(result.attachList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.properties, result.properties);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from gridId's hash and multiplies it by 31 before HashUtils.mixHash folds in
        // title and then content; attachList's hash is then added and the sum multiplied by 31.
        int hash = this.gridId.hashCode();
        hash = HashUtils.mixHash(HashUtils.mixHash(hash * 31, 31, this.title), 31, this.content);
        hash = (hash + this.attachList.hashCode()) * 31;
        Map props = this.properties;
        // A null map contributes 0, and an empty map also hashes to 0, so null and empty give the
        // same hash while equals still tells them apart.
        int propsHash = props == null ? 0 : props.hashCode();

        return hash + propsHash;
    }

    @Override
    public final String toString() {
        return "AttachResult(gridId=" + this.gridId + ", title=" + this.title + ", content=" + this.content + ", attachList=" + this.attachList + ", properties=" + this.properties + ")";
    }
}
