/*
 * The host names the entry and the grid index whose revisions are listed, and receives a picked
 * revision either to preview or to keep.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Revision;

/** A screen that shows the earlier revisions of one grid of an entry. */
public interface RevisionsHost {
    String getEntryId();

    int getGridIndex();

    /** Shows a revision picked in the list in place of the grid's text. */
    void showRevision(Revision revision);

    /** Keeps a revision as the grid's text; null goes back to the text before any was shown. */
    void setRevision(Revision revision);
}
