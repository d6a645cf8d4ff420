// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: the rows of one
// query run, walked by index, as an Iterator, or as an Iterable.
package com.couchbase.lite;

import java.util.Iterator;
import java.util.List;

public class QueryEnumerator implements Iterator<QueryRow>, Iterable<QueryRow> {
    private final List<QueryRow> rows;
    private final long sequenceNumber;
    private int next;

    QueryEnumerator(List<QueryRow> rows, long sequenceNumber) {
        this.rows = rows;
        this.sequenceNumber = sequenceNumber;
    }

    public int getCount() {
        return rows.size();
    }

    public QueryRow getRow(int index) {
        return rows.get(index);
    }

    /** The database's last sequence when the query ran. */
    public long getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public boolean hasNext() {
        return next < rows.size();
    }

    @Override
    public QueryRow next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return rows.get(next++);
    }

    /** Starts the Iterator walk over. */
    public void reset() {
        next = 0;
    }

    /** A new walk over all the rows, independent of this enumerator's own position. */
    @Override
    public Iterator<QueryRow> iterator() {
        return rows.iterator();
    }

    QueryEnumerator copy() {
        return new QueryEnumerator(rows, sequenceNumber);
    }

    boolean sameRows(QueryEnumerator other) {
        if (other == null || other.rows.size() != rows.size()) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.get(i).sameAs(other.rows.get(i))) {
                return false;
            }
        }
        return true;
    }
}
