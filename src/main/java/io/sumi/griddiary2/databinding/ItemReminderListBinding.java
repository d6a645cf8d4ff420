/*
 * Wraps an already inflated reminder row, finding the content area, the time and title texts, the
 * switch and the delete button by id. Unlike the other item bindings it has no getRoot, so callers
 * read the root field.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;

/** View binding of layout item_reminder_list. */
public final class ItemReminderListBinding {
    public final View root;
    public final ConstraintLayout contentArea;
    public final TextView reminderTime;
    public final TextView reminderTitle;
    public final SwitchCompat switchReminder;
    public final ImageButton buttonDelete;

    private ItemReminderListBinding(View root) {
        this.root = root;
        contentArea = root.findViewById(R.id.contentArea);
        reminderTime = root.findViewById(R.id.reminderTime);
        reminderTitle = root.findViewById(R.id.reminderTitle);
        switchReminder = root.findViewById(R.id.switchReminder);
        buttonDelete = root.findViewById(R.id.buttonDelete);
    }

    /**
     * bind inflates nothing; an id missing from the row leaves that field null.
     */
    public static ItemReminderListBinding bind(View root) {
        return new ItemReminderListBinding(root);
    }
}
