/*
 * Final fields naming what to export; nothing here checks which of them are set or applies the
 * order in which they are used.
 */
package io.sumi.griddiary;

import java.util.List;

/**
 * Which entries a bulk export takes: the grids of targetId when it is set, else the listed
 * entryIds, else the entries that params picks.
 */
public final class ExportRequest {
    public final String targetId;
    public final List<String> entryIds;
    public final EntryParams params;

    public ExportRequest(String targetId, List<String> entryIds, EntryParams params) {
        this.targetId = targetId;
        this.entryIds = entryIds;
        this.params = params;
    }
}
