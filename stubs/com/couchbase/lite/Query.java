// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a query on a view:
// its rows in key order (or reversed), limited to given keys, grouped and reduced, then filtered;
// or on all documents (no view), one row per document id, optionally only those in conflict.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    public interface QueryCompleteListener {
        void completed(QueryEnumerator rows, Throwable error);
    }

    /** Which documents an all-documents query gives. */
    public enum AllDocsMode { ALL_DOCS, ONLY_CONFLICTS }

    final Database database;
    final View view;
    private List<?> keys;
    private boolean descending;
    private int groupLevel;
    private Predicate<QueryRow> postFilter;
    private AllDocsMode allDocsMode = AllDocsMode.ALL_DOCS;

    Query(Database database, View view) {
        this.database = database;
        this.view = view;
    }

    /** A query with the same options. */
    Query(Query other) {
        this(other.database, other.view);
        keys = other.keys;
        descending = other.descending;
        groupLevel = other.groupLevel;
        postFilter = other.postFilter;
        allDocsMode = other.allDocsMode;
    }

    public AllDocsMode getAllDocsMode() {
        return allDocsMode;
    }

    public void setAllDocsMode(AllDocsMode allDocsMode) {
        this.allDocsMode = allDocsMode;
    }

    public Database getDatabase() {
        return database;
    }

    public List<?> getKeys() {
        return keys;
    }

    /** Only rows whose key equals one of these, in this order. */
    public void setKeys(List<?> keys) {
        this.keys = keys;
    }

    public boolean isDescending() {
        return descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    /** With a reduce function: one row per distinct key prefix of this many array elements. */
    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }

    public Predicate<QueryRow> getPostFilter() {
        return postFilter;
    }

    /** A test each result row must pass. */
    public void setPostFilter(Predicate<QueryRow> postFilter) {
        this.postFilter = postFilter;
    }

    public LiveQuery toLiveQuery() {
        return new LiveQuery(this);
    }

    /** Runs it on the database's worker thread and hands the rows (or the error) to the listener there. */
    public void runAsync(QueryCompleteListener listener) {
        database.worker.execute(() -> {
            QueryEnumerator rows;
            try {
                rows = run();
            } catch (Throwable error) {
                listener.completed(null, error);
                return;
            }
            listener.completed(rows, null);
        });
    }

    public QueryEnumerator run() throws CouchbaseLiteException {
        long sequence = database.lastSequence();
        List<QueryRow> rows = new ArrayList<>();
        if (view == null) {
            // all documents, keyed by id, valued by their current revision id
            for (String docId : database.allDocIds()) {
                Document document = database.getExistingDocument(docId);
                if (document != null && (allDocsMode == AllDocsMode.ALL_DOCS
                        || document.getConflictingRevisions().size() > 1)) {
                    rows.add(new QueryRow(database, docId, docId,
                            Collections.singletonMap("rev", document.getCurrentRevision().getId())));
                }
            }
        }
        for (Map.Entry<String, List<View.IndexRow>> entry : view == null
                ? Collections.<String, List<View.IndexRow>>emptyMap().entrySet() : view.updateIndex().entrySet()) {
            for (View.IndexRow row : entry.getValue()) {
                rows.add(new QueryRow(database, row.docId, Database.fromJson(row.keyJson),
                        Database.fromJson(row.valueJson), row.seq));
            }
        }
        rows.sort((a, b) -> {
            int c = Collation.INSTANCE.compare(a.getKey(), b.getKey());
            return c != 0 ? c : a.getSourceDocumentId().compareTo(b.getSourceDocumentId());
        });
        if (keys != null) {
            List<QueryRow> selected = new ArrayList<>();
            for (Object key : keys) {
                Object normalized = Database.fromJson(Database.toJson(key));
                for (QueryRow row : rows) {
                    if (Collation.INSTANCE.compare(row.getKey(), normalized) == 0) {
                        selected.add(row);
                    }
                }
            }
            rows = selected;
        }
        if (descending) {
            Collections.reverse(rows);
        }
        Reducer reducer = view == null ? null : view.getReduce();
        if (reducer != null) {
            rows = reduce(rows, reducer);
        }
        if (postFilter != null) {
            List<QueryRow> kept = new ArrayList<>();
            for (QueryRow row : rows) {
                if (postFilter.apply(row)) {
                    kept.add(row);
                }
            }
            rows = kept;
        }
        return new QueryEnumerator(rows, sequence);
    }

    private Object groupKey(Object key) {
        if (key instanceof List && groupLevel > 0) {
            List<?> list = (List<?>) key;
            return new ArrayList<>(list.subList(0, Math.min(groupLevel, list.size())));
        }
        return key;
    }

    private List<QueryRow> reduce(List<QueryRow> rows, Reducer reducer) {
        List<QueryRow> result = new ArrayList<>();
        int start = 0;
        while (start < rows.size()) {
            Object key = groupLevel > 0 ? groupKey(rows.get(start).getKey()) : null;
            int end = start + 1;
            while (end < rows.size() && (groupLevel == 0
                    || Collation.INSTANCE.compare(groupKey(rows.get(end).getKey()), key) == 0)) {
                end++;
            }
            List<Object> groupKeys = new ArrayList<>();
            List<Object> groupValues = new ArrayList<>();
            for (QueryRow row : rows.subList(start, end)) {
                groupKeys.add(row.getKey());
                groupValues.add(row.getValue());
            }
            Object reduced = reducer.reduce(groupKeys, groupValues, false);
            // As in Couchbase Lite, the reduced value reaches the row as the reduce function made it.
            result.add(new QueryRow(database, null, key, reduced));
            start = end;
        }
        return result;
    }
}
