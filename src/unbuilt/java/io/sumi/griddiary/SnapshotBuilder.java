/*
 * Mutable builder whose fields are set one by one before build turns them into a Snapshot. build
 * requires clock, metadata and settings to be non-null. A source is made only when uri is set, and
 * a null title or sortOrder falls back to a default.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.util.List;

public final class SnapshotBuilder {
    public MetadataDraft metadata;
    public Uri uri;
    public String title;
    public Uri thumbnailUri;
    public String mimeType;
    public List tags;
    public ListUtils owner;
    public long timestampMs;
    public TimeStats settings;
    public SortOrder sortOrder;
    public SyncState syncState;
    public SnapshotClock clock;

    public final Snapshot build() {
        // getClass() on a null clock throws NullPointerException, so build fails fast.
        this.clock.getClass();
        SnapshotSource localSource = null;
        Uri uri = this.uri;
        // Without a uri there is no source, and mimeType, tags, owner, thumbnailUri and
        // timestampMs are ignored.
        if (uri != null) {
            long timestampMillis = this.timestampMs;
            this.clock.getClass();
            localSource = new SnapshotSource(uri, this.mimeType, null, this.tags, this.owner, this.thumbnailUri, timestampMillis);
        }
        SnapshotSource source = localSource;
        String str = this.title;
        // A null title becomes the empty string.
        if (str == null) {
            str = "";
        }
        MetadataDraft metadataDraft = this.metadata;
        metadataDraft.getClass();
        SnapshotMetadata snapshotMetadata = new SnapshotMetadata(metadataDraft);
        TimeStats timeStats = this.settings;
        timeStats.getClass();
        SnapshotSettings snapshotSettings = new SnapshotSettings(timeStats);
        SortOrder order = this.sortOrder;
        // A null sortOrder becomes SortOrder.DEFAULT; syncState is passed through even when null.
        if (order == null) {
            order = SortOrder.DEFAULT;
        }
        return new Snapshot(str, snapshotMetadata, source, snapshotSettings, order, this.syncState);
    }
}
