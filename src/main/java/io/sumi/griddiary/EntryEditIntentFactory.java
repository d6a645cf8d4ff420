package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryEditIntentFactory {
    public static Intent createIntent(Context context, String journal, Entry.Slot slot) {
        Intent intent;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(journal, "journal");
        Journal journalModel = JournalLookup.resolve(journal);
        // An intent is built when the journal is not found or checkAccess is false; a found
        // journal that checkAccess blocks (its restore sheet shown) returns null.
        if (journalModel == null || !QueryBuilder.checkAccess(journalModel, context)) {
            intent = new Intent(context, (Class<?>) EntryEditActivity.class);
            intent.putExtra("extras.journal", journal);
            // A null slot leaves extras.slot unset.
            if (slot != null) {
                intent.putExtra("extras.slot", new Gson().toJson(slot.toMap()));
            }
        } else {
            intent = null;
        }
        return intent;
    }
}
