package io.sumi.griddiary;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class TodoAddFragment extends TodoList {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BillingFlowParamsBuilder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Lazy slotLazy = this.slotLazy;
        // The title embeds the label of the slot this list reads from, taken from the lazy slot
        // value.
        String title = getString(R.string.todo_add_from, SlotLabels.slotLabel((Entry.Slot) slotLazy.getValue()));
        ((TextView) binding.titleView).setText(title);
    }

    @Override
    public void onTodoItemSelected(int position) {
        androidx.fragment.app.return_ activity = getActivity();
        // Out-of-range positions and hosts that do not implement TimelineItem skip the insert but
        // still dismiss.
        if ((activity instanceof TimelineItem) && position < this.items.size()) {
            TimelineItem listener = (TimelineItem) activity;
            JournalSlotItem item = (JournalSlotItem) this.items.get(position);
            // The host is further cast to GridEditActivity, so any other TimelineItem host fails
            // here.
            GridEditActivity editActivity = (GridEditActivity) listener;
            editActivity.getClass();
            Intrinsics.checkNotNullParameter(item, "item");
            Database database = GridDiaryApp.database;
            AppContextHolder.get();
            // One catch covers all three trackers, so a failure in an earlier one skips the later
            // ones but not the insert.
            try {
                Intercom.Companion.client().logEvent("insertTodo");
                FirebaseAnalytics.getInstance(AppContextHolder.get()).if__2(null, "insertTodo");
                EventTracker.getInstance().track("insertTodo", null);
            } catch (Throwable e) {
                // analytics failures are ignored
            }
            CharSequence text = editActivity.getEditText().getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");

            boolean lastCharNewline;
            // An empty editor counts as ending in a newline, so nothing is added first. For
            // example, "a" gets "\n" appended before the item, while "a\n" does not.
            boolean isEmpty = text.length() == 0;
            if (!isEmpty) {
                Editable editable = editActivity.getEditText().getText();
                Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
                char lastChar = SequenceUtils.lastChar(editable);
                lastCharNewline = lastChar == '\n';
            } else {
                lastCharNewline = true;
            }

            EditorHolder editorHolder = (EditorHolder) editActivity.watcherLazy.getValue();
            // The suppress flag is set around both appends and cleared once the item text is in.
            editorHolder.watcherState.suppressWatcher = true;

            if (!lastCharNewline) {
                Editable text2 = editActivity.getEditText().getText();
                text2.append("\n");
            }
            String itemText = item.text;
            editActivity.getEditText().append(itemText);
            editorHolder = (EditorHolder) editActivity.watcherLazy.getValue();
            editorHolder.watcherState.suppressWatcher = false;
        }
        // Runs for every selection, including ones that inserted nothing.
        dismissFragment();
    }
}
