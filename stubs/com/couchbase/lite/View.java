// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a view: the rows
// its map function emits for each live document, indexed (in memory, kept up to date by sequence)
// and read through queries, with an optional reduce function.
package com.couchbase.lite;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class View {
    /** One emitted row; key and value kept as JSON, as the store keeps them. */
    static final class IndexRow {
        final String docId;
        final String keyJson;
        final String valueJson;
        final long seq;

        IndexRow(String docId, String keyJson, String valueJson, long seq) {
            this.docId = docId;
            this.keyJson = keyJson;
            this.valueJson = valueJson;
            this.seq = seq;
        }
    }

    private final Database database;
    private final String name;
    private Mapper map;
    private Reducer reduce;
    private String version;
    private final Map<String, List<IndexRow>> index = new HashMap<>();
    private long indexedSequence;

    View(Database database, String name) {
        this.database = database;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Database getDatabase() {
        return database;
    }

    public Mapper getMap() {
        return map;
    }

    public Reducer getReduce() {
        return reduce;
    }

    /** Sets the map function; a new version string drops the index. True when the version changed. */
    public boolean setMap(Mapper mapBlock, String version) {
        return setMapReduce(mapBlock, null, version);
    }

    public synchronized boolean setMapReduce(Mapper mapBlock, Reducer reduceBlock, String version) {
        this.map = mapBlock;
        this.reduce = reduceBlock;
        boolean changed = this.version == null || !this.version.equals(version);
        if (changed) {
            this.version = version;
            deleteIndex();
        }
        return changed;
    }

    /** Drops the index; the next query rebuilds it. */
    public synchronized void deleteIndex() {
        index.clear();
        indexedSequence = 0;
    }

    /** Drops the view and its index. */
    public void delete() {
        deleteIndex();
        map = null;
        reduce = null;
        version = null;
        database.forgetView(this);
    }

    public Query createQuery() {
        return new Query(database, this);
    }

    /** Number of rows in the index. */
    public int getTotalRows() {
        int total = 0;
        for (List<IndexRow> rows : updateIndex().values()) {
            total += rows.size();
        }
        return total;
    }

    /** Maps the documents changed since the last update and returns the index. */
    synchronized Map<String, List<IndexRow>> updateIndex() {
        if (map == null) {
            throw new CouchbaseLiteException("View " + name + " has no map function", 500);
        }
        long last = database.lastSequence();
        if (last > indexedSequence) {
            for (String docId : database.docsChangedSince(indexedSequence)) {
                index.remove(docId);
                Database.Rev winner = database.winner(docId);
                if (winner == null || winner.deleted) {
                    continue;
                }
                List<IndexRow> rows = new ArrayList<>();
                try {
                    map.map(database.properties(winner), (key, value) ->
                            rows.add(new IndexRow(docId, Database.toJson(key), Database.toJson(value), winner.seq)));
                } catch (RuntimeException e) {
                    // A map function failing on one document leaves that document out of the index.
                    Log.w("View", "map function of " + name + " failed on " + docId, e);
                    continue;
                }
                if (!rows.isEmpty()) {
                    index.put(docId, rows);
                }
            }
            indexedSequence = last;
        }
        return index;
    }
}
