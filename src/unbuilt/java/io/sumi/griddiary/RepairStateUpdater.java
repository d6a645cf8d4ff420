package io.sumi.griddiary;

import android.widget.Button;
import android.widget.TextView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.data.DataRepairActivity;

import java.util.ArrayList;
import java.util.List;

public final class RepairStateUpdater implements Element2 {

    public final int kind;
    public final boolean id;
    public final Object lambda_instance;

    public RepairStateUpdater(int i, Object obj, boolean z) {
        this.kind = i;
        this.id = z;
        this.lambda_instance = obj;
    }

    /**
     * One class serves three callbacks, chosen by kind. The boolean and the captured owner mean
     * something different in each case.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean forEntries = this.id;
        Object owner = this.lambda_instance;
        switch (this.kind) {
            // Repair scan result: forEntries decides whether it replaces the invalid entries list
            // or the invalid attachments list.
            case 0: {
                List list = (List) obj;
                int initMarker = DataRepairActivity.initMarker;
                DataRepairActivity activity = (DataRepairActivity) owner;
                ArrayList invalidAttachments = activity.invalidAttachments;
                ArrayList invalidEntries = activity.invalidEntries;
                List targetList = forEntries ? invalidEntries : invalidAttachments;
                // The list is cleared first, so a repeated scan replaces the old results instead
                // of adding to them.
                targetList.clear();
                targetList.addAll(list);
                (forEntries ? (TextView) activity.binding.entriesCountText : (TextView) activity.binding.attachmentsCountText).setText(String.valueOf(forEntries ? invalidEntries.size() : invalidAttachments.size()));
                EntryBinding binding = activity.binding;
                if (forEntries) {
                    ((Button) binding.entriesButton).setEnabled(!list.isEmpty());
                    // The checked flag is set before refreshViews so the refresh sees this scan as
                    // finished.
                    activity.entriesChecked = true;
                } else {
                    ((Button) binding.attachmentsButton).setEnabled(!list.isEmpty());
                    activity.attachmentsChecked = true;
                }
                activity.refreshViews();
                return unit;
            }
            // The document is passed to applyTemplate only when the flag is true; otherwise the
            // callback does nothing.
            case 1: {
                Document document = (Document) obj;
                DiaryEntryFragment diaryEntryFragment = (DiaryEntryFragment) owner;
                if (forEntries) {
                    String documentId = document.getId();
                    diaryEntryFragment.applyTemplate(documentId);
                }
                return unit;
            }
            // Lazy list content: the owner is the item list, and the flag adds a sticky header
            // above the items.
            default: {
                LazyListScope scope = (LazyListScope) obj;
                List list = (List) owner;
                if (forEntries) {
                    LazyListExtensions.stickyHeader$default(scope, null, ComposableSingletons.headerLambda, 3);
                }
                int size = list.size();
                ItemKeyFunction key = new ItemKeyFunction(list, 2);
                ItemContentFunction itemContentFunction = new ItemContentFunction(list, 2);
                ComposableLambda content = new ComposableLambda(-632812321, itemContentFunction, true);
                ((LazyListContent) scope).items(size, null, key, content);
                return unit;
            }
        }
    }
}
