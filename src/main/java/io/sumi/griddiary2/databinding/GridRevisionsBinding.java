/*
 * Wraps the revision sheet view that ActivityGridEditBinding passes in. It finds the revision
 * area, the list and the save and close buttons by id, searching only that view's own subtree.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

/** The views of the grid editor's revision sheet (revisionSheet in activity_grid_edit.xml). */
public final class GridRevisionsBinding {
    public final ConstraintLayout root;
    public final View revisionArea;
    public final RecyclerView revisionList;
    public final AppCompatButton buttonSaveRevisions;
    public final AppCompatButton buttonCloseRevisions;

    public GridRevisionsBinding(View root) {
        // The cast throws ClassCastException unless the sheet is a ConstraintLayout. A null view
        // passes the cast but fails at the first findViewById.
        this.root = (ConstraintLayout) root;
        this.revisionArea = root.findViewById(R.id.revisionArea);
        this.revisionList = root.findViewById(R.id.revisionList);
        this.buttonSaveRevisions = root.findViewById(R.id.buttonSaveRevisions);
        this.buttonCloseRevisions = root.findViewById(R.id.buttonCloseRevisions);
    }
}
