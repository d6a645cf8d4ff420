package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;

/**
 * A listener for the query results.
 */
public interface QueryRowsListener {

    /**
     * Called with the results of a query.
     *
     * @param rows the rows that are the result of the query
     */
    void onQueryResult(QueryEnumerator rows);

}
