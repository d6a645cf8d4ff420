/*
 * Migrations are grouped by start version in an insertion-ordered map, and each group is a TreeMap
 * from end version to migration, so end versions stay sorted. The int constructor creates an empty
 * map whatever action is passed. The ConfigSource constructor starts from a copy of that source's
 * entries instead.
 */
package io.sumi.griddiary;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationContainer {
    public final LinkedHashMap migrationMap;

    public MigrationContainer(int action) {
        switch (action) {
            case 1:
                this.migrationMap = new LinkedHashMap();
                return;
            default:
                this.migrationMap = new LinkedHashMap();
                return;
        }
    }

    public void addMigration(Migration migration) {
        Intrinsics.checkNotNullParameter(migration, "migration");
        LinkedHashMap migrationMap = this.migrationMap;
        Integer startVersion = migration.startVersion;
        // The inner TreeMap for a start version is created on first use, so a start version only
        // appears once it has at least one migration.
        Object existing = migrationMap.get(startVersion);
        if (existing == null) {
            existing = new TreeMap();
            migrationMap.put(startVersion, existing);
        }
        TreeMap map = (TreeMap) existing;
        int endVersion = migration.endVersion;
        // A duplicate start/end pair is logged and then replaced: adding 1→2 twice keeps the
        // second migration.
        if (map.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + map.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        map.put(endVersion, migration);
    }

    public MigrationContainer(ConfigSource configSource) {
        this.migrationMap = MapFactory.copyOf(configSource.entries);
    }
}
