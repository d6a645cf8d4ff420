/*
 * Clicking a tag's remove button opens a confirmation dialog. The tag's document is removed from
 * the app database only if Delete is pressed.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary2.R;

/**
 * The remove button of a tag in the tag sheet's edit mode: as the held ClickDispatcher6 kind 27
 * does, it asks first, and the tag's document is deleted on Delete (held ClickListener2 kind 11).
 */
public final class TagRemoveClickListener implements View.OnClickListener {
    public final Tag tag;

    public TagRemoveClickListener(Tag tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // The row goes when the tag query reports the deletion.
        new AlertDialog.Builder(v.getContext()).setTitle(R.string.alert_delete_title).setMessage(R.string.alert_delete_message).setPositiveButton(R.string.button_delete, (dialog, which) -> {
            // Couchbase Lite marks the document deleted with a new revision, so queries over tags
            // stop returning it.
            GridDiaryApp.getInstance().getDatabase().getExistingDocument(tag.getId()).delete();
            dialog.dismiss();
        }).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
        // handleClick runs as soon as the dialog shows, before any answer is given.
        ViewUtils.handleClick(v);
    }
}
