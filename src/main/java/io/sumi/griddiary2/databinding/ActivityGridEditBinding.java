/*
 * Inflates activity_grid_edit.xml and finds its views by id, nesting a GridRevisionsBinding built
 * on the revisionSheet view. findViewById returns null for any id the layout lacks.
 */
package io.sumi.griddiary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.sumi.griddiary.view.DiaryEditBarView;
import io.sumi.griddiary2.R;

/** The views of activity_grid_edit.xml. */
public final class ActivityGridEditBinding {
    public final View root;
    public final TextView titleView;
    public final EditText editor;
    public final DiaryEditBarView editBar;
    public final GridRevisionsBinding revisions;

    private ActivityGridEditBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.titleView);
        this.editor = root.findViewById(R.id.editor);
        this.editBar = root.findViewById(R.id.editBar);
        // GridRevisionsBinding casts this view to ConstraintLayout, so revisionSheet must be one,
        // or construction throws ClassCastException.
        this.revisions = new GridRevisionsBinding(root.findViewById(R.id.revisionSheet));
    }

    public static ActivityGridEditBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach the returned root itself.
        return new ActivityGridEditBinding(inflater.inflate(R.layout.activity_grid_edit, null, false));
    }
}
